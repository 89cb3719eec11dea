/*
 * Drives one fragment container through its own Cicerone router. attach and detach bind the
 * navigator to the navigator holder and remove it again. The navigate, replace and show methods
 * store the screen as currentScreen before sending the router command, and isScreenCurrent uses
 * that state to skip repeated screens. navigator must be assigned and initNavigator called, which
 * sets contentId, before attach or any screen check is used.
 */
package ch.valneza.disco.ui.navigation.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class BaseNavigatorController(
    val ciceroneHolder : LocalCiceroneHolder,
    val activity: Activity,
    val fragmentManager: FragmentManager
) {

    lateinit var navigator: HideFragmentNavigator

    var currentScreen: BaseFragmentScreen? = null

    var contentId: Int = -1

    abstract val cicerone: Cicerone<Router>

    val navigatorRouter: Router get() = cicerone.router

    open fun initNavigator(contentId: Int, savedState: Bundle?) {
        this.contentId = contentId
    }

    fun attach() {
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    fun detach() {
        cicerone.navigatorHolder.removeNavigator()
    }

    open fun customNavigationHandling(): Boolean {
        return false
    }

    fun navigateToBase(
        screen: BaseFragmentScreen,
        ignoreScreenCheck: Boolean = true,
    ): BaseFragmentScreen {
        // navigateToBase defaults ignoreScreenCheck to true, so it pushes the screen even when an
        // equal one is already shown. The non-null assertion holds because isScreenCurrent returns
        // true only when currentScreen is set.
        if (isScreenCurrent(screen) && !ignoreScreenCheck) {
            return currentScreen!!
        }
        currentScreen = screen
        navigatorRouter.navigateTo(screen)
        return currentScreen!!
    }

    fun replaceScreen(
        screen: BaseFragmentScreen,
        ignoreScreenCheck: Boolean = false
    ): BaseFragmentScreen {
        if (isScreenCurrent(screen) && !ignoreScreenCheck) {
            return currentScreen!!
        }
        currentScreen = screen
        navigatorRouter.replaceScreen(screen)
        return currentScreen!!
    }

    fun showScreen(
        screen: BaseFragmentScreen,
        ignoreScreenCheck: Boolean = false
    ): BaseFragmentScreen {
        if (isScreenCurrent(screen) && !ignoreScreenCheck) {
            return currentScreen!!
        }
        currentScreen = screen
        (navigatorRouter as HideRouter).openSingletonScreen(screen)
        return currentScreen!!
    }

    // Compares the screen's fragment class with the fragment currently shown in the content container
    fun isScreenCurrent(screen: SupportAppScreen): Boolean {
        if (currentScreen == null) return false

        // If the container holds a fragment of the same class as the screen's fragment, the screen
        // counts as current. For example, two different instances of one fragment class match.
        val currentFragClazz = screen.fragment?.javaClass
        val containerFragClazz = fragmentManager.findFragmentById(contentId)?.javaClass
        val isCurrentFragment = containerFragClazz == currentFragClazz
        val isCurrentScreen = containerFragClazz?.let { screen.javaClass == it.javaClass } ?: false

        return isCurrentFragment || isCurrentScreen
    }

    /**
     * Returns true only when there is no current screen or the navigator is at its root. Every
     * other path returns false.
     */
    open fun onBackNavigation(
        isFromBusinessLogic: Boolean
    ): Boolean {

        val currentScreen = currentScreen

        if (currentScreen == null) {
            return true
        }

        // This is null when the fragment is not a BackButtonListener. Only an explicit false from
        // the listener stops the back handling here.
        val onBackPressedHandled = (currentScreen.fragment as? BackButtonListener)?.onBackPressed(isFromBusinessLogic)

        if (customNavigationHandling() || onBackPressedHandled == false) {
            return false
        }

        if (navigator.isRoot()) {
            return true
        }

        // Asks the router to go one step back. currentScreen is not changed on this path.
        navigatorRouter.exit()

        return false
    }
}
