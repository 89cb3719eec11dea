/*
 * Assembles the application's dependency graph: which networking, database, Firebase, ads,
 * bookmark and tracking objects exist, and which instances are shared. The Builder collects four
 * module instances, requires BaseUnityModule, and fills in defaults for the other three.
 * UnityBaseAppComponentImpl then links every Provider field once, in a fixed order, inside
 * initialize() during construction. Providers wrapped in DoubleCheck hand out one shared instance
 * per component, while the unwrapped ones and several accessor methods build a new object on each
 * call. inject(UnityBaseApplication) sets four members on the application, the last being a newly
 * built set of initializers.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;
import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.di.UnityAdsModule;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideAdsManagerFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideLocationProviderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidePublisherProvidedIdProviderFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvideUnityAdConfigUseCaseFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityAgpRepositoryFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityAgpServiceFactory;
import ch.valneza.unity.domain.di.UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideApplicationStateManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideFirebaseConfigManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityFBConfigRepositoryFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityBrivetroManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUnityWeatherInfoManagerFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideUnityLocationInfoFactory;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory;
import ch.valneza.unity.domain.di.UnityTrackingModule;
import ch.valneza.unity.domain.di.UnityTrackingModule_ProvideTrackingManagerFactory;
import ch.valneza.unity.domain.di.UnityUserStatusModule;
import ch.valneza.unity.domain.di.UnityUserStatusModule_ProvideUserStatusFactory;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.string.StringProvider_Factory;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.TTSUtils;
import ch.valneza.unity.domain.misc.utils.TTSUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils_Factory;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider_Factory;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager_Factory;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager_Factory;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider_Factory;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager_Factory;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager_Factory;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unity.ui.base.UnityBaseApplication;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.domain.AdStatusController_Factory;
import ch.valneza.unity.ui.base.initializers.BaseUnityInitializer;
import ch.valneza.unity.ui.base.initializers.CookieInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.AdConfigService;
import ch.valneza.unitysdk.data.remote.AdPrebidService;
import ch.valneza.unitysdk.data.remote.AdSizeService;
import ch.valneza.unitysdk.data.remote.AdTrackingService;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.remote.RetrofitProvider;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService;
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider_Factory;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits_Factory;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils_Factory;
import ch.valneza.unitysdk.di.modules.CookiesModule;
import ch.valneza.unitysdk.di.modules.CookiesModule_ProvideWebCookiesOkHttpClientFactory;
import ch.valneza.unitysdk.di.modules.CookiesModule_ProvideWebkitCookieManagerProxyFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAppExectorFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideAssetsManagerFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideCookieJarFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideGson$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDatabaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideCommunitiesDaoFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityDatabaseModule_ProvideUnityDatabaseFactory;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule_GetUnityFBConfigProviderFactory;
import ch.valneza.unitysdk.di.modules.UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdConfigRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdPrebidRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdTrackingRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideAdsRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideArticleRatingRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideCommunityRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideSearchRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory;
import ch.valneza.unitysdk.di.modules.UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdConfigServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdPrebidServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdTrackingServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideAdsSizeServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideBookmarkServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideContentRatingServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideRetrofitFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideRetrofitProviderFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideSearchServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory;
import ch.valneza.unitysdk.di.modules.UnityServiceModule_ProvideUnityWeatherInfoServiceFactory;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import ch.valneza.unitysdk.misc.executors.AppExecutors_Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerUnityBaseAppComponent {
  // Private, so the outer class is never instantiated; builder() is its only public entry point.
  private DaggerUnityBaseAppComponent() {
  }

  // Each call returns a new, empty Builder. Two builders therefore produce two separate
  // components, and each holds its own DoubleCheck singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Stores only the four modules whose instances the graph reads. The other module setters accept
  // an argument and keep nothing.
  public static final class Builder {
    /**
     * Required: build() throws if this is still null when it runs.
     */
    private BaseUnityModule baseUnityModule;

    /**
     * Optional: if it is left null, build() replaces it with a new UnityTrackingModule before
     * constructing the component.
     */
    private UnityTrackingModule unityTrackingModule;

    /**
     * Optional, like the tracking module. The tenant module is read three times in initialize():
     * for session info, WebView headers and location info.
     */
    private UnityTenantSpecificModule unityTenantSpecificModule;

    /**
     * Optional. This module's only use is the user-status provider created in initialize().
     */
    private UnityUserStatusModule unityUserStatusModule;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException on null. Otherwise it returns this without storing the argument,
     * so the passed module has no effect on the built component.
     */
    @Deprecated
    public Builder unityAdsModule(UnityAdsModule unityAdsModule) {
      Preconditions.checkNotNull(unityAdsModule);
      return this;
    }

    /**
     * Same shape as unityAdsModule(): a null check, then the argument is dropped.
     */
    @Deprecated
    public Builder unityBaseUtilsModule(UnityBaseUtilsModule unityBaseUtilsModule) {
      Preconditions.checkNotNull(unityBaseUtilsModule);
      return this;
    }

    /**
     * The argument is checked and discarded. UnityDataMiscModule factories are created in
     * initialize() without any module instance.
     */
    @Deprecated
    public Builder unityDataMiscModule(UnityDataMiscModule unityDataMiscModule) {
      Preconditions.checkNotNull(unityDataMiscModule);
      return this;
    }

    /**
     * The argument is checked and discarded. The cookie-related factories below are created
     * without a CookiesModule instance.
     */
    @Deprecated
    public Builder cookiesModule(CookiesModule cookiesModule) {
      Preconditions.checkNotNull(cookiesModule);
      return this;
    }

    /**
     * The argument is checked and discarded. Database and DAO factories in initialize() take only
     * other providers.
     */
    @Deprecated
    public Builder unityDatabaseModule(UnityDatabaseModule unityDatabaseModule) {
      Preconditions.checkNotNull(unityDatabaseModule);
      return this;
    }

    /**
     * The argument is checked and discarded, like the other deprecated setters.
     */
    @Deprecated
    public Builder unityDomainModule(UnityDomainModule unityDomainModule) {
      Preconditions.checkNotNull(unityDomainModule);
      return this;
    }

    /**
     * The argument is checked and discarded. The Firebase factories in initialize() receive
     * providers, not a module.
     */
    @Deprecated
    public Builder unityFirebaseModule(UnityFirebaseModule unityFirebaseModule) {
      Preconditions.checkNotNull(unityFirebaseModule);
      return this;
    }

    /**
     * The argument is checked and discarded. Repository factories are created from providers
     * alone.
     */
    @Deprecated
    public Builder unityRepositoryModule(UnityRepositoryModule unityRepositoryModule) {
      Preconditions.checkNotNull(unityRepositoryModule);
      return this;
    }

    /**
     * The argument is checked and discarded. Service factories are created from providers alone.
     */
    @Deprecated
    public Builder unityServiceModule(UnityServiceModule unityServiceModule) {
      Preconditions.checkNotNull(unityServiceModule);
      return this;
    }

    /**
     * Throws NullPointerException on null. A second call replaces the module stored by the first.
     */
    public Builder baseUnityModule(BaseUnityModule baseUnityModule) {
      this.baseUnityModule = Preconditions.checkNotNull(baseUnityModule);
      return this;
    }

    /**
     * Null is rejected with NullPointerException, so build()'s defaulting happens only when this
     * setter is never called.
     */
    public Builder unityTrackingModule(UnityTrackingModule unityTrackingModule) {
      this.unityTrackingModule = Preconditions.checkNotNull(unityTrackingModule);
      return this;
    }

    /**
     * Same rule as unityTrackingModule(): non-null, and the last call wins.
     */
    public Builder unityTenantSpecificModule(UnityTenantSpecificModule unityTenantSpecificModule) {
      this.unityTenantSpecificModule = Preconditions.checkNotNull(unityTenantSpecificModule);
      return this;
    }

    /**
     * Same rule: non-null, and the last call wins.
     */
    public Builder unityUserStatusModule(UnityUserStatusModule unityUserStatusModule) {
      this.unityUserStatusModule = Preconditions.checkNotNull(unityUserStatusModule);
      return this;
    }

    /**
     * Checks happen only here, not in the setters. Example: builder().build() throws
     * IllegalStateException for BaseUnityModule, while builder().baseUnityModule(m).build()
     * succeeds with three default modules. Calling build() twice on one builder gives two
     * components that share the same module objects but have separate singletons.
     */
    public UnityBaseAppComponent build() {
      Preconditions.checkBuilderRequirement(baseUnityModule, BaseUnityModule.class);
      // The default is written back into the builder field, so a later build() on the same builder
      // reuses this same default instance.
      if (unityTrackingModule == null) {
        this.unityTrackingModule = new UnityTrackingModule();
      }
      if (unityTenantSpecificModule == null) {
        this.unityTenantSpecificModule = new UnityTenantSpecificModule();
      }
      if (unityUserStatusModule == null) {
        this.unityUserStatusModule = new UnityUserStatusModule();
      }
      // The component is built eagerly: the constructor wires every provider before returning.
      return new UnityBaseAppComponentImpl(baseUnityModule, unityTrackingModule, unityTenantSpecificModule, unityUserStatusModule);
    }
  }

  // Public so the builder can return it, but its constructor is private, so instances come only
  // from Builder.build().
  public static final class UnityBaseAppComponentImpl implements UnityBaseAppComponent {
    /**
     * Kept after initialize() because many accessors call BaseUnityModule's factory methods
     * directly instead of going through a provider field.
     */
    private final BaseUnityModule baseUnityModule;

    private final UnityBaseAppComponentImpl unityBaseAppComponentImpl = this;

    private Provider<CookieJar> provideCookieJarProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() calls back into BaseUnityModule instead of
     * caching the result.
     */
    private Provider<Context> provideContext$unity_ui_base_releaseProvider;

    /**
     * Unscoped. Each get() first asks provideUnityTargetConfigProvider for a target config and
     * then derives the data config from it.
     */
    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    /**
     * Shared plain client. It is also an input to provideWebCookiesOkHttpClientProvider, so both
     * OkHttp clients trace back to this one instance.
     */
    private Provider<OkHttpClient> provideOkHttpClient$unity_data_releaseProvider;

    /**
     * Unscoped. Each get() calls BaseUnityModule's application factory method.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<WebkitCookieManagerProxy> provideWebkitCookieManagerProxyProvider;

    /**
     * Second OkHttpClient binding, built from the plain client plus the webkit cookie proxy. This
     * is the client that the Retrofit instance in provideRetrofitProvider2 is built from.
     */
    private Provider<OkHttpClient> provideWebCookiesOkHttpClientProvider;

    private Provider<Gson> provideGson$unity_data_releaseProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverter$unity_data_releaseProvider;

    private Provider<UnityDatabase> provideUnityDatabaseProvider;

    private Provider<CacheDaoWrapper> provideCacheDaoWrapper$unity_data_releaseProvider;

    private Provider<UnityFBConfigRepository> provideUnityFBConfigRepositoryProvider;

    /**
     * Unscoped, so each consumer that calls get() receives a new UnityPreferenceUtils built from
     * the application and data config.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Shared Firebase-backed config values. About a dozen consumers read it, including endpoint
     * utils, ads, bookmarks, URL params and WebView utils.
     */
    private Provider<UnityFBConfigValuesProvider> getUnityFBConfigProvider;

    /**
     * Unscoped. It feeds provideRetrofitProvider, so it is resolved whenever that singleton is
     * first created.
     */
    private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

    /**
     * The Retrofit instance itself, not the RetrofitProvider held in provideRetrofitProvider.
     * Every service factory in initialize() except the ad size one takes this provider.
     */
    private Provider<Retrofit> provideRetrofitProvider2;

    /**
     * Unscoped. It is assigned in the middle of initialize(), so no factory created before that
     * point may reference it.
     */
    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    /**
     * Despite the field name, it yields AppDispatchers, a singleton separate from the AppExecutors
     * held by appExecutorsProvider.
     */
    private Provider<AppDispatchers> provideAppExectorProvider;

    /**
     * Typed as ArticlesBackstageService and built from the shared Retrofit. Its consumers are
     * backstageAPIContentProvider and provideBookmarkService().
     */
    private Provider<ArticlesBackstageService> provideBookmarkServiceProvider;

    private Provider<UnityUserStatusProvider> provideUserStatusProvider;

    private Provider<AdConfigService> provideAdConfigServiceProvider;

    private Provider<AdSizeService> provideAdsSizeServiceProvider;

    private Provider<AdTrackingService> provideAdTrackingServiceProvider;

    private Provider<AdPrebidService> provideAdPrebidServiceProvider;

    private Provider<ContentRatingService> provideContentRatingServiceProvider;

    private Provider<UnityUserSessionInfo> provideUnityUserSessionInfoProvider;

    private Provider<TenantWebViewHeadersProvider> provideTenantWebViewHeadersProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<UnityBookmarkDatabase> provideBookmarkDatabaseProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<CommunityDao> provideCommunitiesDaoProvider;

    private Provider<CommunityRepository> provideCommunityRepositoryProvider;

    private Provider<ArticleDetailDao> provideArticleDetailDao$unity_data_releaseProvider;

    private Provider<InMemoryArticleDetailsStorage> provideInMemoryArticleDetailsStorage$unity_data_releaseProvider;

    /**
     * AppExecutors singleton, distinct from provideAppExectorProvider. Its only consumers here are
     * the search repository and provideAppExecutors().
     */
    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<BookmarkDao> provideBookmarkDao$unity_data_releaseProvider;

    private Provider<BookmarkDetailsDao> provideBookmarkDetailsDao$unity_data_releaseProvider;

    private Provider<UnityRepository> provideUnityRepository$unity_data_releaseProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    /**
     * Holds a RetrofitProvider, an input to provideRetrofitProvider2 rather than a Retrofit
     * itself.
     */
    private Provider<RetrofitProvider> provideRetrofitProvider;

    private Provider<UnityService> provideUnityServiceProvider;

    private Provider<AssetsDataManager> provideAssetsManagerProvider;

    private Provider<UrlParamsProcessor> provideUrlParamProcesssor$unity_domain_releaseProvider;

    private Provider<UnityAdConfigUseCase> provideUnityAdConfigUseCaseProvider;

    private Provider<UnityWeatherInfoRepository> provideUnityWeatherInfoRepositoryProvider;

    private Provider<UnityWeatherInfoService> provideUnityWeatherInfoServiceProvider;

    private Provider<UnityLocationInfo> provideUnityLocationInfoProvider;

    private Provider<UnityBrivetroGeoService> provideUnityBrivetroGeoServiceProvider;

    private Provider<UnityBrivetroGeoRepository> provideUnityBrivetroGeoRepositoryProvider;

    private Provider<AdSizeRepository> provideAdsRepositoryProvider;

    private Provider<ArticleLikesDao> provideLikesDao$unity_data_releaseProvider;

    private Provider<ArticleStateDao> provideStatesDao$unity_data_releaseProvider;

    private Provider<ArticleSharesDao> provideSharesDao$unity_data_releaseProvider;

    private Provider<ArticleActivityRepository> provideUserActivityDataWrapper$unity_data_releaseProvider;

    private Provider<AdConfigRepository> provideAdConfigRepositoryProvider;

    private Provider<AdPrebidRepository> provideAdPrebidRepositoryProvider;

    private Provider<AdTrackingRepository> provideAdTrackingRepositoryProvider;

    private Provider<ContentRatingDao> provideArticleRatingDao$unity_data_releaseProvider;

    private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<SearchTotalHits> searchTotalHitsProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<DeviceConfiguration> provideDeviceConfiguration$unity_domain_releaseProvider;

    private Provider<UserAgentUtils> provideUserAgentUtils$unity_domain_releaseProvider;

    /**
     * Unscoped. Its only consumer is the tracking manager singleton.
     */
    private Provider<UserInfoUtils> userInfoUtilsProvider;

    private Provider<UnityTrackingManager> provideTrackingManagerProvider;

    /**
     * Unscoped Provider that feeds the Brivetro manager. The private method
     * multilingualHeaderProvider() builds a separate instance for WebViewUtils.
     */
    private Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

    /**
     * Unscoped. It is read only through tTSManagerProvider.
     */
    private Provider<TTSUtils> tTSUtilsProvider;

    private Provider<TTSManager> tTSManagerProvider;

    private Provider<DBLiveDataUtils> dBLiveDataUtilsProvider;

    /**
     * Unscoped. Within this component it is consumed only by remoteBookmarksManagerProvider.
     */
    private Provider<BookmarkManager> bookmarkManagerProvider;

    private Provider<UnityLocationWrapper> provideLocationProvider;

    private Provider<UnityAdsManager> provideAdsManagerProvider;

    private Provider<UnityApgGeoDataService> providesUnityAgpServiceProvider;

    private Provider<UnityApgGeoDataRepository> providesUnityAgpRepositoryProvider;

    private Provider<UnityApgGeoDataManager> providesUnityApgGeoDataManagerProvider;

    private Provider<UnityWeatherInfoManager> provideUnityWeatherInfoManagerProvider;

    private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

    private Provider<UnityBrivetroGeoManager> provideUnityBrivetroGeoManagerProvider;

    private Provider<DfpAdsCustomParametersBuilder> provideDfpAdsCustomParametersBuilderProvider;

    private Provider<PrerollAdsCustomParametersBuilder> providePrerollAdsCustomParametersBuilderProvider;

    private Provider<PublisherProvidedIdProvider> providePublisherProvidedIdProvider;

    private Provider<CommentLikesDao> provideCommentsLikesDao$unity_data_releaseProvider;

    private Provider<CommentsCommunityLocalRepository> provideCommentsCommunityRepositoryProvider;

    private Provider<AdStatusController> adStatusControllerProvider;

    private Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

    /**
     * Unscoped. Its single consumer here is remoteBookmarksManagerProvider.
     */
    private Provider<RemoteBookmarksLoader> remoteBookmarksLoaderProvider;

    /**
     * Unscoped. It is read by remoteBookmarksManagerProvider and by nothing else here.
     */
    private Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider;

    private Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

    private Provider<ReadArticlesManager> readArticlesManagerProvider;

    /**
     * Reachable only from Builder.build(), so every provider field is set before any accessor or
     * inject() can run.
     */
    private UnityBaseAppComponentImpl(BaseUnityModule baseUnityModuleParam,
        UnityTrackingModule unityTrackingModuleParam,
        UnityTenantSpecificModule unityTenantSpecificModuleParam,
        UnityUserStatusModule unityUserStatusModuleParam) {
      this.baseUnityModule = baseUnityModuleParam;
      initialize(baseUnityModuleParam, unityTrackingModuleParam, unityTenantSpecificModuleParam, unityUserStatusModuleParam);
    }

    /**
     * Builds a new initializer on each call, wrapping the shared StringProvider.
     */
    private BaseUnityInitializer baseUnityInitializer() {
      return new BaseUnityInitializer(stringProvider.get());
    }

    /**
     * Builds a new instance on each call. The data config comes from a direct module call rather
     * than provideUnityDataConfigProvider.
     */
    private CookieInitializer cookieInitializer() {
      return new CookieInitializer(getUnityFBConfigProvider.get(), provideAppExectorProvider.get(), provideUnityDataConfig());
    }

    /**
     * Builds a new checker on each call. Its only caller is provideWebViewUtils().
     */
    private DefaultHostsChecker defaultHostsChecker() {
      return new DefaultHostsChecker(provideUnityDomainConfig(), getUnityFBConfigProvider.get());
    }

    /**
     * The order of assignments matters. Each factory captures the Provider objects it is given at
     * create() time, so a provider must be assigned before any line that passes it on. Otherwise
     * the factory would hold null and fail on its first get().
     */
    private void initialize(final BaseUnityModule baseUnityModuleParam,
        final UnityTrackingModule unityTrackingModuleParam,
        final UnityTenantSpecificModule unityTenantSpecificModuleParam,
        final UnityUserStatusModule unityUserStatusModuleParam) {
      // Singleton cookie jar of the plain OkHttp client below, which provideOkHttpClient() returns.
      this.provideCookieJarProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideCookieJarFactory.create());
      // Captures the module itself. This provider and the ones after it for target and data config
      // are plain factories with no caching.
      this.provideContext$unity_ui_base_releaseProvider = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.create(baseUnityModuleParam);
      // Assigned before the data config provider on the next line, because that factory derives
      // the data config from this provider.
      this.provideUnityTargetConfigProvider = BaseUnityModule_ProvideUnityTargetConfigFactory.create(baseUnityModuleParam);
      this.provideUnityDataConfigProvider = BaseUnityModule_ProvideUnityDataConfigFactory.create(baseUnityModuleParam, provideUnityTargetConfigProvider);
      // Singleton OkHttp client, so one response cache uses the cache directory.
      this.provideOkHttpClient$unity_data_releaseProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory.create(provideContext$unity_ui_base_releaseProvider, provideCookieJarProvider, provideUnityDataConfigProvider));
      // Must precede the webkit cookie proxy, preferences, Firebase and device-configuration
      // providers, since all of them take it.
      this.provideApplicationProvider = BaseUnityModule_ProvideApplicationFactory.create(baseUnityModuleParam);
      // One cookie proxy per component, created lazily from the application on first use.
      this.provideWebkitCookieManagerProxyProvider = DoubleCheck.provider(CookiesModule_ProvideWebkitCookieManagerProxyFactory.create(provideApplicationProvider));
      // Depends on two singletons assigned just above, so its first get() creates the plain client
      // and the proxy if they do not exist yet.
      this.provideWebCookiesOkHttpClientProvider = DoubleCheck.provider(CookiesModule_ProvideWebCookiesOkHttpClientFactory.create(provideOkHttpClient$unity_data_releaseProvider, provideWebkitCookieManagerProxyProvider));
      // Main database singleton. The DAO, cache, community, activity and rating providers below
      // are all built from it.
      this.provideUnityDatabaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideUnityDatabaseFactory.create(provideContext$unity_ui_base_releaseProvider));
      // One Gson instance, shared only through the converter on the next line.
      this.provideGson$unity_data_releaseProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideGson$unity_data_releaseFactory.create());
      // One converter, shared by the cache wrapper, Firebase config values, UnityRepository and
      // BookmarkManager.
      this.provideObjectToStringConverter$unity_data_releaseProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory.create(provideGson$unity_data_releaseProvider));
      // Cache access layer. It combines the main database with the converter, and the ad config,
      // weather and UnityRepository bindings read it.
      this.provideCacheDaoWrapper$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCacheDaoWrapper$unity_data_releaseFactory.create(provideUnityDatabaseProvider, provideObjectToStringConverter$unity_data_releaseProvider));
      // Unscoped. This one Provider object is passed to many factories, but each of them gets its
      // own new UnityPreferenceUtils.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
      // Remote-config singleton. It feeds both the config values provider and the FB config
      // repository.
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(UnityFirebaseModule_ProvideFirebaseRemoteConfigFactory.create(provideApplicationProvider));
      // Four inputs: remote config, converter, data config and a fresh preferences instance.
      this.getUnityFBConfigProvider = DoubleCheck.provider(UnityFirebaseModule_GetUnityFBConfigProviderFactory.create(provideFirebaseRemoteConfigProvider, provideObjectToStringConverter$unity_data_releaseProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider));
      // Links preferences with Firebase values, so the Firebase provider above must already be
      // assigned.
      this.endpointConfigUtilsProvider = EndpointConfigUtils_Factory.create(unityPreferenceUtilsProvider, getUnityFBConfigProvider);
      // Built from the data config and endpoint utils, both of which are unscoped. They are
      // resolved once, when this singleton is first requested.
      this.provideRetrofitProvider = DoubleCheck.provider(UnityServiceModule_ProvideRetrofitProviderFactory.create(provideUnityDataConfigProvider, endpointConfigUtilsProvider));
      // Joins the RetrofitProvider with the web-cookie OkHttp client. Both providers must be
      // assigned above this line.
      this.provideRetrofitProvider2 = DoubleCheck.provider(UnityServiceModule_ProvideRetrofitFactory.create(provideRetrofitProvider, provideWebCookiesOkHttpClientProvider));
      // The only service factory here that takes no Retrofit and no other input.
      this.provideAdsSizeServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdsSizeServiceFactory.create());
      // Main service singleton. UnityRepository, the backstage content provider and new slideshow
      // repositories share it.
      this.provideUnityServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityServiceFactory.create(provideRetrofitProvider2));
      // Community DAO from the main database; the repository below needs both this DAO and the
      // database.
      this.provideCommunitiesDaoProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCommunitiesDaoFactory.create(provideUnityDatabaseProvider));
      this.provideCommunityRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideCommunityRepositoryFactory.create(provideCommunitiesDaoProvider, provideUnityDatabaseProvider));
      // Article detail DAO on the main database. UnityRepository reads it, and
      // provideArticleDetailDao() returns it directly.
      this.provideArticleDetailDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      // In-memory storage with no inputs. One instance per component is shared by UnityRepository
      // and its accessor.
      this.provideInMemoryArticleDetailsStorage$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideInMemoryArticleDetailsStorage$unity_data_releaseFactory.create());
      // The AppDispatchers singleton. More than ten consumers below take it.
      this.provideAppExectorProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideAppExectorFactory.create());
      // Separate bookmark database, distinct from the main UnityDatabase. Both bookmark DAOs and
      // BookmarkManager are built from it.
      this.provideBookmarkDatabaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDatabaseFactory.create(provideContext$unity_ui_base_releaseProvider));
      this.provideBookmarkDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory.create(provideBookmarkDatabaseProvider));
      this.provideBookmarkDetailsDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory.create(provideBookmarkDatabaseProvider));
      // Eleven inputs that span both databases: the service, cache wrapper, community repository,
      // data config, detail DAO, in-memory storage, converter, dispatchers, both bookmark DAOs and
      // the main database.
      this.provideUnityRepository$unity_data_releaseProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory.create(provideUnityServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider, provideCommunityRepositoryProvider, provideUnityDataConfigProvider, provideArticleDetailDao$unity_data_releaseProvider, provideInMemoryArticleDetailsStorage$unity_data_releaseProvider, provideObjectToStringConverter$unity_data_releaseProvider, provideAppExectorProvider, provideBookmarkDao$unity_data_releaseProvider, provideBookmarkDetailsDao$unity_data_releaseProvider, provideUnityDatabaseProvider));
      // Ad config service over the shared Retrofit. The repository and use case on the next two
      // lines stack on it.
      this.provideAdConfigServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdConfigServiceFactory.create(provideRetrofitProvider2));
      this.provideAdConfigRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdConfigRepositoryFactory.create(provideAdConfigServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider));
      // Use case over the ad config repository. The ads manager is its consumer here.
      this.provideUnityAdConfigUseCaseProvider = DoubleCheck.provider(UnityAdsModule_ProvideUnityAdConfigUseCaseFactory.create(provideAdConfigRepositoryProvider));
      // Weather service and repository. The repository adds the cache wrapper, and the weather
      // manager below consumes it.
      this.provideUnityWeatherInfoServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityWeatherInfoServiceFactory.create(provideRetrofitProvider2));
      this.provideUnityWeatherInfoRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityWeatherInfoRepositoryFactory.create(provideUnityWeatherInfoServiceProvider, provideCacheDaoWrapper$unity_data_releaseProvider));
      // Brivetro geo service and repository. Unlike weather, this repository takes no cache
      // wrapper.
      this.provideUnityBrivetroGeoServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory.create(provideRetrofitProvider2));
      this.provideUnityBrivetroGeoRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory.create(provideUnityBrivetroGeoServiceProvider));
      // Likes, states and shares DAOs, all from the main database. They are combined on the
      // following lines into the article activity repository.
      this.provideLikesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideStatesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideStatesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideSharesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      // Article activity repository. DBLiveDataUtils, ReadArticlesManager and
      // provideArticleActivityRepository() share it.
      this.provideUserActivityDataWrapper$unity_data_releaseProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory.create(provideLikesDao$unity_data_releaseProvider, provideStatesDao$unity_data_releaseProvider, provideSharesDao$unity_data_releaseProvider, provideUnityDatabaseProvider));
      // Ad size repository over the argument-free ad size service.
      this.provideAdsRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdsRepositoryFactory.create(provideAdsSizeServiceProvider));
      // Prebid and tracking services, each over the shared Retrofit, with a repository built from
      // each.
      this.provideAdPrebidServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdPrebidServiceFactory.create(provideRetrofitProvider2));
      this.provideAdPrebidRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdPrebidRepositoryFactory.create(provideAdPrebidServiceProvider));
      this.provideAdTrackingServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideAdTrackingServiceFactory.create(provideRetrofitProvider2));
      this.provideAdTrackingRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideAdTrackingRepositoryFactory.create(provideAdTrackingServiceProvider));
      // Rating DAO on the main database, needed by the rating repository two lines down.
      this.provideArticleRatingDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideContentRatingServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideContentRatingServiceFactory.create(provideRetrofitProvider2));
      // The last argument is an unscoped header provider factory created inline, so it is not
      // stored in any field.
      this.provideArticleRatingRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideArticleRatingRepositoryFactory.create(provideArticleRatingDao$unity_data_releaseProvider, provideUnityDatabaseProvider, provideAppExectorProvider, provideUnityDataConfigProvider, provideContentRatingServiceProvider, ContentRatingHeaderProvider_Factory.create()));
      // AppExecutors with no inputs. It must come before the search repository, which is its only
      // factory consumer.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.provideSearchServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideSearchServiceFactory.create(provideRetrofitProvider2));
      // One hit counter per component, shared by the search repository and
      // provideSearchTotalHits().
      this.searchTotalHitsProvider = DoubleCheck.provider(SearchTotalHits_Factory.create());
      // Search repository mixing AppExecutors, the search service, the hit counter and the
      // bookmark DAO.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideSearchRepositoryFactory.create(appExecutorsProvider, provideSearchServiceProvider, searchTotalHitsProvider, provideBookmarkDao$unity_data_releaseProvider));
      // No inputs. Firebase config, ads, APG, weather, both bookmark/article managers and the
      // injected application all share this one instance.
      this.provideApplicationStateManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideApplicationStateManagerFactory.create());
      // Device configuration from the application. The user agent utilities and BookmarkManager
      // read it.
      this.provideDeviceConfiguration$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory.create(provideApplicationProvider));
      // Assigned only here. Every line from here on that takes the domain config depends on this
      // assignment coming first.
      this.provideUnityDomainConfigProvider = BaseUnityModule_ProvideUnityDomainConfigFactory.create(baseUnityModuleParam, provideUnityTargetConfigProvider);
      // Reads the device configuration and domain config providers assigned on the two lines
      // above.
      this.provideUserAgentUtils$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory.create(provideApplicationProvider, provideDeviceConfiguration$unity_domain_releaseProvider, provideUnityDomainConfigProvider));
      // Unscoped user info built from preferences and context, consumed by the tracking manager.
      this.userInfoUtilsProvider = UserInfoUtils_Factory.create(unityPreferenceUtilsProvider, provideContext$unity_ui_base_releaseProvider);
      // The tracking module is captured only by this factory. The component keeps no field for the
      // module itself.
      this.provideTrackingManagerProvider = DoubleCheck.provider(UnityTrackingModule_ProvideTrackingManagerFactory.create(unityTrackingModuleParam, userInfoUtilsProvider));
      // Session info and WebView headers both come from the tenant module passed to build().
      this.provideUnityUserSessionInfoProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory.create(unityTenantSpecificModuleParam));
      this.provideTenantWebViewHeadersProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideTenantWebViewHeadersProviderFactory.create(unityTenantSpecificModuleParam));
      // One StringProvider per component, shared by BaseUnityInitializer, UnityStringSource and
      // provideStringProvider().
      this.stringProvider = DoubleCheck.provider(StringProvider_Factory.create(provideApplicationProvider));
      // FB config repository over remote config, combined with the application state manager into
      // the FirebaseConfigManager singleton.
      this.provideUnityFBConfigRepositoryProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityFBConfigRepositoryFactory.create(provideFirebaseRemoteConfigProvider));
      this.provideFirebaseConfigManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideFirebaseConfigManagerFactory.create(provideApplicationStateManagerProvider, provideUnityFBConfigRepositoryProvider));
      // TTS utilities, then the TTS manager singleton. The utilities provider is unscoped, while
      // the manager is cached.
      this.tTSUtilsProvider = TTSUtils_Factory.create(unityPreferenceUtilsProvider, provideUnityDomainConfigProvider, provideApplicationProvider);
      this.tTSManagerProvider = DoubleCheck.provider(TTSManager_Factory.create(provideApplicationProvider, tTSUtilsProvider, provideUnityDomainConfigProvider));
      // Combines the community, activity and rating repositories.
      this.dBLiveDataUtilsProvider = DoubleCheck.provider(DBLiveDataUtils_Factory.create(provideCommunityRepositoryProvider, provideUserActivityDataWrapper$unity_data_releaseProvider, provideArticleRatingRepositoryProvider));
      this.provideAssetsManagerProvider = DoubleCheck.provider(UnityDataMiscModule_ProvideAssetsManagerFactory.create(provideContext$unity_ui_base_releaseProvider));
      // URL parameter processor reading Firebase values and the context.
      this.provideUrlParamProcesssor$unity_domain_releaseProvider = DoubleCheck.provider(UnityDomainModule_ProvideUrlParamProcesssor$unity_domain_releaseFactory.create(getUnityFBConfigProvider, provideContext$unity_ui_base_releaseProvider));
      // Location info from the tenant module. Weather and DFP parameter building read it.
      this.provideUnityLocationInfoProvider = DoubleCheck.provider(UnityTenantSpecificModule_ProvideUnityLocationInfoFactory.create(unityTenantSpecificModuleParam));
      // Ads manager with five inputs: application, state manager, dispatchers, ad config use case
      // and Firebase values.
      this.provideAdsManagerProvider = DoubleCheck.provider(UnityAdsModule_ProvideAdsManagerFactory.create(provideApplicationProvider, provideApplicationStateManagerProvider, provideAppExectorProvider, provideUnityAdConfigUseCaseProvider, getUnityFBConfigProvider));
      // The APG service takes the domain config as well as Retrofit. Its repository also takes the
      // ads manager, so the ads manager must be assigned before it.
      this.providesUnityAgpServiceProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityAgpServiceFactory.create(provideRetrofitProvider2, provideUnityDomainConfigProvider));
      this.providesUnityAgpRepositoryProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityAgpRepositoryFactory.create(providesUnityAgpServiceProvider, provideUnityDomainConfigProvider, provideAdsManagerProvider));
      // Location wrapper with no inputs. The APG and Brivetro geo managers share it.
      this.provideLocationProvider = DoubleCheck.provider(UnityAdsModule_ProvideLocationProviderFactory.create());
      // APG geo data manager combining the repository, location wrapper, state manager and
      // dispatchers.
      this.providesUnityApgGeoDataManagerProvider = DoubleCheck.provider(UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory.create(providesUnityAgpRepositoryProvider, provideLocationProvider, provideApplicationStateManagerProvider, provideAppExectorProvider));
      // Weather manager needing the repository, location info and domain config, all assigned
      // above.
      this.provideUnityWeatherInfoManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityWeatherInfoManagerFactory.create(provideApplicationStateManagerProvider, provideAppExectorProvider, provideUnityWeatherInfoRepositoryProvider, provideUnityLocationInfoProvider, provideUnityDomainConfigProvider));
      // Unscoped header provider, built from the session info singleton and the unscoped domain
      // config.
      this.multilingualHeaderProvider = MultilingualHeaderProvider_Factory.create(provideUnityUserSessionInfoProvider, provideUnityDomainConfigProvider);
      // Brivetro manager. It is used by the geo manager and the PPID provider below.
      this.provideUnityBrivetroManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityBrivetroManagerFactory.create(provideContext$unity_ui_base_releaseProvider, provideUnityDomainConfigProvider, multilingualHeaderProvider, unityPreferenceUtilsProvider));
      // Geo manager depending on the Brivetro manager just above and the location wrapper.
      this.provideUnityBrivetroGeoManagerProvider = DoubleCheck.provider(UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory.create(provideAppExectorProvider, provideUnityBrivetroGeoRepositoryProvider, provideUnityBrivetroManagerProvider, provideUnityDomainConfigProvider, provideLocationProvider));
      // Eight inputs, which is why the ads manager, weather manager and Brivetro geo manager must
      // all be assigned above this line.
      this.provideDfpAdsCustomParametersBuilderProvider = DoubleCheck.provider(UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory.create(provideApplicationProvider, provideAdsManagerProvider, provideUnityUserSessionInfoProvider, provideUnityLocationInfoProvider, provideUnityWeatherInfoManagerProvider, provideUnityBrivetroGeoManagerProvider, provideUnityDomainConfigProvider, getUnityFBConfigProvider));
      // Preroll parameters are built from the ads manager plus the DFP builder above.
      this.providePrerollAdsCustomParametersBuilderProvider = DoubleCheck.provider(UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory.create(provideAdsManagerProvider, provideDfpAdsCustomParametersBuilderProvider));
      // PPID provider whose only input is the Brivetro manager.
      this.providePublisherProvidedIdProvider = DoubleCheck.provider(UnityAdsModule_ProvidePublisherProvidedIdProviderFactory.create(provideUnityBrivetroManagerProvider));
      // Comment likes DAO and the local comments repository that stacks on it.
      this.provideCommentsLikesDao$unity_data_releaseProvider = DoubleCheck.provider(UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory.create(provideUnityDatabaseProvider));
      this.provideCommentsCommunityRepositoryProvider = DoubleCheck.provider(UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory.create(provideCommentsLikesDao$unity_data_releaseProvider, provideUnityDatabaseProvider, provideAppExectorProvider));
      // Assigned this late because only the backstage content provider below consumes it in
      // initialize().
      this.provideBookmarkServiceProvider = DoubleCheck.provider(UnityServiceModule_ProvideBookmarkServiceFactory.create(provideRetrofitProvider2));
      this.adStatusControllerProvider = DoubleCheck.provider(AdStatusController_Factory.create(unityPreferenceUtilsProvider));
      // The user status provider from the module passed to build(). It is shared by backstage
      // content, both bookmark/article managers and the accessor.
      this.provideUserStatusProvider = DoubleCheck.provider(UnityUserStatusModule_ProvideUserStatusFactory.create(unityUserStatusModuleParam));
      // Six inputs, including the shared UnityService singleton. Both the loader and the
      // read-articles manager read it.
      this.backstageAPIContentProvider = DoubleCheck.provider(BackstageAPIContentProvider_Factory.create(provideBookmarkServiceProvider, provideUserStatusProvider, getUnityFBConfigProvider, provideAppExectorProvider, provideUnityDataConfigProvider, provideUnityServiceProvider));
      // Unscoped loader combining backstage content, Firebase values, dispatchers and preferences.
      this.remoteBookmarksLoaderProvider = RemoteBookmarksLoader_Factory.create(backstageAPIContentProvider, getUnityFBConfigProvider, provideAppExectorProvider, unityPreferenceUtilsProvider);
      // Unscoped manager with seven inputs. It works on the bookmark database rather than the main
      // one.
      this.bookmarkManagerProvider = BookmarkManager_Factory.create(provideBookmarkDao$unity_data_releaseProvider, provideBookmarkDetailsDao$unity_data_releaseProvider, provideBookmarkDatabaseProvider, provideObjectToStringConverter$unity_data_releaseProvider, getUnityFBConfigProvider, provideDeviceConfiguration$unity_domain_releaseProvider, provideAppExectorProvider);
      this.bookmarkSyncPreferenceUtilsProvider = BookmarkSyncPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
      // Remote bookmarks manager. All its inputs are assigned above, including three unscoped
      // ones.
      this.remoteBookmarksManagerProvider = DoubleCheck.provider(RemoteBookmarksManager_Factory.create(provideUserStatusProvider, remoteBookmarksLoaderProvider, bookmarkManagerProvider, provideApplicationStateManagerProvider, provideAppExectorProvider, bookmarkSyncPreferenceUtilsProvider));
      // Read-articles manager combining the activity repository, dispatchers, state manager, user
      // status and backstage content.
      this.readArticlesManagerProvider = DoubleCheck.provider(ReadArticlesManager_Factory.create(provideUserActivityDataWrapper$unity_data_releaseProvider, provideAppExectorProvider, provideApplicationStateManagerProvider, provideUserStatusProvider, backstageAPIContentProvider));
    }

    @Override
    public void inject(UnityBaseApplication application) {
      // Delegates to injectUnityBaseApplication and discards its return value.
      injectUnityBaseApplication(application);
    }

    @Override
    public AppExecutors provideAppExecutors() {
      // The AppExecutors singleton, not the AppDispatchers one.
      return appExecutorsProvider.get();
    }

    @Override
    public AppDispatchers getAppDispatchers() {
      // Returns the dispatchers singleton that is shared with most managers and repositories.
      return provideAppExectorProvider.get();
    }

    @Override
    public Context provideContext() {
      // Calls the module directly on each call, without going through
      // provideContext$unity_ui_base_releaseProvider.
      return BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$disco_release(baseUnityModule);
    }

    @Override
    public CacheDaoWrapper provideCacheDaoWrapper() {
      return provideCacheDaoWrapper$unity_data_releaseProvider.get();
    }

    @Override
    public BookmarkDao provideBookmarkDao() {
      return provideBookmarkDao$unity_data_releaseProvider.get();
    }

    @Override
    public BookmarkDetailsDao provideBookmarkDetailsDao() {
      return provideBookmarkDetailsDao$unity_data_releaseProvider.get();
    }

    @Override
    public UnityBookmarkDatabase provideBookmarkDatabase() {
      return provideBookmarkDatabaseProvider.get();
    }

    @Override
    public UnityRepository provideUnityRepository() {
      return provideUnityRepository$unity_data_releaseProvider.get();
    }

    @Override
    public InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage() {
      return provideInMemoryArticleDetailsStorage$unity_data_releaseProvider.get();
    }

    @Override
    public OkHttpClient provideWebkitCookieOkHttpClient() {
      // The web-cookie OkHttp client, the one the shared Retrofit is built on.
      return provideWebCookiesOkHttpClientProvider.get();
    }

    @Override
    public ArticleSlideshowRepository provideArticleSlideshowRepository() {
      // Builds a new repository on each call, each wrapping the one shared UnityService.
      return new ArticleSlideshowRepository(provideUnityServiceProvider.get());
    }

    @Override
    public ObjectToStringConverter provideObjectToStringConverter() {
      return provideObjectToStringConverter$unity_data_releaseProvider.get();
    }

    @Override
    public AssetsDataManager provideAssetsDataManager() {
      return provideAssetsManagerProvider.get();
    }

    @Override
    public UrlParamsProcessor provideUrlParamsProcessor() {
      return provideUrlParamProcesssor$unity_domain_releaseProvider.get();
    }

    @Override
    public UnityBrivetroManager provideUnityBrivetroManager() {
      return provideUnityBrivetroManagerProvider.get();
    }

    /**
     * The singleton client. Unlike provideWebkitCookieOkHttpClient(), it has no webkit cookie
     * bridge.
     */
    @Override
    public OkHttpClient provideOkHttpClient() {
      // Returns the plain client, the one that also feeds the web-cookie client.
      return provideOkHttpClient$unity_data_releaseProvider.get();
    }

    @Override
    public UnityAdConfigUseCase provideUnityAdConfigUseCase() {
      return provideUnityAdConfigUseCaseProvider.get();
    }

    @Override
    public UnityWeatherInfoRepository provideUnityWeatherInfoRepository() {
      return provideUnityWeatherInfoRepositoryProvider.get();
    }

    @Override
    public ApplicationStateManager provideApplicationStateManager() {
      return provideApplicationStateManagerProvider.get();
    }

    @Override
    public UnityLocationInfo provideUnityLocationInfo() {
      return provideUnityLocationInfoProvider.get();
    }

    @Override
    public UnityBrivetroGeoRepository provideUnityBrivetroGeoRepository() {
      return provideUnityBrivetroGeoRepositoryProvider.get();
    }

    @Override
    public UserAgentUtils provideUserAgentUtils() {
      return provideUserAgentUtils$unity_domain_releaseProvider.get();
    }

    @Override
    public AdSizeService provideAdSizeService() {
      return provideAdsSizeServiceProvider.get();
    }

    @Override
    public AdSizeRepository provideAdSizeRepository() {
      return provideAdsRepositoryProvider.get();
    }

    @Override
    public ArticleActivityRepository provideArticleActivityRepository() {
      return provideUserActivityDataWrapper$unity_data_releaseProvider.get();
    }

    @Override
    public AdConfigRepository provideAdConfigRepository() {
      return provideAdConfigRepositoryProvider.get();
    }

    @Override
    public AdPrebidRepository provideAdPrebidRepository() {
      return provideAdPrebidRepositoryProvider.get();
    }

    @Override
    public AdTrackingRepository provideAdTrackingRepository() {
      return provideAdTrackingRepositoryProvider.get();
    }

    @Override
    public ContentRatingRepository provideArticleRatingRepository() {
      return provideArticleRatingRepositoryProvider.get();
    }

    @Override
    public UnityStringSource provideUnityString() {
      // New wrapper on each call around the shared StringProvider.
      return new UnityStringSource(stringProvider.get());
    }

    @Override
    public UnityInitializers provideUnityInitializers() {
      // Each call builds a new set holding new cookie and base initializers.
      return BaseUnityModule_ProvideUnityInitializersFactory.provideUnityInitializers(baseUnityModule, setOfUnityInitializer());
    }

    @Override
    public DeviceConfiguration provideDeviceConfiguration() {
      return provideDeviceConfiguration$unity_domain_releaseProvider.get();
    }

    @Override
    public SearchRepository provideSearchRepository() {
      return provideSearchRepositoryProvider.get();
    }

    @Override
    public WebViewUtils provideWebViewUtils() {
      // New WebViewUtils on each call. The domain config, context, header provider and hosts
      // checker are built fresh, while session info, tenant headers and Firebase values are
      // shared.
      return new WebViewUtils(provideUnityDomainConfig(), BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$disco_release(baseUnityModule), provideUnityUserSessionInfoProvider.get(), multilingualHeaderProvider(), provideTenantWebViewHeadersProvider.get(), defaultHostsChecker(), getUnityFBConfigProvider.get());
    }

    @Override
    public FirebaseConfigManager provideFirebaseConfigManager() {
      return provideFirebaseConfigManagerProvider.get();
    }

    @Override
    public Application provideUnityBaseApplication() {
      // Returns the module's Application binding. provideApplication() below returns the
      // UnityBaseApplication binding through a different module method.
      return BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
    }

    @Override
    public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
      return getUnityFBConfigProvider.get();
    }

    @Override
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
      return provideFirebaseRemoteConfigProvider.get();
    }

    @Override
    public CommunityRepository provideArticleCommunityRepository() {
      return provideCommunityRepositoryProvider.get();
    }

    @Override
    public WebkitCookieManagerProxy provideWebkitCookieProxy() {
      return provideWebkitCookieManagerProxyProvider.get();
    }

    @Override
    public UnityBaseApplication provideApplication() {
      // Direct module call. Whether repeated calls return the same object depends on
      // BaseUnityModule.
      return BaseUnityModule_ProvideUnityBaseApplicationFactory.provideUnityBaseApplication(baseUnityModule);
    }

    @Override
    public ArticleDetailDao provideArticleDetailDao() {
      return provideArticleDetailDao$unity_data_releaseProvider.get();
    }

    @Override
    public DBLiveDataUtils provideDBLiveDataUtils() {
      return dBLiveDataUtilsProvider.get();
    }

    @Override
    public UnityAdsManager provideAdsManager() {
      return provideAdsManagerProvider.get();
    }

    @Override
    public UnityDataConfig provideUnityDataConfig() {
      // Derives a target config first and passes it in; the provider path in initialize() chains
      // the same way.
      return BaseUnityModule_ProvideUnityDataConfigFactory.provideUnityDataConfig(baseUnityModule, BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule));
    }

    @Override
    public UnityApgGeoDataManager provideUnityApgGeoDataManager() {
      return providesUnityApgGeoDataManagerProvider.get();
    }

    @Override
    public UnityWeatherInfoManager provideUnityWeatherInfoManager() {
      return provideUnityWeatherInfoManagerProvider.get();
    }

    @Override
    public PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder() {
      return providePrerollAdsCustomParametersBuilderProvider.get();
    }

    @Override
    public PublisherProvidedIdProvider providePublisherProvidedIdProvider() {
      return providePublisherProvidedIdProvider.get();
    }

    @Override
    public CommentsCommunityLocalRepository provideCommentsCommunityRepository() {
      return provideCommentsCommunityRepositoryProvider.get();
    }

    @Override
    public EndpointConfigUtils provideEndpointConfigUtils() {
      // New EndpointConfigUtils on each call, with its own new preferences instance.
      return new EndpointConfigUtils(unityPreferenceUtils(), getUnityFBConfigProvider.get());
    }

    @Override
    public AdStatusController provideAdStatusController() {
      return adStatusControllerProvider.get();
    }

    @Override
    public BackstageAPIContentProvider provideBackstageAPIContentProvider() {
      return backstageAPIContentProvider.get();
    }

    @Override
    public ReadArticlesManager provideReadArticlesManager() {
      return readArticlesManagerProvider.get();
    }

    @Override
    public RemoteBookmarksManager provideRemoteBookmarksManager() {
      return remoteBookmarksManagerProvider.get();
    }

    @Override
    public Retrofit provideRetrofit() {
      // Returns the Retrofit instance that is shared by all service bindings except ad size.
      return provideRetrofitProvider2.get();
    }

    @Override
    public DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder() {
      return provideDfpAdsCustomParametersBuilderProvider.get();
    }

    @Override
    public ArticlesBackstageService provideBookmarkService() {
      return provideBookmarkServiceProvider.get();
    }

    @Override
    public UnityLocationWrapper provideUnityLocationProvider() {
      return provideLocationProvider.get();
    }

    @Override
    public UnityBrivetroGeoManager provideUnityBrivetroGeoManager() {
      return provideUnityBrivetroGeoManagerProvider.get();
    }

    @Override
    public UnityTrackingManager provideUnityTrackingManager() {
      return provideTrackingManagerProvider.get();
    }

    @Override
    public UnityTargetConfig provideUnityTargetConfigProvider() {
      // Direct module call with no caching in this component.
      return BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule);
    }

    @Override
    public UnityDomainConfig provideUnityDomainConfig() {
      // Same derivation as provideUnityDataConfig(): target config first, then the domain config.
      return BaseUnityModule_ProvideUnityDomainConfigFactory.provideUnityDomainConfig(baseUnityModule, BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(baseUnityModule));
    }

    @Override
    public UnityUserStatusProvider provideUserStatusProvider() {
      return provideUserStatusProvider.get();
    }

    @Override
    public StringProvider provideStringProvider() {
      return stringProvider.get();
    }

    @Override
    public SearchTotalHits provideSearchTotalHits() {
      return searchTotalHitsProvider.get();
    }

    @Override
    public UnityUserSessionInfo provideUnityUserSessionInfo() {
      return provideUnityUserSessionInfoProvider.get();
    }

    @Override
    public TTSManager provideTTSManager() {
      return tTSManagerProvider.get();
    }

    private MultilingualHeaderProvider multilingualHeaderProvider() {
      // New instance on each call, separate from the one provided by the
      // multilingualHeaderProvider field.
      return new MultilingualHeaderProvider(provideUnityUserSessionInfoProvider.get(), provideUnityDomainConfig());
    }

    private Set<UnityInitializer> setOfUnityInitializer() {
      // The capacity matches the two initializers that are added, and each call builds both of
      // them anew.
      return SetBuilder.<UnityInitializer>newSetBuilder(2).add(cookieInitializer()).add(baseUnityInitializer()).build();
    }

    private UnityPreferenceUtils unityPreferenceUtils() {
      // New preferences on each call, from direct module calls for the application and data
      // config.
      return new UnityPreferenceUtils(BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule), provideUnityDataConfig());
    }

    /**
     * Sets members in this order: state manager, Firebase config manager, ads manager,
     * initializers. Injecting the ads manager first creates its singleton and its dependency
     * chain.
     */
    private UnityBaseApplication injectUnityBaseApplication(UnityBaseApplication instance) {
      UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, provideApplicationStateManagerProvider.get());
      UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, provideFirebaseConfigManagerProvider.get());
      UnityBaseApplication_MembersInjector.injectAdsManager(instance, provideAdsManagerProvider.get());
      // Builds the initializer set and its cookie and base initializers at injection time.
      UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, provideUnityInitializers());
      return instance;
    }
  }
}
