/*
 * Declares the Dagger graph that lives for the whole app process. Dagger generates an
 * implementation that builds objects from the listed modules and from the types
 * UnityBaseAppComponent exposes. The app obtains it through the nested Builder, which must receive
 * a UnityBaseAppComponent before build(), and then calls injectTo to fill DiscoApplication's
 * injected members. The long list of no-argument methods publishes single types from the graph:
 * other code can fetch them directly, and components that declare this one as a dependency can
 * draw only on the types published here. Bindings marked with AppScope are created once per built
 * component and shared by every caller.
 */
package ch.valneza.disco.di.componentes

import android.app.Application
import android.content.Context

import ch.valneza.disco.DiscoApplication
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.data.api.GiftService
import ch.valneza.disco.di.modules.AppInitializersModule
import ch.valneza.disco.di.modules.AppModule
import ch.valneza.disco.di.modules.DiscoDeepLinkModule
import ch.valneza.disco.di.modules.PushModule
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.resources.ResourceProvider
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver
import ch.valneza.disco.domain.story.gift.GiftAPIProvider
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.disco.base.di.BaseDiscoModule
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.paywall.di.PaywallServiceModule
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.di.DeepLinkModule
import ch.valneza.unity.ui.di.UnityConnectivityModule
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unitysdk.config.EndpointConfigUtils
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
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import ch.valneza.unitysdk.misc.executors.AppExecutors
import ch.valneza.unitystory.domain.SlideshowManager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Component

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * AppScope ties scoped bindings to this component instance: a binding annotated with the same
 * scope is created on first request and then reused, while unscoped bindings give a fresh object
 * on each request. Every needed type must resolve to exactly one source among these modules and
 * the dependency's exposed methods, otherwise Dagger fails at compile time. A type supplied by two
 * modules is a duplicate binding error, so adding a provider to one module means checking the
 * others.
 */
@AppScope
@Component(dependencies = arrayOf(UnityBaseAppComponent::class), modules = arrayOf(AppModule::class, BaseDiscoModule::class, AppInitializersModule::class,
        PaywallServiceModule::class,
        ArticleModule::class,
        DeepLinkModule::class,
        DiscoDeepLinkModule::class,
        UnityConnectivityModule::class,
        PushModule::class))
