/*
 * Declares the app-wide Dagger graph as a singleton-scoped component built from the listed
 * modules, with BaseUnityModule bringing in the application and the target config. Dagger
 * generates the implementation. The application is passed to inject so that its @Inject members
 * get filled. The remaining abstract members are provision methods that let any code holding the
 * component fetch a binding directly instead of having it injected. Each call resolves through the
 * same graph, so scoped bindings come back as one shared instance while unscoped ones may be
 * rebuilt on each call.
 */
package ch.valneza.unity.ui.base.di

import android.app.Application
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.di.UnityAdsModule
import ch.valneza.unity.domain.di.UnityDomainModule
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.di.UnityUserStatusModule
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.domain.usecases.app.tts.TTSManager
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitysdk.di.modules.CookiesModule
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule
import ch.valneza.unitysdk.di.modules.UnityServiceModule
import ch.valneza.unitysdk.misc.executors.AppExecutors

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(
    modules = [
        BaseUnityModule::class,
        UnityBaseUtilsModule::class,
        UnityDataMiscModule::class,
        UnityInitializersModule::class,
        UnityDatabaseModule::class,
        UnityRepositoryModule::class,
        UnityServiceModule::class,
        UnityFirebaseModule::class,
        UnityDomainModule::class,
        UnityAdsModule::class,
        CookiesModule::class,
        UnityTrackingModule::class,
        UnityTenantSpecificModule::class,
        UnityUserStatusModule::class
    ]
)
interface UnityBaseAppComponent {

    fun inject(unityBaseApplication: UnityBaseApplication)

    /**
     * The return type is UnityBaseApplication, which BaseUnityModule binds to the same application
     * object it holds.
     */
    fun provideApplication(): UnityBaseApplication

    /**
     * The return type is plain Application, which resolves to the same application instance as the
     * method above.
     */
    fun provideUnityBaseApplication(): Application

    /**
     * Context is bound to the application itself, so this never yields an activity context.
     */
    fun provideContext(): Context

    /**
     * These device and WebView helpers are exposed for code that receives no injection.
     */
    fun provideUserAgentUtils(): UserAgentUtils
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideWebViewUtils(): WebViewUtils

    fun provideAssetsDataManager(): AssetsDataManager

    /**
     * Returns the Retrofit binding that the included service modules provide.
     */
    fun provideRetrofit(): Retrofit

    @Named("WebCookiesOkHttpClient")
    fun provideWebkitCookieOkHttpClient(): OkHttpClient
    /**
     * This is the unqualified client, which Dagger keys apart from the named one above.
     */
    fun provideOkHttpClient(): OkHttpClient

    /**
     * Resolves through BaseUnityModule. The wrapped set holds at least BaseUnityInitializer and
     * CookieInitializer, which UnityInitializersModule contributes.
     */
    fun provideUnityInitializers(): UnityInitializers

    fun provideUnityAdConfigUseCase(): UnityAdConfigUseCase

    fun provideAdConfigRepository(): AdConfigRepository

    /**
     * The database and DAO bindings come from the data modules, and the scope those modules set
     * decides whether repeated calls share one instance.
     */
    fun provideBookmarkDatabase(): UnityBookmarkDatabase

    fun provideArticleDetailDao(): ArticleDetailDao

    fun provideBookmarkDao(): BookmarkDao

    fun provideBookmarkDetailsDao(): BookmarkDetailsDao

    fun provideCacheDaoWrapper(): CacheDaoWrapper

    /**
     * Returns the constructor value stored in BaseUnityModule, so it is fixed for the whole
     * lifetime of the component.
     */
    fun provideUnityTargetConfigProvider(): UnityTargetConfig

    fun provideStringProvider(): StringProvider

    fun providePublisherProvidedIdProvider(): PublisherProvidedIdProvider

    fun provideAdsManager(): UnityAdsManager

    fun provideArticleSlideshowRepository(): ArticleSlideshowRepository

    fun provideTTSManager(): TTSManager

    fun provideUnityApgGeoDataManager(): UnityApgGeoDataManager

    /**
     * Preroll and DFP custom parameters come from two separate builder bindings, and each one is
     * fetched on its own.
     */
    fun providePrerollAdsCustomParametersBuilder(): PrerollAdsCustomParametersBuilder

    fun provideDfpAdsCustomParametersBuilder(): DfpAdsCustomParametersBuilder

    fun provideArticleActivityRepository(): ArticleActivityRepository

    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider

    fun provideUnityRepository(): UnityRepository

    fun provideInMemoryArticleDetailsStorage(): InMemoryArticleDetailsStorage

    fun provideApplicationStateManager(): ApplicationStateManager

    fun provideFirebaseConfigManager(): FirebaseConfigManager

    fun provideAdSizeRepository(): AdSizeRepository

    fun provideAdSizeService(): AdSizeService

    fun provideBackstageAPIContentProvider(): BackstageAPIContentProvider

    fun provideBookmarkService(): ArticlesBackstageService

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig

    /**
     * This is declared as a property, not a function, and Dagger treats the generated getter as an
     * ordinary provision method.
     */
    val appDispatchers: AppDispatchers

    /**
     * This is the cookie proxy type from the CookiesModule package, exposed so callers can reach
     * it without injection.
     */
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy

    fun provideAdTrackingRepository(): AdTrackingRepository

    fun provideObjectToStringConverter(): ObjectToStringConverter

    fun provideUnityUserSessionInfo(): UnityUserSessionInfo

    fun provideUnityTrackingManager(): UnityTrackingManager

    fun provideUnityWeatherInfoManager(): UnityWeatherInfoManager
    fun provideUnityWeatherInfoRepository(): UnityWeatherInfoRepository

    fun provideUnityBrivetroManager(): UnityBrivetroManager
    fun provideUnityBrivetroGeoManager(): UnityBrivetroGeoManager
    fun provideUnityBrivetroGeoRepository(): UnityBrivetroGeoRepository

    fun provideUnityLocationInfo(): UnityLocationInfo
    fun provideUnityLocationProvider(): UnityLocationWrapper

    fun provideRemoteBookmarksManager(): RemoteBookmarksManager

    fun provideReadArticlesManager(): ReadArticlesManager

    fun provideAdPrebidRepository(): AdPrebidRepository
    fun provideArticleCommunityRepository(): CommunityRepository

    fun provideCommentsCommunityRepository(): CommentsCommunityLocalRepository
    fun provideArticleRatingRepository(): ContentRatingRepository
    fun provideAdStatusController(): AdStatusController
    /**
     * Search results and the total hit count are two separate bindings, so callers fetch each one
     * independently.
     */
    fun provideSearchRepository(): SearchRepository
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideEndpointConfigUtils(): EndpointConfigUtils
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideUrlParamsProcessor(): UrlParamsProcessor

    fun provideAppExecutors(): AppExecutors

    /**
     * Resolves via BaseUnityModule as unityTargetConfig.unityDataConfig, so it follows the target
     * config the component was built with.
     */
    fun provideUnityDataConfig(): UnityDataConfig

    /**
     * Resolves the same way, from unityTargetConfig.unityDomainConfig.
     */
    fun provideUnityDomainConfig(): UnityDomainConfig

    fun provideUnityString(): UnityStringSource

    fun provideUserStatusProvider(): UnityUserStatusProvider

    /**
     * An empty companion lets extension functions be declared on UnityBaseAppComponent.Companion
     * and called through the interface name.
     */
    companion object
}
