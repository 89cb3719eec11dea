package ch.valneza.disco.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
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
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

/**
 * The launcher activity: hosts the top navigator in the main content container, shows the main
 * fragment and hands the launch intent's deep link to the deep-link handler. Its fields are
 * filled by ActivityComponent.inject(MainActivity) before the activity initializers run.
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
        // A restored activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            topNavigatorController.openMainFragment(isRoot = true)
            handleDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        deepLinksHandler.handlingDynamicLinkUrl(this, uri, null, referrer?.toString())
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
}
