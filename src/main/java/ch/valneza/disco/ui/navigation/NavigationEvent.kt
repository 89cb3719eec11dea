package ch.valneza.disco.ui.navigation

import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen

/** Event with data that navigator got.
 * */
class NavigationEvent(val currentScreen: BaseFragmentScreen, val prevScreen: BaseFragmentScreen?, val isForward: Boolean)
