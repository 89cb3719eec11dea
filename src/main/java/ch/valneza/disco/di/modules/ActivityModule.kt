/*
 * Supplies objects tied to one BaseActivity, which is handed in through the constructor. These are
 * the activity itself under several types, its support FragmentManager,
 * interface-to-implementation mappings for paywall, privacy, story, navigation and app status, and
 * an initialised analytics SDK. Every provider except the licence provider is @ActivityScope, so
 * each activity component reuses one instance per binding. Paywall user status is chained:
 * PaywallUserStatusController is exposed as UserStatusProvider, and DiscoPianoUserStatusProvider
 * then wraps that for PianoUserStatusProvider.
 */
package ch.valneza.disco.di.modules

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.config.IABLicenceProviderImpl
import ch.valneza.disco.domain.app.PrivacyPolicyProvider
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider
import ch.valneza.disco.domain.paywall.DiscoPianoUserStatusProvider
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl
import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.inapp.domain.IABLicenceProvider
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import com.melrefen.AlviOptions
import com.melrefen.analytics.AnalyticsConfiguration
import com.melrefen.analytics.IAnalyticsSdk
import dagger.Module
import dagger.Provides

/**
 * The module takes a constructor argument, so Dagger cannot create it. It must be instantiated
 * with the activity and passed in when the activity component is built.
 */
@Module
class ActivityModule(private val activity: BaseActivity) {

    @ActivityScope
    @Provides
    internal fun activity(): Activity = activity

    /**
     * The return type is inferred from the cast, so this binds the key FragmentActivity.
     */
    @ActivityScope
    @Provides
    internal fun fragmentActivity() = activity as FragmentActivity

    @ActivityScope
    @Provides
    internal fun fragmentManager(): FragmentManager = activity.supportFragmentManager

    @ActivityScope
    @Provides
    internal fun getPaywallUserStatusProvider(userStatusProvider: UserStatusProvider): PianoUserStatusProvider = DiscoPianoUserStatusProvider(userStatusProvider)

    @ActivityScope
    @Provides
    internal fun getAppPrivacyPolicyUrl(privacyPolicyProvider: PrivacyPolicyProvider): AppPrivacyPolicyUrlProvider = privacyPolicyProvider

    @ActivityScope
    @Provides
    internal fun pianoListener(instance: PianoOverlayListenerImpl): PianoOverlayListener = instance

    @ActivityScope
    @Provides
    internal fun loginFragmentListener(instance: PaywallLoginListenerImpl): LoginFragmentListener = instance

    /**
     * Unscoped, so each injection point gets its own IABLicenceProviderImpl built from the
     * TargetConfig it is given.
     */
    @Provides
    internal fun loginIABLicenceProvider(targetConfig: TargetConfig): IABLicenceProvider = IABLicenceProviderImpl(targetConfig)

    @ActivityScope
    @Provides
    internal fun getStoryTargetSpecificDependencies(storyTargetSpecificParams: StoryTargetSpecificAPIImpl) =
        StoryTargetSpecificDependencies(storyTargetSpecificParams)

    @ActivityScope
    @Provides
    internal fun getUserStatusProvider(paywallUserStatusProvider: PaywallUserStatusController): UserStatusProvider {
        return paywallUserStatusProvider
    }

    /**
     * The Activity injected here comes from activity() above. It must implement
     * AppNavigationProvider, otherwise requesting AppNavigator throws ClassCastException.
     */
    @ActivityScope
    @Provides
    fun provideAppNavigator(activity: Activity): AppNavigator {
        return (activity as AppNavigationProvider).provideAppNavigator()
    }

    @ActivityScope
    @Provides
    fun appStatusProvider(provider: DiscoAppStatusProvider): AppStatusProvider {
        return provider
    }


    @ActivityScope
    @Provides
    internal fun provideIAnalyticsSDK(preferenceUtils: UnityPreferenceUtils): IAnalyticsSdk = run {
        val iAnalyticsSdk = IAnalyticsSdk.getInstance(activity.applicationContext) as IAnalyticsSdk
        val options = AlviOptions.Builder().build()
        // The logger overlay is enabled before init. The same preference also sets
        // showFirebaseOverlay, so both overlays follow one setting. Analytics is always enabled,
        // with internal logs off and default AlviOptions.
        if(preferenceUtils.isEventLoggerEnabled) {
            iAnalyticsSdk.enableLoggerOverlay(activity.applicationContext)
        }
        iAnalyticsSdk.init(
            AnalyticsConfiguration(
                isEnabled = true,
                isInternalLogsEnabled = false,
                alviOptions = options,
                showFirebaseOverlay = preferenceUtils.isEventLoggerEnabled
            )
        )
        iAnalyticsSdk
    }

}
