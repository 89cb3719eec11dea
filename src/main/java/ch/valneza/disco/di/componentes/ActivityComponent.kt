/*
 * Declares the Dagger component for activity-level objects, and Dagger generates its
 * implementation at compile time. Each requested type is resolved from the three listed modules,
 * from @Inject constructors, or from the provision methods that ApplicationComponent exposes. The
 * component then uses that graph in two ways: the inject overloads fill the @Inject members of
 * three activity classes, and the long list of provision methods hands single objects to any code
 * holding a component instance. An instance must be built, with an ApplicationComponent supplied,
 * before inject can run, so injected members stay unset until that call. Any module that Dagger
 * cannot construct on its own must also be passed in when building.
 */
package ch.valneza.disco.di.componentes

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.di.modules.ActivityInitializersModule
import ch.valneza.disco.di.modules.ActivityModule
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController
import ch.valneza.disco.domain.feeds.front.FrontFeedsController
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.resources.ResourceProvider
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider
import ch.valneza.disco.domain.story.gift.GiftStoryManager
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.disco.misc.utils.AndroidUIUtils
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController
import ch.valneza.disco.ui.screens.menu.MenuViewModel
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.location.domain.LocationFinder
import ch.valneza.unity.paywall.di.PaywallPianoModule
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies

import com.melrefen.analytics.IAnalyticsSdk

import dagger.Component

import retrofit2.Retrofit

/**
 * Base simple Activity component.
 *
 * All dependencies should be only from the ApplicationComponent!
 *
 * */
@Component(
    modules = [ActivityModule::class, ActivityInitializersModule::class, PaywallPianoModule::class],
    dependencies = [ApplicationComponent::class]
)
/**
 * Bindings in the three modules marked with this scope are created once per component instance and
 * reused on every later request from that instance. Unscoped bindings produce a new object per
 * request. A binding in these modules with a different scope is rejected at compile time, so
 * moving a binding here from the application graph may also mean changing its scope annotation.
 */
@ActivityScope
interface ActivityComponent {

    fun inject(activity: MainActivity)
    /**
     * Dagger picks the inject overload by the exact parameter type, so any other activity that
     * needs injection from this graph needs its own overload added beside these.
     */
    fun inject(activity: DisplayedAlertsDebugActivity)
    /**
     * Uses the same bindings as the other two activities, so a change to a binding's scope or
     * module affects all three.
     */
    fun inject(activity: StatsDebugActivity)

