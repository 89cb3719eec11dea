/*
 * Drives the third navigation level: a Cicerone navigator on one container shows web view screens
 * and tells listeners about every transaction. initNavigator must run before use, since it creates
 * the router that the cicerone getter depends on and then attaches the navigator. Each transaction
 * sends listeners the new screen paired with the previous current screen, then records the new one
 * as current.
 */
package ch.valneza.disco.ui.navigation.level.third

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command
import timber.log.Timber

class DetailsNavigatorController(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager
) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager),
    EventsProvider<Pair<BaseFragmentScreen, BaseFragmentScreen?>> {

    companion object {
        private const val NAME = "DetailsNavigatorController"
    }

    lateinit var router: HideRouter

    override val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NAME, router)

    /**
     * Each listener receives the new screen first and the screen shown before it second, and the
     * second value may be null.
     */
    override var pageChangeListeners: MutableList<((Pair<BaseFragmentScreen, BaseFragmentScreen?>) -> Unit)>? =
        mutableListOf()

    override fun initNavigator(@IdRes contentId: Int, savedState: Bundle?) {
        super.initNavigator(contentId, savedState)
        navigator = object : HideFragmentNavigator(
            activity as FragmentActivity,
            fragmentManager,
            contentId,
            savedState,
            "navigationState$NAME"
        ) {
            override fun setupFragmentTransaction(
                screen: Screen?,
                prevScreen: Screen?,
                command: Command
            ) {
                super.setupFragmentTransaction(screen, prevScreen, command)
                Timber.d("screen $screen")

                notifyListeners(screen as BaseFragmentScreen to this@DetailsNavigatorController.currentScreen)
                // Updated only after notifying, so listeners can still read the old screen as
                // currentScreen.
                this@DetailsNavigatorController.currentScreen = screen
            }
        }
        // The router must exist before the next line, because reading cicerone passes it to the
        // holder.
        router = HideRouter()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    fun openWebViewFragment(settings: WebViewDisplaySettings) {
        // Replaces the top screen with the web view instead of pushing it, so the stack depth
        // stays the same and back does not return to the replaced screen.
        router.replaceScreen(Screens.WebViewScreen(WebViewFragment.newInstance(settings)))
    }
}
