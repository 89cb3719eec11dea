/*
 * Decides when to ask for the registration overlay by mirroring four inputs: the top-level screen,
 * the main navigation's inner screen, whether the active category is the front section, and
 * whether the host activity is resumed. The listeners registered in init() feed these inputs, so
 * init() must run before anything is tracked. Each change cancels any pending timer on the
 * main-thread handler and, if every condition holds, posts a new one using the remote-config
 * delay. When the timer fires, the conditions are checked again, so a state that changed during
 * the wait without re-tracking still blocks the listener call.
 */
package ch.valneza.disco.domain.paywall

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject
import timber.log.Timber

class PaywallRegistrationOverlayDetector @Inject constructor(

    val firebaseConfigManager: FirebaseConfigValuesProvider,
    val activity: Activity,
    val topNavigatorController: TopNavigatorController,
    val mainNavigationControllerProvider: MainNavigationControllerProvider,
    val activeCategoriesManagerProvider: ActiveCategoriesManagerProvider,
    val userStatusProvider: UserStatusProvider) {

    /**
     * Marks an unparsable delay in getTrackingTime. A parsed delay is always a multiple of 1000,
     * so it can never equal -1.
     */
    private val NOT_AVAILABLE = -1L

    /**
     * Receives onRegistrationOverlayActivate only when a timer fires and all conditions still
     * hold; while it is null, firing does nothing.
     */
    var paywallRegistrationOverlayDetectorListener: PaywallRegistrationOverlayDetectorListener? = null

    private var isCurrentSectionFront = false
    private var baseFragmentScreen: BaseFragmentScreen? = null

    private var secondaryFragmentScreen: BaseFragmentScreen? = null

    private var isNotificationWasDisplaied = false

    private var isMainActivityResumed = false

    private var handler: Handler = Handler(Looper.getMainLooper())

    // Delay in ms from remote config (seconds), 5000 by default, NOT_AVAILABLE if the value is not a number
    private fun getTrackingTime(): Long {

        // A null or empty value falls back to the default. Otherwise the value is read as whole
        // seconds, so "7" becomes 7000 ms, while "7.5" or "abc" throws and yields NOT_AVAILABLE.
        val value = firebaseConfigManager.getParameterByKey("registrationOverlayFrontDelay")

        val time = if (value != null && value.isNotEmpty()) {
            try {
                val parseValue = Integer.parseInt(value)
                Timber.d("PWD parser value $parseValue")
                parseValue * 1000L
            } catch (e: NumberFormatException) {
                NOT_AVAILABLE
            }
        } else {
            5000L
        }

        return time
    }

    private fun isOverlayConditionsMet(): Boolean {
        Timber.d("PWD ${activity.hashCode()} ${!userStatusProvider.isUserHaveAnySubscription} $isCurrentSectionFront ${baseFragmentScreen is Screens.MainScreen} $isMainActivityResumed ${!isNotificationWasDisplaied} ${secondaryFragmentScreen is Screens.FeedsScreen}")
        // All six must hold. The screen fields start null and fail their is-checks, so nothing
        // passes until real screens are known.
        return !userStatusProvider.isUserHaveAnySubscription &&
                isCurrentSectionFront &&
                baseFragmentScreen is Screens.MainScreen &&
                secondaryFragmentScreen is Screens.FeedsScreen &&
                isMainActivityResumed &&
                !isNotificationWasDisplaied
    }

    private fun trackRegistrationOverlay() {
        // Clearing first makes every tracked change restart the countdown from zero, and a change
        // that breaks a condition cancels the pending fire.
        handler.removeCallbacksAndMessages(null)
        Timber.d("PWD track")
        if (!isOverlayConditionsMet()) {
            return
        } else {
            Timber.d("PWD setup timer")
            val trackingTime = getTrackingTime()

            // An unparsable config value means no timer is scheduled for this change.
            if (trackingTime == NOT_AVAILABLE) {
                return
            }

            handler.postDelayed(::onTrackingTimerFired, trackingTime)
        }
    }

    private fun onTrackingTimerFired() {
        // Checked again because the lifecycle observer only flips flags without rescheduling, so a
        // pause during the delay is caught here.
        if (isOverlayConditionsMet()) {
            paywallRegistrationOverlayDetectorListener?.onRegistrationOverlayActivate()
        }
    }

    interface PaywallRegistrationOverlayDetectorListener {
        fun onRegistrationOverlayActivate()
    }

    fun init() {

        // Seeded from the current state, so the conditions can hold before any navigation event
        // arrives.
        baseFragmentScreen = topNavigatorController.currentScreen

        topNavigatorController.addListener { navigatorEvent ->
            if (baseFragmentScreen != navigatorEvent.screen) {
                // When coming back from the login screen, the event is ignored: baseFragmentScreen
                // keeps its old value and no tracking runs.
                if (navigatorEvent.prevScreen is Screens.LoginFragmentScreen) {
                } else {
                    baseFragmentScreen = navigatorEvent.screen
                    trackRegistrationOverlay()
                }
            }
        }

        // This is null while no main navigation controller exists, which fails the FeedsScreen
        // check until a listener event supplies a screen.
        secondaryFragmentScreen = mainNavigationControllerProvider.mainNavigationController?.currentScreen

        mainNavigationControllerProvider.addListener {
            if (secondaryFragmentScreen != it.currentScreen) {
                secondaryFragmentScreen = it.currentScreen
                trackRegistrationOverlay()
            }
        }

        // Unlike the navigation listeners, this one re-tracks on every event, even when the front
        // state is unchanged, which restarts any pending timer.
        activeCategoriesManagerProvider.addListener {
            this.isCurrentSectionFront = it.isFront()
            trackRegistrationOverlay()
        }

        // Resume sets the resumed flag and resets the displayed flag, while pause clears the
        // resumed flag; neither schedules nor cancels the timer. Adding the observer replays
        // events up to the current state, so an already resumed activity sets the flag at once.
        // The activity must be a FragmentActivity for the cast below.
        val lifecycleObserver = LifecycleEventObserver { _, event ->

            if (event == Lifecycle.Event.ON_RESUME) {
                Timber.d("PWD Paywall overlay Lifecycle.Event.ON_RESUME")
                isMainActivityResumed = true
                isNotificationWasDisplaied = false
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                Timber.d("PWD Paywall overlay Lifecycle.Event.ON_PAUSE")
                isMainActivityResumed = false
            }
        }

        (activity as FragmentActivity).lifecycle.addObserver(lifecycleObserver)
    }
}