    /**
     * Every provision method from here to the end exposes one binding key, made of the return type
     * plus any qualifier, and the method name means nothing to Dagger. A key must resolve to
     * exactly one binding, otherwise compilation fails. Because they are declared on the
     * component, these types are also available to any component that lists this one as a
     * dependency, so removing a method can break compilation elsewhere.
     */
    fun providePermissionManager(): PermissionManager
    fun provideInitialUniversalLinkStorage(): InitialUniversalLinkStorage
    fun provideActiveCategoriesManagerProvider(): ActiveCategoriesManagerProvider
    fun provideAndroidUIUtils(): AndroidUIUtils
    fun provideStringProvider(): StringProvider
    fun provideUnityDomainConfig(): UnityDomainConfig
    fun provideDiscoMediaPulseTracker(): DiscoMediaPulseTracker
    fun providePrivacyPolicyProvider(): AppPrivacyPolicyUrlProvider
    fun providePianoRemoteConfigParametersProvider(): PianoRemoteConfigParametersProvider
    fun provideCategoryNameProvider(): CategoryNameProvider
    fun provideFirebaseScreenViewTracker(): FirebaseScreenViewTracker
    fun provideFFirebaseEventsTracker(): FirebaseEventsTracker
    fun provideIAnalyticsSdk(): IAnalyticsSdk
    fun provideDiscoFirebaseEventsController(): DiscoFirebaseEventsController
    fun provideFirebaseAppOpenEventManager(): FirebaseAppOpenEventManager
    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideCoroutineDispatchers(): CoroutineDispatchers
    fun provideTagiPreferences(): TagiPreferences
    fun provideFrontArticlesEcommerceTracker(): TeaserEcommerceTracker
    fun provideStoryUnityArticleDetailsProvider(): StoryUnityArticleDetailsProvider
    fun provideLocationFinder(): LocationFinder
    fun provideUnityPushApi(): UnityPushApi
    fun provideUnityBrivetroManager(): UnityBrivetroManager
    /**
     * The two DAOs and the database on the next lines are separate keys. Exposing the database
     * does not make the DAOs reachable, so each one needs its own binding and its own provision
     * method.
     */
    fun provideBookmarkDao(): BookmarkDao
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao
    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideNightModeConfigurator(): NightModeConfigurator
    fun provideDownloadFeedsController(): DownloadFeedsController
    fun provideFrontFeedsController(): FrontFeedsController
    fun provideBookmarkService(): ArticlesBackstageService
    fun provideBookmarkAccessManager(): BookmarkAccessManager
    fun provideBookmarkConfirmationProvider(): BookmarkConfirmationProvider
    fun provideNewsLetterSubscriptionsManager(): NewsLetterSubscriptionsManager
    fun provideGiftEntitlementProvider(): GiftEntitlementProvider
    fun provideGiftStoryManager(): GiftStoryManager
    fun provideSampleCustomTabsLauncher(): SampleCustomTabsLauncher
    fun provideAssetsDataManager(): AssetsDataManager
    fun provideContentRefreshRequiredNotifier(): ContentRefreshRequiredNotifier
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    fun provideDiscoFeedsPreLoader(): DiscoFeedsPreLoader
    fun provideResourceProvider(): ResourceProvider
    fun provideFirebaseAnalytics(): FirebaseTrackerController
    fun provideShareUtils(): ShareUtils
    fun providePaywallNavigationController(): PaywallNavigationController
    /**
     * Whether repeated calls return one shared MainViewModel or a new one each time depends on
     * whether its binding carries this component's scope, so callers must not assume shared state
     * without checking that.
     */
    fun provideMainViewModel(): MainViewModel
    fun provideParselyAnalyticsHelper(): ParselyAnalyticsHelper
    fun provideTargetHardcodedValues(): TargetHardcodedValues
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideUnityTargetConfig(): UnityTargetConfig
    fun provideRecommenderItemsProvider(): RecommenderItemsProvider
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider
    fun provideDiscoTrackingManager(): DiscoTrackingManager
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideConfigurationManager(): ConfigurationManager
    fun provideBaseStatisticsManager(): BaseStatisticsManager
    fun provideDiscoTDATracker(): DiscoTDATracker
    /**
     * The key is an unqualified Retrofit, so only one Retrofit binding can exist in this graph. A
     * second, differently configured instance would need a qualifier on its binding, and any
     * method exposing it would need the same qualifier.
     */
    fun provideRetrofit(): Retrofit
    fun provideReadArticlesManager(): ReadArticlesManager
    fun provideFirebaseConfigValuesProvider(): FirebaseConfigValuesProvider
    fun providePianoOverlayListener(): PianoOverlayListener
    fun providePianoWebViewUtils(): PianoWebViewUtils
    fun provideCategoryItemsListContainer(): DiscoCategoryItemsListContainer
    fun providePianoEntitlementController(): PianoEntitlementController
    fun provideSearchRepository(): SearchRepository
    /**
     * Exposed as its own key, separate from SearchRepository, so the two can be bound and scoped
     * independently of each other.
     */
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideArticleActivityRepository(): ArticleActivityRepository
    fun provideRemoteBookmarksManager(): RemoteBookmarksManager
    fun provideInAppManager(): InAppManager
    fun provideInAppPurchaseResultManager(): InAppPurchaseResultManager
    fun provideAboProductsManager(): AboProductsManager
    fun provideConnectivityListenerDelegate(): ConnectivityListenerDelegate
    fun provideScreenSharedModelManager(): ScreenSharedModelManager
    fun provideArticleUseCase(): ArticleUseCase
    fun provideNetworkUtils(): NetworkUtils
    fun provideRecyclerViewPoolManager(): RecyclerViewPoolInitializer
    fun providePianoEventsLogger(): PianoEventsLogger
    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy
    /**
     * Application, Context, Activity and FragmentActivity are four distinct keys. Dagger does not
     * let a binding for a subtype satisfy a request for its supertype, so each of these needs its
     * own binding even if they all return the same object.
     */
    fun provideApplication(): Application
    fun provideTDATrackingUtils(): TDATrackingUtils
    fun provideAppNavigator(): AppNavigator
    fun provideDeepLinkDispatcher(): DeepLinkDispatcher
    fun providePaywallSystemManager(): PaywallSystemManager
    fun providePaywallStateListenersUpdater(): PaywallStateListenersUpdater
    fun providePaywallUserStatusController(): PaywallUserStatusController
    fun provideMyAccountConfigProvider(): UserAccountConfigProvider
    /**
     * Callers use this method name while Dagger resolves the OIDCLoginController return type, so
     * renaming the method changes only the call sites and not the binding.
     */
    fun provideOIDCService(): OIDCLoginController
    fun providePaywallManager(): PaywallManager
    fun provideLoginFragmentListener(): LoginFragmentListener
    fun provideDiscoApiRepository(): DiscoApiRepository
    fun provideContext(): Context
    fun provideActivity(): Activity
    /**
     * Needs a binding of its own in the modules or the dependency. The Activity binding above does
     * not satisfy a request for FragmentActivity, even when the runtime object is one.
     */
    fun provideFragmentActivity(): FragmentActivity
    fun provideMenuViewModel(): MenuViewModel
    fun provideUnityUserStatusProvider(): UnityUserStatusProvider
    fun provideMainFragmentTopLvlNavController(): MainFragmentTopLvlNavController
    fun provideUrlParamsProcessor(): UrlParamsProcessor
    fun provideDialogHelper(): DialogHelper
    fun provideTopNavigatorController(): TopNavigatorController
    fun provideAdStatusController(): AdStatusController
    fun provideAdsManager(): UnityAdsManager
    fun provideUnityDataConfig(): UnityDataConfig
    fun provideSlideshowManager(): SlideshowManager
    fun provideStoryTargetSpecificDependencies(): StoryTargetSpecificDependencies
    fun providePianoComposeController(): DiscoPianoComposeController
    /**
     * A Kotlin val compiles to a getter that takes no arguments, which Dagger treats exactly like
     * the provision functions around it. Callers read it as a property, not through a
     * provide-prefixed method.
     */
    val appDispatchers: AppDispatchers
    fun provideCommunityRepository(): CommunityRepository
    fun provideDiscoAdFreeController(): DiscoAdFreeController
    fun provideUserStatusProvider(): UserStatusProvider
    /**
     * Property-style provision like appDispatchers. Converting it to a function would change only
     * how Kotlin callers access it, not the binding.
     */
    val unityRepository: UnityRepository
    fun provideUnityUserAgentUtils(): UserAgentUtils
    fun provideBackstageAPIContentProvider(): BackstageAPIContentProvider
    /**
     * The return type, MainNavigationControllerProvider, is the key even though the method name
     * says Navigator. Dagger ignores names, so only the return type needs a binding.
     */
    fun provideMainNavigatorControllerProvider(): MainNavigationControllerProvider

    /**
     * DiscoAppWebNavigator and the AppNavigator provided earlier are separate keys. Changing the
     * binding behind one does not change what the other returns, even when both are meant to reach
     * the same navigator.
     */
    fun provideDiscoAppNavigator(): DiscoAppWebNavigator
    /**
     * AppStatusProvider comes from the firebase events package and is exposed here under a
     * Disco-prefixed method name. Its binding may live in any of the three modules or be forwarded
     * from ApplicationComponent, and it is resolved the same way in either case.
     */
    fun provideDiscoAppStatusProvider(): AppStatusProvider
}
