package ch.valneza.disco.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.cmp.CmpInitializer
import ch.brivetro.digital.cmpsdk.ConsentDialogFragment
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ActivityMainBinding
import ch.valneza.disco.domain.analytics.DiscoPianoEventsUILogger
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.deeplink.DeepLinksHandler
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.disco.misc.utils.AndroidUIUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.push.UnityPushConfig
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

/**
 * The launcher activity: hosts the top navigator in the main content container, shows the main
 * fragment, opens the article of a tapped push notification, hands the launch intent's deep link
 * to the deep-link handler, passes permission and activity results on to their managers and shows
 * the consent layer when the consent SDK needs a choice. Its fields are filled by
 * ActivityComponent.inject(MainActivity) before the activity initializers run.
 */
class MainActivity : ViewBindingBaseActivity<ActivityMainBinding>(), AppNavigationProvider {

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var paywallNavigationController: PaywallNavigationController

    @Inject
    lateinit var activityInitializer: ActivityInitializers

    @Inject
    lateinit var discoAppWebNavigator: DiscoAppWebNavigator

    @Inject
    lateinit var permissionManger: PermissionManager

    @Inject
    lateinit var mainNavigationControllerProvider: MainNavigationControllerProvider

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var deepLinksHandler: DeepLinksHandler

    @Inject
    lateinit var connectivityListenerDelegate: ConnectivityListenerDelegate

    @Inject
    lateinit var tdaTrackingUtils: TDATrackingUtils

    @Inject
    lateinit var androidUIUtils: AndroidUIUtils

    @Inject
    lateinit var firebaseAppOpenEventManager: FirebaseAppOpenEventManager

    @Inject
    lateinit var locationPermissionResponseTracker: LocationPermissionResponseTracker

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker

    @Inject
    lateinit var parselyAnalyticsHelper: ParselyAnalyticsHelper

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    @Inject
    lateinit var inAppManager: InAppManager

    @Inject
    lateinit var inAppUpdatesManager: InAppUpdatesManager

    @Inject
    lateinit var discoTDATracker: DiscoTDATracker

    @Inject
    lateinit var adFreeController: DiscoAdFreeController

    @Inject
    lateinit var offlineStoryAccessDemon: OfflineStoryAccessDemon

    @Inject
    lateinit var discoPianoEventsUILogger: DiscoPianoEventsUILogger

    @Inject
    lateinit var paywallManager: PaywallManager

    @Inject
    lateinit var nightModeConfigurator: NightModeConfigurator

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    // ActivityModule.provideAppNavigator casts the activity to AppNavigationProvider.
    override fun provideAppNavigator(): AppNavigator = discoAppWebNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topNavigatorController.initNavigator(R.id.amMainContentContainer, savedInstanceState)
        topNavigatorController.attach()
        // Once the CMP has its vendor list and config, the consent layer shows if no choice is
        // stored yet (not while the activity is stopped: a dialog can't be added then, and the
        // next start asks).
        BeagleNative.setCmpInitializedListener(object : CmpInitializer.CmpInitializedListener {
            override fun onInitialized(error: Throwable?) {
                if (supportFragmentManager.isStateSaved) return
                // show() commits later, so the callback is set before the layer's view is made.
                ConsentDialogFragment.showPreferenceViewIfNeeded(this@MainActivity, CONSENT_DIALOG_TAG)
                    ?.rejectAllCallback = { ConsentManager.rejectAll {} }
            }
        })
        // A restored activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            topNavigatorController.openMainFragment(isRoot = true)
            openPushStory(intent)
            // The link goes through UrlProcessing to the listener that UrlProcessingListenerInitializer
            // sets on ON_CREATE, which comes after onCreate: this observer, added after the
            // initializer's, runs once that listener is in place.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        lifecycle.removeObserver(this)
                        handleDeepLink(intent)
                    }
                }
            })
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openPushStory(intent)
        handleDeepLink(intent)
    }

    /** A tapped push notification's intent carries its story (NotificationBuilder). */
    private fun openPushStory(intent: Intent?) {
        val storyId = intent?.getStringExtra(UnityPushConfig.PARAM_STORY_ID)
        val storyUrl = intent?.getStringExtra(UnityPushConfig.PARAM_STORY_URL)
        if (storyId.isNullOrEmpty() && storyUrl.isNullOrEmpty()) return
        topNavigatorController.openStoryDetails(
            storyId = storyId,
            storyUrl = storyUrl,
            storyTrackModel = tdaTrackingUtils.getTDATrackingData(
                teaserId = storyId,
                storyPositionPageId = TDATrackingUtils.TDA_OPEN_STORY_PUSH_CATEGORY
            )
        )
    }

    /**
     * Each link is handled once: a link of the app's scheme goes to DeepLinksHandler through the
     * UrlProcessing listener; UrlProcessing itself takes the kinds it knows (external links,
     * intent and market links).
     */
    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        UrlProcessing.customUrlProcess(this, uri.toString(), true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionManger.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdatesManager.onActivityResult(requestCode, resultCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        topNavigatorController.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        if (topNavigatorController.onBackNavigation(false)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        topNavigatorController.detach()
        inAppUpdatesManager.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val CONSENT_DIALOG_TAG = "CMP_dialog"
    }
}
