/*
 * Adds two commands to the Cicerone router: hideSingleton sends Hide, and openSingletonScreen
 * sends Show with a screen.
 */
package ch.valneza.disco.ui.navigation.base

import ch.valneza.disco.ui.navigation.commands.Hide
import ch.valneza.disco.ui.navigation.commands.Show
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

class HideRouter : Router() {
    fun hideSingleton() = executeCommands(Hide())

    fun openSingletonScreen(screen: Screen) = executeCommands(Show(screen))
}