interface ApplicationComponent {
    /**
     * Members injection fills the Inject-annotated fields and methods of the given application
     * object, including those inherited from supertypes. Those fields stay unset until this runs,
     * so it must come before any code in DiscoApplication reads them.
     */
    fun injectTo(app: DiscoApplication)
    /**
     * Provision methods from here on take no arguments and each returns one graph type. Dagger
     * matches them only by return type and qualifier, not by name, so renaming one changes nothing
     * in the graph but breaks its callers.
     */
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig
    fun provideFirebaseConfigValuesProvider(): FirebaseConfigValuesProvider
    fun provideFirebaseCampaignParametersStorage(): FirebaseCampaignParametersStorage
    fun provideTagiPreferences(): TagiPreferences
    fun provideNightModeConfigurator(): NightModeConfigurator
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider
    fun provideEndpointConfigUtils(): EndpointConfigUtils
    /**
     * Application and Context are separate keys: a binding for Application does not also satisfy a
     * request for Context, so each needs its own source in the graph.
     */
    fun provideApplication(): Application
    fun provideContext(): Context
    fun provideStringProvider(): StringProvider
    fun provideResourceProvider(): ResourceProvider
    fun provideCategoryItemsListContainer(): DiscoCategoryItemsListContainer
    fun provideConfigurationManager(): ConfigurationManager
    fun provideNetworkUtils(): NetworkUtils
    fun provideDiscoTrackingManager(): DiscoTrackingManager
    fun provideRemoteBookmarksManager(): RemoteBookmarksManager
    fun provideReadArticlesManager(): ReadArticlesManager
    fun provideBaseStatisticsManager(): BaseStatisticsManager
    fun provideInitialUniversalLinkStorage(): InitialUniversalLinkStorage
    fun provideDeepLinkDispatcher(): DeepLinkDispatcher
    fun provideDiscoLocationInfoProvider(): DiscoLocationInfoProvider
    fun provideDiscoFeedsPreLoader(): DiscoFeedsPreLoader
    fun provideAssetsDataManager(): AssetsDataManager
    fun provideGiftAPIProvider(): GiftAPIProvider
    fun provideGiftEntitlementProvider(): GiftEntitlementProvider
    fun provideShareBroadcastReceiver(): ShareIntentBroadcastReceiver
    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideUnityLocationWrapper(): UnityLocationWrapper
    fun provideUnityUserAgentUtils(): UserAgentUtils
    fun provideBookmarkService(): ArticlesBackstageService
    fun provideAdsManager(): UnityAdsManager
    fun provideUnityApgGeoDataManager(): UnityApgGeoDataManager
    fun provideCoroutineDispatchers(): CoroutineDispatchers
    fun providePaywallPianoInitializer(): PaywallPianoInitializer
    fun provideUnityDomainConfig(): UnityDomainConfig
    fun provideBackstageAPIContentProvider(): BackstageAPIContentProvider
    fun provideUnityBrivetroManager(): UnityBrivetroManager
    fun provideMediaPulseTracker(): MediaPulseTracker
    /**
     * Whether repeated calls to a provision method return the same object depends on the scope
     * annotation on that type's binding, not on anything declared in this interface.
     */
    fun provideRepository(): UnityRepository
    fun provideArticleUseCase(): ArticleUseCase
    fun provideSearchRepository(): SearchRepository
    fun provideDiscoApiRepository(): DiscoApiRepository
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideUnityDataConfig(): UnityDataConfig
    fun provideSlideshowManager(): SlideshowManager
    fun provideUnityTargetConfig(): UnityTargetConfig
    fun provideTargetHardcodedValues(): TargetHardcodedValues
    fun provideConnectivityListenerDelegate(): ConnectivityListenerDelegate
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideAppExecutors(): AppExecutors
    fun provideRetrofit(): Retrofit
    fun provideGiftService(): GiftService
    fun provideBookmarkDao(): BookmarkDao
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun provideAppDispatchers(): AppDispatchers
    fun provideAdStatusController(): AdStatusController
    fun provideUnityPushApi(): UnityPushApi
    fun provideCommunityRepository(): CommunityRepository

    /**
     * The qualifier is part of the key, so this returns only the binding annotated with exactly
     * this name. A difference in spelling, or an unqualified OkHttpClient binding, will not
     * satisfy it. Callers in dependent components must use the same Named value to receive this
     * client.
     */
    @Named("WebCookiesOkHttpClient")
    fun provideWebkitCookieOkHttpClient(): OkHttpClient

    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy

    fun provideArticleActivityRepository(): ArticleActivityRepository

    fun provideUrlParamsProcessor(): UrlParamsProcessor

    fun provideUnityMultiLanguageApi(): UnityMultiLanguageApi

    fun provideUserStatusProvider(): UnityUserStatusProvider

    /**
     * Custom builder for the generated component. Because UnityBaseAppComponent is a component
     * dependency, it must have a setter here, and build() throws IllegalStateException if that
     * setter was never called. Modules get no setters, so Dagger must be able to create each
     * listed module itself or use it without an instance.
     */
    @Component.Builder
    interface Builder {
        /**
         * Stores the parent graph whose exposed types feed this component, and returns the same
         * builder so calls can be chained into build().
         */
        fun unityBaseComponent(appComponent: UnityBaseAppComponent): Builder
        /**
         * Each call creates a new component with its own AppScope instances, so two built
         * components do not share scoped objects.
         */
        fun build(): ApplicationComponent
    }
}
