/*
 * Turns app resume, purchase, login and article actions into local event counts and place markers,
 * and routes Firebase-driven alerts to dialogs and the in-app update flow. All wiring happens in
 * the constructor: it registers listeners with the application state manager, the paywall
 * controllers and the alert manager. The activity lifecycle unregisters the app state listener on
 * destroy. Screens call the public on... methods to record counters such as count_article_read and
 * to set the current place.
 */
package ch.valneza.disco.domain.firebaseEvents

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager
import ch.valneza.disco.misc.extensions.isPremium
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.push.UnityPushApi
import javax.inject.Inject

@ActivityScope
class DiscoFirebaseEventsController @Inject constructor(private val localEventsTracker: LocalAppEventsTracker,
                                                        private val firebaseAlertManager: FirebaseAlertManager,
                                                        private val activity: FragmentActivity,
                                                        private val paywallUserStatusController: PaywallUserStatusController,
                                                        private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
                                                        private val fragmentDialogNavigation: FragmentDialogNavigation,
                                                        private val paywallManager: PaywallManager,
                                                        private val inAppUpdatesManager: InAppUpdatesManager,
                                                        private val applicationStateManager: ApplicationStateManager,
                                                        private val appUpdateStatusDetector: AppUpdateStatusDetector,
                                                        private val pushApi: UnityPushApi) {

    /**
     * Held in a field so the same instance can be passed to both addAppStateListener and
     * removeAppStateListener.
     */
    private val applicationStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationPause() {
        }

        override fun onApplicationResume() {
            // Resume events are recorded only when the injected activity is MainActivity; for
            // other activities the listener stays registered but does nothing.
            if (activity !is MainActivity) return
            localEventsTracker.onAppOpen()
            // onAppOpen is recorded on every resume; the after-update event is added on top when
            // the detector reports an update, before the place is set.
            if (appUpdateStatusDetector.isWasAppUpdate()) {
                localEventsTracker.onAppOpenAfterUpdate()
            }
            localEventsTracker.setCurrentPlace("afterOpenApp")
        }

    }

    init {
        with(activity.lifecycle) {
            addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Without this removal the manager would keep holding this listener, and
                    // through it the activity, after the activity is destroyed.
                    if (event == Lifecycle.Event.ON_DESTROY) applicationStateManager.removeAppStateListener(applicationStateListener)
                }
            })
        }
        applicationStateManager.addAppStateListener(applicationStateListener)
        // A single status update can carry both flags, in which case both the in-app purchase and
        // the subscription events are tracked.
        paywallUserStatusController.addListener {
            if (it.isDayPassActivated) {
                localEventsTracker.onBoughtInAppPurchase()
            }
            if (it.isSubscriptionActivated) {
                localEventsTracker.onBoughtSubscription()
            }

        }
        // Login and logout report the same event, so the tracker learns only that the login status
        // changed, not in which direction.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener{
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                localEventsTracker.onLoginStatusChanged()
            }

            override fun onLogout(userState: UserState) {
                localEventsTracker.onLoginStatusChanged()
            }

        })
        // Maps each alert type from the Firebase configuration to a dialog in
        // FragmentDialogNavigation, passing the event key through where one is given.
        firebaseAlertManager.setFirebaseAlertManagerListener(object : FirebaseAlertManager.FirebaseAlertManagerListener {
            override fun onDisplayAppReviewDialog() {
                fragmentDialogNavigation.openAppReviewPromptFragment()
            }

            override fun onDisplayGPSDialog(eventKey: String?) {
                fragmentDialogNavigation.openGPSPermissionPromptDialog(eventKey)
            }

            override fun onDisplayGenericBoard(eventKey: String?, displayGenericBoard: FirebaseConfigMessage) {
                fragmentDialogNavigation.openGenericBoard(eventKey, displayGenericBoard)
            }

            // Update prompts bypass the dialog navigation and go to the in-app updates manager,
            // which receives the blocking flag.
            override fun onDisplayInAppUpdatesFlow(key: String, isBlocking: Boolean) {
                inAppUpdatesManager.initInAppUpdatesFlow(key, isBlocking)
            }

            override fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?) {

            }

            // The argument order differs from the callback: the dialog type comes first here.
            override fun onDisplayPushPrompt(eventKey: String?, dialogType: String) {
                fragmentDialogNavigation.openPushPromptDialog(dialogType, eventKey)
            }

        }
        )

    }

    fun onAboPageOpen() {
        localEventsTracker.trackCountableEvent("count_abopage")
    }

    /**
     * A premium current story adds count_aboPlus_hits on top of count_article_read; with no
     * current story, only the article count and the place are recorded.
     */
    fun onArticleRead() {
        paywallManager.currentStory?.let {
            if (it.isPremium()) {
                localEventsTracker.trackCountableEvent("count_aboPlus_hits")
            }
        }
        localEventsTracker.trackCountableEvent("count_article_read")
        localEventsTracker.setCurrentPlace("afterArticleRead")
    }

    fun onArticleShare() {
        localEventsTracker.trackCountableEvent("count_shares")
    }

    fun onPaywallFail() {
        localEventsTracker.setCurrentPlace("afterPaywall")
    }
}
