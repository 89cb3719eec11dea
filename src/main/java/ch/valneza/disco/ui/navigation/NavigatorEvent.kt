package ch.valneza.disco.ui.navigation

import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ru.terrakok.cicerone.commands.Command

/** Event with data that navigator got.
 * */
class NavigatorEvent(val screen: BaseFragmentScreen, val command: Command, val prevScreen: BaseFragmentScreen? = null)
