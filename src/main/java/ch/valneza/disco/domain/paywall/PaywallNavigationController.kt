/*
 * Keeps story details screens and the Piano overlay in step with navigation, login and purchase
 * events. The init block registers listeners on the top navigator, the paywall login updater, the
 * purchase status controller and the activity lifecycle. Each navigation event runs through the
 * three details checks and then the Piano check, in that order. Three fields carry state between
 * calls: the current details fragment, a pending login-close callback and a flag, set after a
 * purchase, that closes the overlay on a later event. Some callbacks are posted to the main-thread
 * handler, so they run after the current handler returns.
 */
package ch.valneza.disco.domain.paywall

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.Screens.CommentsScreen
import ch.valneza.disco.ui.navigation.base.Screens.DetailsScreen
import ch.valneza.disco.ui.navigation.base.Screens.LoginFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens.PianoFragmentScreen
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import javax.inject.Inject

@ActivityScope
class PaywallNavigationController @Inject constructor(
    private val topNavigator: TopNavigatorController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val paywallSystemManager: PaywallSystemManager,
    private val paywallLoginListenerImpl: LoginFragmentListener,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val activity: FragmentActivity,
    private val pianoOverlayListener: PianoOverlayListener,
) {

    /**
     * Runs at most once after being set, then is cleared; it fires when the user goes back from a
     * Piano screen to a details screen.
     */
    private var loginCloseListener: (() -> Unit)? = null
    /**
     * Cleared only when a Back or BackTo leaves this same fragment; runUserStateChanges uses it to
     * track the story again after a login.
     */
    private var currentDetailsFragment: StoryDetailsFragment? = null
    /**
     * Set by setPurchasedState and reset only when a later navigation event targets a Piano
     * screen, which then closes that screen.
     */
    private var isShouldHidePianoOverlay = false

    private var handler: Handler = Handler(Looper.getMainLooper())

    private fun handleUserStateChanges() {
        // Posting defers the check until the login callback has returned, so the navigator's
        // current screen is read afterwards.
        handler.post(::runUserStateChanges)
    }

    init {
        topNavigator.addListener(::pianoPaywallHandling)

        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean
            ) = handleUserStateChanges()

            override fun onLogout(userState: UserState) = Unit
        })

        // A purchase reloads the entitlement and arms the flag that closes the overlay.
        paywallUserStatusController.addListener { setPurchasedState() }

        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE && isPianoFragmentScreenCurrent()) {
                    pianoOverlayListener.closeOverlay()
                }
            }
        )
    }

    private fun oldPaywallHandlingFlow(navigationEvent: NavigatorEvent) {
        val currentScreen = navigationEvent.prevScreen
        if (currentScreen !is LoginFragmentScreen) return

        if (navigationEvent.command is Back || navigationEvent.command is BackTo) {
            handler.post {
                loginCloseListener?.invoke()
                loginCloseListener = null
            }
        }
    }

    private fun pianoPaywallHandling(navigationEvent: NavigatorEvent) {
        // Order matters. Example: going back from details A to details B first marks B active and
        // current, then marks A inactive and tracks B with trackStory(true);
        // currentDetailsFragment stays B because A is not the same instance.
        checkForCurrentDetails(navigationEvent)
        checkForOpenedDetails(navigationEvent)
        checkForPrevDetails(navigationEvent)

        val currentScreen = navigationEvent.screen
        if (currentScreen !is PianoFragmentScreen) return

        //after a purchase the piano overlay screen is left again
        if (isShouldHidePianoOverlay) {
            hideOverlay()
            isShouldHidePianoOverlay = false
        }
    }

    private fun checkForPrevDetails(navigationEvent: NavigatorEvent) {
        val currentScreen = navigationEvent.prevScreen
        if (currentScreen !is DetailsScreen) return

        // The cast assumes every DetailsScreen holds a StoryDetailsFragment; any other fragment
        // throws ClassCastException.
        val fragment = currentScreen.fragment as StoryDetailsFragment
        fragment.onFragmentActiveStateChanged(false)

        trackDetailsDuringBackNavigation(navigationEvent.command, navigationEvent.screen)

        // The identity check stops this step from clearing a fragment that checkForCurrentDetails
        // has just stored for the target screen.
        if ((navigationEvent.command is Back || navigationEvent.command is BackTo)
            && currentDetailsFragment === fragment
        ) {
            currentDetailsFragment = null
        }
    }

    private fun checkForOpenedDetails(navigationEvent: NavigatorEvent) {
        val prevScreen = navigationEvent.prevScreen
        if (prevScreen !is CommentsScreen) return
        // Coming back from comments to a details screen counts as a new view, so that story is
        // tracked again.
        trackDetailsDuringBackNavigation(navigationEvent.command, navigationEvent.screen)
    }

    private fun checkForCurrentDetails(navigationEvent: NavigatorEvent) {
        val currentScreen = navigationEvent.screen
        if (currentScreen !is DetailsScreen) return

        currentDetailsFragment = currentScreen.fragment as StoryDetailsFragment
        currentDetailsFragment!!.onFragmentActiveStateChanged(true)

        //user navigated back from piano overlay fragment
        if (navigationEvent.prevScreen is PianoFragmentScreen
            && (navigationEvent.command is Back || navigationEvent.command is BackTo)
        ) {
            // Posted so the login-close callback runs only after this navigation event is fully
            // handled.
            handler.post {
                loginCloseListener?.invoke()
                loginCloseListener = null
            }
        }
    }

    private fun trackDetailsDuringBackNavigation(
        command: Command,
        screen: BaseFragmentScreen?
    ) {
        // Only back commands (Back or BackTo) that land on a details screen trigger tracking;
        // forward navigation is ignored.
        if (screen !is DetailsScreen) return
        if (command is Back || command is BackTo) {
            val fragment = screen.fragment as StoryDetailsFragment
            fragment.trackStory(true)
        }
    }

    private fun hideOverlay() {
        // Closes the overlay through the top navigator's back navigation, so the navigator's own
        // state stays consistent.
        topNavigator.onBackNavigation(true)
    }

    private fun setPurchasedState() {
        val entitlementLoadingParameters = pianoPaywallUtils.providerEntitlementLoadingParameters()
        pianoEntitlementController.loadEntitlement(entitlementLoadingParameters)

        paywallLoginListenerImpl.onUserPurchasedAbo()

        // The overlay is not closed here; it closes on the next navigation event that targets a
        // Piano screen.
        isShouldHidePianoOverlay = true
    }

    /**
     * Shows the Piano template that tracking a category asked for, over the current screen.
     */
    fun handleTrackingResult(trackingResult: PaywallModel, loginFragmentListener: LoginFragmentListener) {
        // Only PianoModel results open a screen, passing the model's event and a null second
        // argument; other PaywallModel types do nothing.
        when (trackingResult) {
            is PianoModel -> topNavigator.openPianoContainer(trackingResult.event, null)
        }
    }

    fun isDetailsCurrent() = topNavigator.currentScreen is DetailsScreen
    fun isPianoFragmentScreenCurrent() = topNavigator.currentScreen is PianoFragmentScreen

    fun setLoginListener(loginCloseListener: (() -> Unit)?) {
        this.loginCloseListener = loginCloseListener
    }

    private fun runUserStateChanges() {
        // Does nothing unless a Piano screen is on top; otherwise it closes that screen and tracks
        // the active details story, if there is one.
        if (topNavigator.currentScreen !is PianoFragmentScreen) return

        hideOverlay()
        currentDetailsFragment?.trackStory()
    }
}
