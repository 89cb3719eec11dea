/*
 * Builds and holds the application's dependency graph on top of a required UnityBaseAppComponent.
 * The Builder takes that base component, creates the module objects itself and hands everything to
 * ApplicationComponentImpl. The constructor wires every provider once, in initialize. Objects
 * wrapped with DoubleCheck are created on first request and then reused for the life of the
 * component; the rest are either built anew on each request or forwarded to the base component.
 * Adapter classes call the base component on each get() and reject null results. The component
 * serves ApplicationComponent accessors, injects DiscoApplication, and collects startup
 * initializers and deep-link handlers into sets.
 */
package ch.valneza.disco.di.componentes;

import android.app.Application;
import android.content.Context;

import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.DiscoApplication_MembersInjector;
import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.data.DiscoApiRepository_Factory;
import ch.valneza.disco.data.api.DiscoApiService;
import ch.valneza.disco.data.api.GiftService;
import ch.valneza.disco.di.modules.AppModule;
import ch.valneza.disco.di.modules.AppModule_ProvideDiscoApiServiceFactory;
import ch.valneza.disco.di.modules.AppModule_ProvideGiftServiceFactory;
import ch.valneza.disco.di.modules.PushModule;
import ch.valneza.disco.di.modules.PushModule_ProvideUnityPushApiFactory;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage_Factory;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector_Factory;
import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.app.ConfigurationManager_Factory;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.LoginDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.UrlProcessorDeepLinkHandler;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider_Factory;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader_Factory;
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl;
import ch.valneza.disco.domain.resources.ResourceProvider;
import ch.valneza.disco.domain.resources.ResourceProvider_Factory;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver_Factory;
import ch.valneza.disco.domain.story.gift.GiftAPIProvider;
import ch.valneza.disco.domain.story.gift.GiftAPIProvider_Factory;
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider;
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider_Factory;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage_Factory;
import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.domain.usecase.CategoryUseCase_Factory;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider_Factory;
import ch.valneza.disco.misc.appintializers.APGInitializer_Factory;
import ch.valneza.disco.misc.appintializers.AdsInitializer_Factory;
import ch.valneza.disco.misc.appintializers.AppCenterInitializer_Factory;
import ch.valneza.disco.misc.appintializers.AppInitializer;
import ch.valneza.disco.misc.appintializers.AppInitializers;
import ch.valneza.disco.misc.appintializers.AppInitializers_Factory;
import ch.valneza.disco.misc.appintializers.AppUpdateStatusDetectorInitializer;
import ch.valneza.disco.misc.appintializers.AppUpdateStatusDetectorInitializer_Factory;
import ch.valneza.disco.misc.appintializers.BookmarksInitializer;
import ch.valneza.disco.misc.appintializers.BookmarksInitializer_Factory;
import ch.valneza.disco.misc.appintializers.GaInitializer_Factory;
import ch.valneza.disco.misc.appintializers.LogInitializer_Factory;
import ch.valneza.disco.misc.appintializers.LokaliseInitializer;
import ch.valneza.disco.misc.appintializers.LokaliseInitializer_Factory;
import ch.valneza.disco.misc.appintializers.PushInitializer;
import ch.valneza.disco.misc.appintializers.PushInitializer_Factory;
import ch.valneza.disco.misc.appintializers.ReadArticlesInitializer;
import ch.valneza.disco.misc.appintializers.ReadArticlesInitializer_Factory;
import ch.valneza.disco.misc.appintializers.SampleInitializer;
import ch.valneza.disco.misc.appintializers.SampleInitializer_Factory;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.disco.misc.ui.NightModeConfigurator_Factory;
import ch.valneza.disco.ui.screens.feeds.helper.TemporaryFeedsTransformationHelper;
import ch.valneza.disco.ui.screens.feeds.helper.TemporaryFeedsTransformationHelper_Factory;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider_Factory;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.ObjectPreferences;
import ch.valneza.unity.disco.base.data.local.ObjectPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.data.local.TagiPreferences_Factory;
import ch.valneza.unity.disco.base.di.BaseDiscoModule;
import ch.valneza.unity.disco.base.di.BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory;
import ch.valneza.unity.disco.base.di.BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager_Factory;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager_Factory;
import ch.valneza.unity.disco.base.domain.paywall.PaywallCredentialsProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallCredentialsProvider_Factory;
import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker;
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker_Factory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager_Factory;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer_Factory;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver_Factory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController_Factory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer_Factory;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils_Factory;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.GenericProtocolsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.SocialNetworksDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi_Factory;
import ch.valneza.unitysdk.language.data.FileUtils;
import ch.valneza.unitysdk.language.data.FileUtils_Factory;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs_Factory;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository_Factory;
import ch.valneza.unitysdk.language.data.RestringDataRepository;
import ch.valneza.unitysdk.language.data.RestringDataRepository_Factory;
import ch.valneza.unitysdk.language.data.parser.StringsXmlParser_Factory;
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase;
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase_Factory;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler_Factory;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import ch.valneza.unitystory.domain.SlideshowManager;
import ch.valneza.unitystory.domain.SlideshowManager_Factory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Has no instances: callers reach the graph only through builder(), which is typed as the
 * ApplicationComponent.Builder contract rather than this concrete class.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Private, so this outer class is never instantiated; all wiring and state live in
   * ApplicationComponentImpl.
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Two builders, or two build() calls, produce
   * independent graphs, and each graph has its own DoubleCheck-cached objects, so nothing cached
   * in one is shared with the other.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one external input the graph needs, the base component. build() creates
   * AppModule, BaseDiscoModule, ArticleModule, UnityConnectivityModule and PushModule itself, so
   * callers cannot substitute their own module instances through this builder.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until unityBaseComponent is called, and build() refuses to run while it is null.
     */
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    @Override
    public Builder unityBaseComponent(UnityBaseAppComponent unityBaseAppComponent) {
      // Rejects null at once with a NullPointerException, so a bad argument fails here rather than
      // on the first dependency lookup. Calling it again replaces the earlier value, and the
      // method returns the builder for chaining.
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException when unityBaseComponent was never called, before any module
      // or provider is created.
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      // Every build() makes fresh module objects, so a second build() on the same builder yields a
      // separate component that shares only the base component with the first.
      return new ApplicationComponentImpl(new AppModule(), new BaseDiscoModule(), new ArticleModule(), new UnityConnectivityModule(), new PushModule(), unityBaseAppComponent);
    }
  }

  /**
   * The concrete graph. It holds two kinds of bindings: ones it constructs from factories and
   * modules, and ones it forwards to the base component. Every provider field is filled by
   * initialize during construction, so the object is fully wired before any accessor or injection
   * method can be called.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Source of every binding this graph does not construct itself. Accessors, helper methods and
     * the adapter classes below call it on each request and null-check what it returns, so a base
     * method that yields null surfaces as a NullPointerException at the moment of use.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    /**
     * Kept after construction because provideArticleUseCase calls ArticleModule's provide method
     * directly instead of going through a provider field.
     */
    private final ArticleModule articleModule;

    /**
     * Provider fields are assigned once, in initialize, and not reassigned afterwards. Those built
     * with DoubleCheck.provider cache their first result; the others either forward to the base
     * component or construct a new object on each get().
     */
    private Provider<Context> provideContextProvider;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<UrlParamsProcessor> provideUrlParamsProcessorProvider;

    /**
     * Unscoped: each get() builds a new SampleInitializer, and the only consumer in this graph is
     * the initializer set.
     */
    private Provider<SampleInitializer> sampleInitializerProvider;

    /**
     * Cached per component, so provideUnityPushApi and every PushInitializer see the same push API
     * instance.
     */
    private Provider<UnityPushApi> provideUnityPushApiProvider;

    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    /**
     * Unscoped factory built from the base application and data config. Every get() creates a new
     * UnityPreferenceUtils, so each consumer below receives its own instance rather than a shared
     * one.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Cached per component. The push initializer, paywall credentials, gift API, menu overrider,
     * category use case, feed transformation helper, paywall initializer and the application
     * itself all read this same instance.
     */
    private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    private Provider<PushInitializer> pushInitializerProvider;

    private Provider<FirebaseFileRepository> firebaseFileRepositoryProvider;

    private Provider<FirebaseFilePrefs> firebaseFilePrefsProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<RestringDataRepository> restringDataRepositoryProvider;

    /**
     * Forwards to the base component's getAppDispatchers; it is a separate binding from the
     * CoroutineDispatchers held in executorsCoroutineDispatchers$unity_disco_base_releaseProvider.
     */
    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<FirebaseFileUpdateUseCase> firebaseFileUpdateUseCaseProvider;

    private Provider<MultiLanguageAutoUpdateCycleHandler> multiLanguageAutoUpdateCycleHandlerProvider;

    private Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider;

    private Provider<LokaliseInitializer> lokaliseInitializerProvider;

    private Provider<BookmarkMigrationManager> bookmarkMigrationManagerProvider;

    private Provider<BookmarkDao> provideBookmarkDaoProvider;

    private Provider<ArticlesBackstageService> provideBookmarkServiceProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<RemoteBookmarksManager> provideRemoteBookmarksManagerProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<BookmarksInitializer> bookmarksInitializerProvider;

    private Provider<AppStatusPreferences> appStatusPreferencesProvider;

    private Provider<DiscoPreferences> discoPreferencesProvider;

    private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

    private Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

    private Provider<AppUpdateStatusDetectorInitializer> appUpdateStatusDetectorInitializerProvider;

    private Provider<ReadArticlesManager> provideReadArticlesManagerProvider;

    private Provider<ReadArticlesInitializer> readArticlesInitializerProvider;

    /**
     * Provider of the eleven startup initializers. Each get() builds a new set by asking every
     * member provider for its current value, so unscoped initializers are constructed again on
     * every request.
     */
    private Provider<Set<AppInitializer>> setOfAppInitializerProvider;

    /**
     * Cached per component, so repeated injections of the application receive the same
     * AppInitializers object.
     */
    private Provider<AppInitializers> appInitializersProvider;

    private Provider<DiscoLocationInfoProvider> discoLocationInfoProvider;

    private Provider<NightModeConfigurator> nightModeConfiguratorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<GiftService> provideGiftServiceProvider;

    /**
     * Cached per component; BaseDiscoModule derives it from TargetConfig, and it is exposed
     * through provideTargetHardcodedValues as well as feeding the paywall credentials.
     */
    private Provider<TargetHardcodedValues> targetHardcodedValues$unity_disco_base_releaseProvider;

    private Provider<TargetConfig> targetConfigProvider;

    private Provider<PaywallCredentialsProvider> paywallCredentialsProvider;

    private Provider<GiftAPIProvider> giftAPIProvider;

    private Provider<GiftEntitlementProvider> giftEntitlementProvider;

    private Provider<DiscoApiService> provideDiscoApiServiceProvider;

    private Provider<CacheDaoWrapper> provideCacheDaoWrapperProvider;

    private Provider<DiscoApiRepository> discoApiRepositoryProvider;

    private Provider<UnityRepository> provideUnityRepositoryProvider;

    private Provider<MenuResponseOverrider> menuResponseOverriderProvider;

    private Provider<CategoryUseCase> categoryUseCaseProvider;

    private Provider<CommunityRepository> provideArticleCommunityRepositoryProvider;

    private Provider<ArticleActivityRepository> provideArticleActivityRepositoryProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<AssetsDataManager> provideAssetsDataManagerProvider;

    private Provider<InMemoryArticleDetailsStorage> provideInMemoryArticleDetailsStorageProvider;

    private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

    private Provider<BookmarkDetailsDao> provideBookmarkDetailsDaoProvider;

    private Provider<UnityBookmarkDatabase> provideBookmarkDatabaseProvider;

    private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

    private Provider<BookmarkManager> bookmarkManagerProvider;

    /**
     * Read only as an input to articleLoadingControllerProvider; provideArticleUseCase builds its
     * result directly and does not go through this field.
     */
    private Provider<ArticleUseCase> provideArticleUseCase$unity_ui_releaseProvider;

    private Provider<ArticleLoadingController> articleLoadingControllerProvider;

    private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<TemporaryFeedsTransformationHelper> temporaryFeedsTransformationHelperProvider;

    /**
     * Fully qualified because its simple name clashes with the imported connectivity NetworkUtils
     * in networkUtilsProvider. This one is cached per component; that one is rebuilt on every
     * get().
     */
    private Provider<ch.valneza.disco.misc.utils.NetworkUtils> discoNetworkUtilsProvider;

    private Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

    private Provider<ObjectPreferences> objectPreferencesProvider;

    private Provider<TagiPreferences> tagiPreferencesProvider;

    private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

    private Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

    /**
     * Cached dispatchers produced by BaseDiscoModule and returned by provideCoroutineDispatchers;
     * unrelated to the AppDispatchers fetched from the base component.
     */
    private Provider<CoroutineDispatchers> executorsCoroutineDispatchers$unity_disco_base_releaseProvider;

    private Provider<SlideshowManager> slideshowManagerProvider;

    private Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

    private Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

    private Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider;

    private Provider<DiscoTrackingManager> discoTrackingManagerProvider;

    private Provider<MediaPulseTracker> mediaPulseTrackerProvider;

    /**
     * Forwards to the base component. Only the paywall initializer depends on it, while the
     * provideWebkitCookieOkHttpClient accessor calls the base component directly.
     */
    private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

    private Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

    private Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Stores the two values that methods need after construction, the base component and
     * ArticleModule, then wires every provider. The other module parameters are held only by the
     * providers created in initialize.
     */
    private ApplicationComponentImpl(AppModule appModuleParam, BaseDiscoModule baseDiscoModuleParam,
        ArticleModule articleModuleParam, UnityConnectivityModule unityConnectivityModuleParam,
        PushModule pushModuleParam, UnityBaseAppComponent unityBaseAppComponentParam) {
      this.unityBaseAppComponent = unityBaseAppComponentParam;
      this.articleModule = articleModuleParam;
      // None of the calls inside initialize ask the base component for a value; they only build
      // provider objects. No binding is resolved during construction, so a broken base component
      // shows up on first request rather than here.
      initialize(appModuleParam, baseDiscoModuleParam, articleModuleParam, unityConnectivityModuleParam, pushModuleParam, unityBaseAppComponentParam);

    }

    /**
     * Builds a new BookmarkManager on every call from seven base-component values, each
     * null-checked. provideArticleUseCase uses it, so every ArticleUseCase gets its own manager,
     * separate from the ones bookmarkManagerProvider builds for the article loading path.
     */
    private BookmarkManager bookmarkManager() {
      return new BookmarkManager(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDatabase()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers()));
    }

    /**
     * New handler per call, holding the base component's UnityTargetConfig; called only while the
     * deep-link handler set is being assembled.
     */
    private BrowserDeepLinkHandler browserDeepLinkHandler() {
      return new BrowserDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Same pattern as the browser handler: a new instance per call, given the base component's
     * UnityTargetConfig, used only when building the deep-link set.
     */
    private CategoryDeepLinkHandler categoryDeepLinkHandler() {
      return new CategoryDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Builds a new DiscoPreferences from the base component's Context. Only application injection
     * calls it, so the application holds an instance distinct from those inside
     * NightModeConfigurator, the update detector or the feed preloader, which come from
     * discoPreferencesProvider.
     */
    private DiscoPreferences discoPreferences() {
      return new DiscoPreferences(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext()));
    }

    /**
     * Passes a Lazy over the tracking-manager provider. The base component is asked for
     * UnityTrackingManager only when the handler first calls get() on it, and that result is then
     * cached for that handler alone.
     */
    private GenericProtocolsDeepLinkHandler genericProtocolsDeepLinkHandler() {
      return new GenericProtocolsDeepLinkHandler(DoubleCheck.lazy(provideUnityTrackingManagerProvider));
    }

    /**
     * Assigns every provider field in dependency order. Each factory receives the provider objects
     * held in fields at the moment it is created, so a field must be assigned before any line that
     * passes it on; moving a line above the assignment of one of its inputs would hand that
     * factory null and fail on its first get().
     */
    private void initialize(final AppModule appModuleParam,
        final BaseDiscoModule baseDiscoModuleParam, final ArticleModule articleModuleParam,
        final UnityConnectivityModule unityConnectivityModuleParam,
        final PushModule pushModuleParam, final UnityBaseAppComponent unityBaseAppComponentParam) {
      // The adapters for Context, Application and UrlParamsProcessor come first because most
      // factories below take at least one of them.
      this.provideContextProvider = new ProvideContextProvider(unityBaseAppComponentParam);
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(unityBaseAppComponentParam);
      this.provideUrlParamsProcessorProvider = new ProvideUrlParamsProcessorProvider(unityBaseAppComponentParam);
      // Unscoped: each get() builds a SampleInitializer with the UrlParamsProcessor the base
      // component returns at that moment.
      this.sampleInitializerProvider = SampleInitializer_Factory.create(provideUrlParamsProcessorProvider);
      // DoubleCheck makes the PushModule method run once, on first request, with the base
      // component's Context; later requests return that same object.
      this.provideUnityPushApiProvider = DoubleCheck.provider(PushModule_ProvideUnityPushApiFactory.create(pushModuleParam, provideContextProvider));
      this.provideFirebaseConfigManagerProvider = new ProvideFirebaseConfigManagerProvider(unityBaseAppComponentParam);
      this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(unityBaseAppComponentParam);
      this.provideFirebaseRemoteConfigProvider = new ProvideFirebaseRemoteConfigProvider(unityBaseAppComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(unityBaseAppComponentParam);
      // Depends on the application and data-config adapters assigned just above; assigning it
      // earlier would pass nulls into the factory.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      // Cached. Its five inputs, Context, converter, remote config, data config and a
      // UnityPreferenceUtils, are resolved when it is first requested, not here.
      this.firebaseConfigValuesProvider = DoubleCheck.provider(FirebaseConfigValuesProvider_Factory.create(provideContextProvider, provideObjectToStringConverterProvider, provideFirebaseRemoteConfigProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider));
      // Unscoped, but two of its inputs are the cached push API and cached config values, so every
      // PushInitializer wraps those same two objects together with whatever FirebaseConfigManager
      // the base component returns.
      this.pushInitializerProvider = PushInitializer_Factory.create(provideUnityPushApiProvider, provideFirebaseConfigManagerProvider, firebaseConfigValuesProvider);
      this.provideUnityDomainConfigProvider = new ProvideUnityDomainConfigProvider(unityBaseAppComponentParam);
      this.firebaseFileRepositoryProvider = FirebaseFileRepository_Factory.create(provideContextProvider);
      this.firebaseFilePrefsProvider = FirebaseFilePrefs_Factory.create(provideUnityBaseApplicationProvider);
      this.fileUtilsProvider = FileUtils_Factory.create(provideContextProvider);
      // The parser binding has no dependencies and is not cached, so each RestringDataRepository
      // that gets created receives a new parser along with the file preferences.
      this.restringDataRepositoryProvider = RestringDataRepository_Factory.create(StringsXmlParser_Factory.create(), firebaseFilePrefsProvider);
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(unityBaseAppComponentParam);
      // Unscoped use case that combines the file repository, file preferences, file utilities,
      // restring repository and dispatchers; its only consumer here is the cycle handler's factory
      // on the next line.
      this.firebaseFileUpdateUseCaseProvider = FirebaseFileUpdateUseCase_Factory.create(firebaseFileRepositoryProvider, firebaseFilePrefsProvider, fileUtilsProvider, restringDataRepositoryProvider, getAppDispatchersProvider);
      // The cycle handler and the multi-language API after it are both cached, so one handler and
      // one API exist per component and provideUnityMultiLanguageApi returns that API.
      this.multiLanguageAutoUpdateCycleHandlerProvider = DoubleCheck.provider(MultiLanguageAutoUpdateCycleHandler_Factory.create(firebaseFileUpdateUseCaseProvider));
      this.unityMultiLanguageApiProvider = DoubleCheck.provider(UnityMultiLanguageApi_Factory.create(multiLanguageAutoUpdateCycleHandlerProvider, firebaseFilePrefsProvider, getAppDispatchersProvider));
      // Lokalise initializer is unscoped, but it takes the cached multi-language API, so every
      // instance talks to the same API object. It also needs the domain-config adapter assigned a
      // few lines above.
      this.lokaliseInitializerProvider = LokaliseInitializer_Factory.create(provideUnityDomainConfigProvider, unityMultiLanguageApiProvider);
      this.provideBookmarkDaoProvider = new ProvideBookmarkDaoProvider(unityBaseAppComponentParam);
      this.provideBookmarkServiceProvider = new ProvideBookmarkServiceProvider(unityBaseAppComponentParam);
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(unityBaseAppComponentParam);
      this.provideRemoteBookmarksManagerProvider = new ProvideRemoteBookmarksManagerProvider(unityBaseAppComponentParam);
      this.networkUtilsProvider = NetworkUtils_Factory.create(provideUnityBaseApplicationProvider);
      // The migration manager takes nine inputs, mixing base-component adapters with the unscoped
      // UnityPreferenceUtils and connectivity NetworkUtils factories; every get() therefore yields
      // a new manager holding new instances of those two.
      this.bookmarkMigrationManagerProvider = BookmarkMigrationManager_Factory.create(provideContextProvider, provideBookmarkDaoProvider, provideBookmarkServiceProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideRemoteBookmarksManagerProvider, networkUtilsProvider, provideUnityDataConfigProvider, getAppDispatchersProvider);
      this.bookmarksInitializerProvider = BookmarksInitializer_Factory.create(bookmarkMigrationManagerProvider);
      this.appStatusPreferencesProvider = AppStatusPreferences_Factory.create(provideContextProvider);
      this.discoPreferencesProvider = DiscoPreferences_Factory.create(provideContextProvider);
      this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
      // The update detector reads three preference stores, each built fresh from the same Context
      // whenever a detector is created.
      this.appUpdateStatusDetectorProvider = AppUpdateStatusDetector_Factory.create(provideContextProvider, appStatusPreferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
      this.appUpdateStatusDetectorInitializerProvider = AppUpdateStatusDetectorInitializer_Factory.create(appUpdateStatusDetectorProvider);
      this.provideReadArticlesManagerProvider = new ProvideReadArticlesManagerProvider(unityBaseAppComponentParam);
      this.readArticlesInitializerProvider = ReadArticlesInitializer_Factory.create(provideReadArticlesManagerProvider);
      // Collects the eleven startup initializers. The 11 and 0 size the lists of single-value and
      // collection providers. Initializers without dependencies use their factories' create()
      // inline. Because the result is a Set, the order of addProvider calls here does not promise
      // any iteration or execution order.
      this.setOfAppInitializerProvider = SetFactory.<AppInitializer>builder(11, 0).addProvider(sampleInitializerProvider).addProvider(pushInitializerProvider).addProvider(lokaliseInitializerProvider).addProvider(bookmarksInitializerProvider).addProvider(GaInitializer_Factory.create()).addProvider(appUpdateStatusDetectorInitializerProvider).addProvider(AppCenterInitializer_Factory.create()).addProvider(LogInitializer_Factory.create()).addProvider(readArticlesInitializerProvider).addProvider(APGInitializer_Factory.create()).addProvider(AdsInitializer_Factory.create()).build();
      // Cached, so the initializer set above is wrapped by one AppInitializers object per
      // component.
      this.appInitializersProvider = DoubleCheck.provider(AppInitializers_Factory.create(setOfAppInitializerProvider));
      // No dependencies and cached; the same instance goes to the application and to
      // provideDiscoLocationInfoProvider.
      this.discoLocationInfoProvider = DoubleCheck.provider(DiscoLocationInfoProvider_Factory.create());
      // Cached; it keeps the DiscoPreferences instance the unscoped preferences factory gave it
      // when it was first created.
      this.nightModeConfiguratorProvider = DoubleCheck.provider(NightModeConfigurator_Factory.create(discoPreferencesProvider));
      this.provideRetrofitProvider = new ProvideRetrofitProvider(unityBaseAppComponentParam);
      // The gift service and, further down, the Disco API service are each created once through
      // AppModule from the base component's Retrofit.
      this.provideGiftServiceProvider = DoubleCheck.provider(AppModule_ProvideGiftServiceFactory.create(appModuleParam, provideRetrofitProvider));
      // Unscoped, and its only consumer here is the cached hardcoded-values provider on the next
      // line.
      this.targetConfigProvider = TargetConfig_Factory.create(provideContextProvider);
      this.targetHardcodedValues$unity_disco_base_releaseProvider = DoubleCheck.provider(BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory.create(baseDiscoModuleParam, targetConfigProvider));
      // Unscoped credentials source combining the cached config values and hardcoded values; its
      // only consumer here is GiftAPIProvider.
      this.paywallCredentialsProvider = PaywallCredentialsProvider_Factory.create(firebaseConfigValuesProvider, targetHardcodedValues$unity_disco_base_releaseProvider);
      // Gift access is a chain of cached objects: GiftAPIProvider uses the shared config values,
      // gift service and credentials, and GiftEntitlementProvider on the next line builds on it
      // and is injected into the application.
      this.giftAPIProvider = DoubleCheck.provider(GiftAPIProvider_Factory.create(firebaseConfigValuesProvider, provideGiftServiceProvider, paywallCredentialsProvider));
      this.giftEntitlementProvider = DoubleCheck.provider(GiftEntitlementProvider_Factory.create(giftAPIProvider, provideObjectToStringConverterProvider, getAppDispatchersProvider));
      this.provideDiscoApiServiceProvider = DoubleCheck.provider(AppModule_ProvideDiscoApiServiceFactory.create(appModuleParam, provideRetrofitProvider));
      this.provideCacheDaoWrapperProvider = new ProvideCacheDaoWrapperProvider(unityBaseAppComponentParam);
      // Cached repository over the cached Disco API service, the dispatchers, and the cache
      // wrapper and data config forwarded from the base component.
      this.discoApiRepositoryProvider = DoubleCheck.provider(DiscoApiRepository_Factory.create(provideDiscoApiServiceProvider, getAppDispatchersProvider, provideCacheDaoWrapperProvider, provideUnityDataConfigProvider));
      this.provideUnityRepositoryProvider = new ProvideUnityRepositoryProvider(unityBaseAppComponentParam);
      this.menuResponseOverriderProvider = MenuResponseOverrider_Factory.create(firebaseConfigValuesProvider, provideObjectToStringConverterProvider);
      // CategoryUseCase is unscoped, so each consumer, including the cached feed preloader,
      // receives its own instance, each with a new MenuResponseOverrider and a new
      // UnityPreferenceUtils.
      this.categoryUseCaseProvider = CategoryUseCase_Factory.create(discoApiRepositoryProvider, provideUnityRepositoryProvider, firebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider, menuResponseOverriderProvider);
      this.provideArticleCommunityRepositoryProvider = new ProvideArticleCommunityRepositoryProvider(unityBaseAppComponentParam);
      this.provideArticleActivityRepositoryProvider = new ProvideArticleActivityRepositoryProvider(unityBaseAppComponentParam);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(unityBaseAppComponentParam);
      this.provideAssetsDataManagerProvider = new ProvideAssetsDataManagerProvider(unityBaseAppComponentParam);
      this.provideInMemoryArticleDetailsStorageProvider = new ProvideInMemoryArticleDetailsStorageProvider(unityBaseAppComponentParam);
      this.provideArticleRatingRepositoryProvider = new ProvideArticleRatingRepositoryProvider(unityBaseAppComponentParam);
      this.provideBookmarkDetailsDaoProvider = new ProvideBookmarkDetailsDaoProvider(unityBaseAppComponentParam);
      this.provideBookmarkDatabaseProvider = new ProvideBookmarkDatabaseProvider(unityBaseAppComponentParam);
      this.provideDeviceConfigurationProvider = new ProvideDeviceConfigurationProvider(unityBaseAppComponentParam);
      // Provider form of the BookmarkManager binding, using the same seven base-component adapters
      // as bookmarkManager(). Unscoped, so each get() builds a new manager.
      this.bookmarkManagerProvider = BookmarkManager_Factory.create(provideBookmarkDaoProvider, provideBookmarkDetailsDaoProvider, provideBookmarkDatabaseProvider, provideObjectToStringConverterProvider, provideUnityFBConfigValuesProvider, provideDeviceConfigurationProvider, getAppDispatchersProvider);
      // Each get() calls ArticleModule's provide method with the module and nine dependencies,
      // including a BookmarkManager from the provider above.
      this.provideArticleUseCase$unity_ui_releaseProvider = ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory.create(articleModuleParam, provideUnityRepositoryProvider, provideArticleCommunityRepositoryProvider, provideArticleActivityRepositoryProvider, provideUnityFBConfigValuesProvider, provideAssetsDataManagerProvider, provideInMemoryArticleDetailsStorageProvider, provideUnityTargetConfigProvider, provideArticleRatingRepositoryProvider, bookmarkManagerProvider);
      // PaginationTransformer has no dependencies and its factory is created inline; the
      // controller also takes the article use case, config values, device configuration and a
      // BookmarkManager.
      this.articleLoadingControllerProvider = ArticleLoadingController_Factory.create(PaginationTransformer_Factory.create(), provideArticleUseCase$unity_ui_releaseProvider, provideUnityFBConfigValuesProvider, provideDeviceConfigurationProvider, bookmarkManagerProvider);
      this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
      this.provideStringProvider = new ProvideStringProviderProvider(unityBaseAppComponentParam);
      // Disco-specific NetworkUtils created once from the base application; the feed
      // transformation helper receives it and provideNetworkUtils returns it.
      this.discoNetworkUtilsProvider = DoubleCheck.provider(ch.valneza.disco.misc.utils.NetworkUtils_Factory.create(provideUnityBaseApplicationProvider));
      this.temporaryFeedsTransformationHelperProvider = TemporaryFeedsTransformationHelper_Factory.create(firebaseConfigValuesProvider, discoTimeUtilsProvider, provideStringProvider, discoNetworkUtilsProvider);
      // Cached preloader that ends the feed chain built above: a category use case, an article
      // loading controller and a feed transformation helper are created for it when it is first
      // requested.
      this.discoFeedsPreLoaderProvider = DoubleCheck.provider(DiscoFeedsPreLoader_Factory.create(categoryUseCaseProvider, getAppDispatchersProvider, discoPreferencesProvider, unityPreferenceUtilsProvider, articleLoadingControllerProvider, temporaryFeedsTransformationHelperProvider));
      this.objectPreferencesProvider = ObjectPreferences_Factory.create(provideObjectToStringConverterProvider);
      // Cached TagiPreferences built from the Context and an ObjectPreferences that is created
      // along with it from the shared converter.
      this.tagiPreferencesProvider = DoubleCheck.provider(TagiPreferences_Factory.create(provideContextProvider, objectPreferencesProvider));
      this.provideUnityTrackingManagerProvider = new ProvideUnityTrackingManagerProvider(unityBaseAppComponentParam);
      // The statistics manager here and the tracking manager further down each wrap the base
      // component's UnityTrackingManager and are cached per component.
      this.baseStatisticsManagerProvider = DoubleCheck.provider(BaseStatisticsManager_Factory.create(provideUnityTrackingManagerProvider));
      this.executorsCoroutineDispatchers$unity_disco_base_releaseProvider = DoubleCheck.provider(BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory.create(baseDiscoModuleParam));
      // These three have no dependencies and are cached, so every requester, including deep-link
      // handlers built on demand, receives the same instance.
      this.slideshowManagerProvider = DoubleCheck.provider(SlideshowManager_Factory.create());
      this.initialUniversalLinkStorageProvider = DoubleCheck.provider(InitialUniversalLinkStorage_Factory.create());
      this.discoCategoryItemsListContainerProvider = DoubleCheck.provider(DiscoCategoryItemsListContainer_Factory.create());
      this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(unityBaseAppComponentParam);
      // ConfigurationManager and the two receivers below are cached, and all three take the base
      // component's ApplicationStateManager.
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideApplicationStateManagerProvider));
      this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider, provideContextProvider, provideApplicationStateManagerProvider));
      // The listener delegate is produced once by UnityConnectivityModule from the cached
      // NetworkChangeReceiver, so both refer to the same receiver.
      this.provideConnectivityListenerDelegateProvider = DoubleCheck.provider(UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory.create(unityConnectivityModuleParam, networkChangeReceiverProvider));
      this.shareIntentBroadcastReceiverProvider = DoubleCheck.provider(ShareIntentBroadcastReceiver_Factory.create(provideApplicationStateManagerProvider, provideContextProvider));
      this.discoTrackingManagerProvider = DoubleCheck.provider(DiscoTrackingManager_Factory.create(provideUnityTrackingManagerProvider));
      this.mediaPulseTrackerProvider = DoubleCheck.provider(MediaPulseTracker_Factory.create(getAppDispatchersProvider, provideUnityDomainConfigProvider));
      this.provideWebkitCookieOkHttpClientProvider = new ProvideWebkitCookieOkHttpClientProvider(unityBaseAppComponentParam);
      // Cached paywall initializer taking the base application, the cookie-aware OkHttpClient, the
      // shared config values, the config manager and a UnityPreferenceUtils created for it.
      this.paywallPianoInitializerProvider = DoubleCheck.provider(PaywallPianoInitializer_Factory.create(provideUnityBaseApplicationProvider, provideWebkitCookieOkHttpClientProvider, firebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider));
      this.firebaseCampaignParametersStorageProvider = DoubleCheck.provider(FirebaseCampaignParametersStorage_Factory.create());
      // Created once from the Context and returned by provideResourceProvider.
      this.resourceProvider = DoubleCheck.provider(ResourceProvider_Factory.create(provideContextProvider));
    }

    /**
     * Fills the application's fields: first the four inherited from UnityBaseApplication, each
     * fetched from the base component and null-checked, then the DiscoApplication fields. Cached
     * objects are shared with the accessors, while DiscoPreferences, UnityPreferenceUtils and the
     * message interceptor are new on every call. Returns the same instance it was given.
     */
    @CanIgnoreReturnValue
    private DiscoApplication injectDiscoApplication(DiscoApplication instance) {
      UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager()));
      UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager()));
      UnityBaseApplication_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager()));
      UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityInitializers()));
      // Cached AppInitializers, so injecting a second application object would hand it the same
      // initializer container.
      DiscoApplication_MembersInjector.injectInitializers(instance, appInitializersProvider.get());
      // A new interceptor is constructed for each injection; it takes no dependencies.
      DiscoApplication_MembersInjector.injectOnMessageUserExit(instance, new RemoteMessagesInterceptorImpl());
      DiscoApplication_MembersInjector.injectDiscoLocationInfoProvider(instance, discoLocationInfoProvider.get());
      DiscoApplication_MembersInjector.injectNightModeConfigurator(instance, nightModeConfiguratorProvider.get());
      // Uses the helper methods rather than the provider fields; both build new objects, so these
      // preference instances belong to the application alone.
      DiscoApplication_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
      DiscoApplication_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
      DiscoApplication_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils()));
      DiscoApplication_MembersInjector.injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
      DiscoApplication_MembersInjector.injectGiftEntitlementProvider(instance, giftEntitlementProvider.get());
      // Requesting the preloader here creates it, together with its category, article loading and
      // feed-helper chain, unless an accessor asked for it earlier.
      DiscoApplication_MembersInjector.injectDiscoFeedsPreLoader(instance, discoFeedsPreLoaderProvider.get());
      return instance;
    }

    /**
     * Built per call from the base component's endpoint utilities plus the cached universal-link
     * storage and gift API, so every such handler shares those two objects.
     */
    private InternalArticleDeepLinkHandler internalArticleDeepLinkHandler() {
      return new InternalArticleDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()), initialUniversalLinkStorageProvider.get(), giftAPIProvider.get());
    }

    private InternalCategoryDeepLinkHandler internalCategoryDeepLinkHandler() {
      // Mixes shared and fresh inputs: the category items container is the cached one, while each
      // handler gets a new UnityPreferenceUtils.
      return new InternalCategoryDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()), discoCategoryItemsListContainerProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()), unityPreferenceUtils());
    }

    private PushSettingsDeepLinkHandler pushSettingsDeepLinkHandler() {
      return new PushSettingsDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Assembles the thirteen deep-link handlers into a set sized for 13. Every call constructs all
     * handlers anew, so state kept inside a handler does not carry over between dispatchers.
     * Handlers with no dependencies are instantiated directly, and the Set type promises no
     * particular iteration order.
     */
    private Set<DeepLinkHandler> setOfDeepLinkHandler() {
      return SetBuilder.<DeepLinkHandler>newSetBuilder(13).add(browserDeepLinkHandler()).add(new WindowOpenDeepLinkHandler()).add(pushSettingsDeepLinkHandler()).add(genericProtocolsDeepLinkHandler()).add(categoryDeepLinkHandler()).add(new AppRefsHandler()).add(socialNetworksDeepLinkHandler()).add(new StoryDeepLinkHandler()).add(storyCmdDeepLinkHandler()).add(internalArticleDeepLinkHandler()).add(new UrlProcessorDeepLinkHandler()).add(internalCategoryDeepLinkHandler()).add(new LoginDeepLinkHandler()).build();
    }

    private SocialNetworksDeepLinkHandler socialNetworksDeepLinkHandler() {
      // WhatsAppUtils is wrapped in a Lazy, so it is created only when the handler first uses it
      // and is then reused by that handler.
      return new SocialNetworksDeepLinkHandler(DoubleCheck.lazy(WhatsAppUtils_Factory.create()));
    }

    private StoryCmdDeepLinkHandler storyCmdDeepLinkHandler() {
      return new StoryCmdDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * New UnityPreferenceUtils per call from the base application and data config; used by
     * application injection and by each internal-category handler.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * Public entry for member injection. The helper's return value is dropped because the argument
     * is filled in place.
     */
    @Override
    public void injectTo(DiscoApplication discoApplication) {
      injectDiscoApplication(discoApplication);
    }

    /**
     * Forwarding accessors like this one call the base component on every request and throw
     * NullPointerException if it returns null; whether the same object comes back each time is
     * decided by the base component.
     */
    @Override
    public Application provideApplication() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
    }

    @Override
    public UrlParamsProcessor provideUrlParamsProcessor() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUrlParamsProcessor());
    }

    /**
     * Returns the cached push API; whichever comes first, this call or a PushInitializer's
     * creation, triggers the PushModule method.
     */
    @Override
    public UnityPushApi provideUnityPushApi() {
      return provideUnityPushApiProvider.get();
    }

    @Override
    public ObjectToStringConverter provideObjectToStringConverter() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
    }

    @Override
    public FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider() {
      // Same cached instance that the application and the gift, paywall and feed classes receive.
      return firebaseConfigValuesProvider.get();
    }

    @Override
    public UnityMultiLanguageApi provideUnityMultiLanguageApi() {
      return unityMultiLanguageApiProvider.get();
    }

    @Override
    public BookmarkDao provideBookmarkDao() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao());
    }

    @Override
    public ArticleActivityRepository provideArticleActivityRepository() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleActivityRepository());
    }

    /**
     * Returns BaseDiscoModule's cached dispatchers, not the base component's AppDispatchers served
     * by provideAppDispatchers.
     */
    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
      return executorsCoroutineDispatchers$unity_disco_base_releaseProvider.get();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      return resourceProvider.get();
    }

    /**
     * Cached repository; the first request creates it together with the cached Disco API service.
     */
    @Override
    public DiscoApiRepository provideDiscoApiRepository() {
      return discoApiRepositoryProvider.get();
    }

    @Override
    public Retrofit provideRetrofit() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRetrofit());
    }

    @Override
    public DiscoTrackingManager provideDiscoTrackingManager() {
      return discoTrackingManagerProvider.get();
    }

    @Override
    public BaseStatisticsManager provideBaseStatisticsManager() {
      return baseStatisticsManagerProvider.get();
    }

    @Override
    public AppDispatchers provideAppDispatchers() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
    }

    @Override
    public TargetHardcodedValues provideTargetHardcodedValues() {
      // Cached hardcoded values; the first request here builds a TargetConfig from the Context and
      // passes it through BaseDiscoModule.
      return targetHardcodedValues$unity_disco_base_releaseProvider.get();
    }

    /**
     * Same cached storage that each internal-article deep-link handler receives.
     */
    @Override
    public InitialUniversalLinkStorage provideInitialUniversalLinkStorage() {
      return initialUniversalLinkStorageProvider.get();
    }

    @Override
    public DiscoFeedsPreLoader provideDiscoFeedsPreLoader() {
      // Cached preloader; if application injection already ran, this returns the instance created
      // there.
      return discoFeedsPreLoaderProvider.get();
    }

    /**
     * Does not use the provider field: it calls ArticleModule's provide method directly with nine
     * values from the base component and a new BookmarkManager, so the module method runs, and a
     * new manager is built, on every call.
     */
    @Override
    public ArticleUseCase provideArticleUseCase() {
      return ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory.provideArticleUseCase$disco_release(articleModule, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideInMemoryArticleDetailsStorage()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository()), bookmarkManager());
    }

    /**
     * Returns a new dispatcher over a freshly built handler set on every call; code that needs one
     * dispatcher throughout must keep its own reference.
     */
    @Override
    public DeepLinkDispatcher provideDeepLinkDispatcher() {
      return new DeepLinkDispatcher(setOfDeepLinkHandler());
    }

    @Override
    public DeviceConfiguration provideDeviceConfiguration() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
    }

    @Override
    public TagiPreferences provideTagiPreferences() {
      // Cached per component; the first call creates both TagiPreferences and the
      // ObjectPreferences it wraps.
      return tagiPreferencesProvider.get();
    }

    @Override
    public DiscoCategoryItemsListContainer provideCategoryItemsListContainer() {
      // Exposes the same cached container that internal-category deep-link handlers receive.
      return discoCategoryItemsListContainerProvider.get();
    }

    @Override
    public AppExecutors provideAppExecutors() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAppExecutors());
    }

    @Override
    public UnityApgGeoDataManager provideUnityApgGeoDataManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityApgGeoDataManager());
    }

    @Override
    public UnityDomainConfig provideUnityDomainConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
    }

    @Override
    public UnityAdsManager provideAdsManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
    }

    @Override
    public WebkitCookieManagerProxy provideWebkitCookieProxy() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieProxy());
    }

    @Override
    public OkHttpClient provideWebkitCookieOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
    }

    @Override
    public AssetsDataManager provideAssetsDataManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAssetsDataManager());
    }

    @Override
    public BackstageAPIContentProvider provideBackstageAPIContentProvider() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBackstageAPIContentProvider());
    }

    @Override
    public RemoteBookmarksManager provideRemoteBookmarksManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRemoteBookmarksManager());
    }

    /**
     * Forwards to the base component's provideArticleCommunityRepository, the same binding the
     * article use case draws on.
     */
    @Override
    public CommunityRepository provideCommunityRepository() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository());
    }

    @Override
    public ReadArticlesManager provideReadArticlesManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideReadArticlesManager());
    }

    @Override
    public EndpointConfigUtils provideEndpointConfigUtils() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils());
    }

    @Override
    public UserAgentUtils provideUnityUserAgentUtils() {
      // Forwards to the base method provideUserAgentUtils, the same one application injection
      // uses, despite the different accessor name.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils());
    }

    @Override
    public DBLiveDataUtils provideDBLiveDataUtils() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDBLiveDataUtils());
    }

    @Override
    public CacheDaoWrapper provideCacheDaoWrapper() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
    }

    @Override
    public ArticlesBackstageService provideBookmarkService() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkService());
    }

    @Override
    public ConnectivityListenerDelegate provideConnectivityListenerDelegate() {
      // Cached delegate; the first call also creates the NetworkChangeReceiver it was built from.
      return provideConnectivityListenerDelegateProvider.get();
    }

    @Override
    public ShareIntentBroadcastReceiver provideShareBroadcastReceiver() {
      // Cached receiver built from the ApplicationStateManager and Context on first request.
      return shareIntentBroadcastReceiverProvider.get();
    }

    @Override
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
    }

    @Override
    public BookmarkDetailsDao provideBookmarkDetailsDao() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao());
    }

    @Override
    public UnityBrivetroManager provideUnityBrivetroManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager());
    }

    @Override
    public UnityTrackingManager provideUnityTrackingManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
    }

    @Override
    public UnityBookmarkDatabase provideBookmarkDatabase() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDatabase());
    }

    @Override
    public UnityUserStatusProvider provideUserStatusProvider() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserStatusProvider());
    }

    @Override
    public GiftService provideGiftService() {
      // Cached gift service, the same instance GiftAPIProvider holds.
      return provideGiftServiceProvider.get();
    }

    @Override
    public ApplicationStateManager provideApplicationStateManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
    }

    @Override
    public ConfigurationManager provideConfigurationManager() {
      // Cached ConfigurationManager built from the base component's ApplicationStateManager on
      // first request.
      return configurationManagerProvider.get();
    }

    @Override
    public UnityTargetConfig provideUnityTargetConfig() {
      // Forwards to the base method provideUnityTargetConfigProvider, which by its return type
      // yields the UnityTargetConfig itself.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
    }

    @Override
    public UnityDataConfig provideUnityDataConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
    }

    @Override
    public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
    }

    @Override
    public FirebaseConfigManager provideFirebaseConfigManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
    }

    @Override
    public UnityRepository provideRepository() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
    }

    @Override
    public SearchRepository provideSearchRepository() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideSearchRepository());
    }

    @Override
    public SearchTotalHits provideSearchTotalHits() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideSearchTotalHits());
    }

    @Override
    public AdStatusController provideAdStatusController() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController());
    }

    @Override
    public StringProvider provideStringProvider() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideStringProvider());
    }

    @Override
    public UnityLocationWrapper provideUnityLocationWrapper() {
      // Forwards to the base method provideUnityLocationProvider and returns its result as a
      // UnityLocationWrapper.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityLocationProvider());
    }

    @Override
    public MediaPulseTracker provideMediaPulseTracker() {
      // Cached tracker built from the dispatchers and the domain config on first request.
      return mediaPulseTrackerProvider.get();
    }

    @Override
    public DiscoLocationInfoProvider provideDiscoLocationInfoProvider() {
      return discoLocationInfoProvider.get();
    }

    @Override
    public NightModeConfigurator provideNightModeConfigurator() {
      return nightModeConfiguratorProvider.get();
    }

    @Override
    public ch.valneza.disco.misc.utils.NetworkUtils provideNetworkUtils() {
      // Returns the cached Disco NetworkUtils, not the connectivity NetworkUtils used by bookmark
      // migration and the network change receiver.
      return discoNetworkUtilsProvider.get();
    }

    @Override
    public SlideshowManager provideSlideshowManager() {
      return slideshowManagerProvider.get();
    }

    @Override
    public GiftAPIProvider provideGiftAPIProvider() {
      // Same cached instance that the entitlement provider and each internal-article handler hold.
      return giftAPIProvider.get();
    }

    @Override
    public GiftEntitlementProvider provideGiftEntitlementProvider() {
      // Same cached instance injected into the application.
      return giftEntitlementProvider.get();
    }

    @Override
    public PaywallPianoInitializer providePaywallPianoInitializer() {
      // Cached initializer; the first request resolves its base application, cookie-aware
      // OkHttpClient and config dependencies.
      return paywallPianoInitializerProvider.get();
    }

    @Override
    public FirebaseCampaignParametersStorage provideFirebaseCampaignParametersStorage() {
      // No dependencies and cached, so every requester receives the same storage object.
      return firebaseCampaignParametersStorageProvider.get();
    }

    /**
     * Adapter that postpones asking the base component until get() is called. It does not cache:
     * each get() asks again and throws NullPointerException on a null result. Every other nested
     * provider below follows this pattern for one base binding.
     */
    public static final class ProvideContextProvider implements Provider<Context> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideContextProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
      }
    }

    /**
     * Feeds UnityPreferenceUtils, the file preferences, both NetworkUtils bindings and the paywall
     * initializer.
     */
    public static final class ProvideUnityBaseApplicationProvider implements Provider<Application> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityBaseApplicationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
      }
    }

    public static final class ProvideUrlParamsProcessorProvider implements Provider<UrlParamsProcessor> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUrlParamsProcessorProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UrlParamsProcessor get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUrlParamsProcessor());
      }
    }

    public static final class ProvideFirebaseConfigManagerProvider implements Provider<FirebaseConfigManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideFirebaseConfigManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public FirebaseConfigManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
      }
    }

    /**
     * The most widely shared input: Firebase config values, local events, gift entitlement, the
     * menu overrider, object preferences and the bookmark manager all take it.
     */
    public static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideObjectToStringConverterProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
      }
    }

    public static final class ProvideFirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideFirebaseRemoteConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
      }
    }

    /**
     * Used by UnityPreferenceUtils, the Firebase config values, bookmark migration and the Disco
     * API repository.
     */
    public static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityDataConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDataConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
      }
    }

    public static final class ProvideUnityDomainConfigProvider implements Provider<UnityDomainConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityDomainConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDomainConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
      }
    }

    /**
     * Wraps getAppDispatchers; used by the multi-language chain, bookmark migration, gift
     * entitlement, the repository, the bookmark manager, the feed preloader and the media tracker.
     */
    public static final class GetAppDispatchersProvider implements Provider<AppDispatchers> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public GetAppDispatchersProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AppDispatchers get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
      }
    }

    /**
     * Supplies both the bookmark migration manager and the BookmarkManager provider.
     */
    public static final class ProvideBookmarkDaoProvider implements Provider<BookmarkDao> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideBookmarkDaoProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public BookmarkDao get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao());
      }
    }

    public static final class ProvideBookmarkServiceProvider implements Provider<ArticlesBackstageService> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideBookmarkServiceProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ArticlesBackstageService get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkService());
      }
    }

    /**
     * Wraps the base method provideUnityTargetConfigProvider, which returns the UnityTargetConfig
     * itself; it feeds bookmark migration and the article use case.
     */
    public static final class ProvideUnityTargetConfigProviderProvider implements Provider<UnityTargetConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTargetConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
      }
    }

    public static final class ProvideRemoteBookmarksManagerProvider implements Provider<RemoteBookmarksManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideRemoteBookmarksManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public RemoteBookmarksManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRemoteBookmarksManager());
      }
    }

    public static final class ProvideReadArticlesManagerProvider implements Provider<ReadArticlesManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideReadArticlesManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ReadArticlesManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideReadArticlesManager());
      }
    }

    /**
     * Supplies the Retrofit that AppModule turns into the gift service and the Disco API service,
     * each built once.
     */
    public static final class ProvideRetrofitProvider implements Provider<Retrofit> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideRetrofitProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRetrofit());
      }
    }

    public static final class ProvideCacheDaoWrapperProvider implements Provider<CacheDaoWrapper> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideCacheDaoWrapperProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CacheDaoWrapper get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
      }
    }

    /**
     * Feeds the category use case and the article use case provider.
     */
    public static final class ProvideUnityRepositoryProvider implements Provider<UnityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
      }
    }

    public static final class ProvideArticleCommunityRepositoryProvider implements Provider<CommunityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleCommunityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public CommunityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository());
      }
    }

    public static final class ProvideArticleActivityRepositoryProvider implements Provider<ArticleActivityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleActivityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ArticleActivityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleActivityRepository());
      }
    }

    public static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityFBConfigValuesProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
      }
    }

    public static final class ProvideAssetsDataManagerProvider implements Provider<AssetsDataManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideAssetsDataManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AssetsDataManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAssetsDataManager());
      }
    }

    public static final class ProvideInMemoryArticleDetailsStorageProvider implements Provider<InMemoryArticleDetailsStorage> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideInMemoryArticleDetailsStorageProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public InMemoryArticleDetailsStorage get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideInMemoryArticleDetailsStorage());
      }
    }

    public static final class ProvideArticleRatingRepositoryProvider implements Provider<ContentRatingRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideArticleRatingRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ContentRatingRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository());
      }
    }

    public static final class ProvideBookmarkDetailsDaoProvider implements Provider<BookmarkDetailsDao> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideBookmarkDetailsDaoProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public BookmarkDetailsDao get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao());
      }
    }

    /**
     * Feeds the BookmarkManager provider alongside the DAO, details DAO and converter adapters.
     */
    public static final class ProvideBookmarkDatabaseProvider implements Provider<UnityBookmarkDatabase> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideBookmarkDatabaseProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityBookmarkDatabase get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDatabase());
      }
    }

    public static final class ProvideDeviceConfigurationProvider implements Provider<DeviceConfiguration> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideDeviceConfigurationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public DeviceConfiguration get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
      }
    }

    public static final class ProvideStringProviderProvider implements Provider<StringProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideStringProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideStringProvider());
      }
    }

    /**
     * Backs the cached statistics and tracking managers; the generic-protocol deep-link handler
     * receives it wrapped in a Lazy.
     */
    public static final class ProvideUnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideUnityTrackingManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTrackingManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
      }
    }

    /**
     * Backs the configuration manager, the network change receiver and the share receiver.
     */
    public static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideApplicationStateManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ApplicationStateManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
      }
    }

    /**
     * Consumed here only by the paywall initializer, while the public OkHttpClient accessor calls
     * the base component directly.
     */
    public static final class ProvideWebkitCookieOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      public ProvideWebkitCookieOkHttpClientProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
      }
    }
  }
}
