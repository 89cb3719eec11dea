/*
 * Assembles the push library's object graph from a MainModule and the provider factories, and
 * fills the fields of UnityPushApi, PushMessagingService and TrackingWorker. builder() collects
 * the MainModule, and build() creates a PushComponentsImpl whose initialize() assigns one Provider
 * field per type. Some of these are wrapped in DoubleCheck, so they yield a single instance per
 * component. The injection methods read from those providers or from private helper methods that
 * call constructors directly and build fresh object trees. Shared state is therefore limited to
 * the DoubleCheck-wrapped providers of one component, such as the Context, Retrofit, Gson,
 * PushPreferenceUtils and PushDispatchers.
 */
package ch.valneza.unity.push.di.components.local;

import android.content.Context;

import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.push.UnityPushApi_MembersInjector;
import ch.valneza.unity.push.data.dispatcher.PushDispatchers;
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils;
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils_Factory;
import ch.valneza.unity.push.data.local.PushPreferenceUtils;
import ch.valneza.unity.push.data.local.PushPreferenceUtils_Factory;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils_Factory;
import ch.valneza.unity.push.data.remote.web.api.PushApi;
import ch.valneza.unity.push.data.remote.web.api.TrackingApi;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.data.remote.web.token.TokenProvider_Factory;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker;
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker_MembersInjector;
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository;
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository_Factory;
import ch.valneza.unity.push.data.repository.GetRequestRepository;
import ch.valneza.unity.push.data.repository.GetRequestRepository_Factory;
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository;
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository_Factory;
import ch.valneza.unity.push.data.repository.TokenSender;
import ch.valneza.unity.push.data.repository.TokenSender_Factory;
import ch.valneza.unity.push.data.utils.AppInfoHelper;
import ch.valneza.unity.push.data.utils.AppInfoHelper_Factory;
import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.data.utils.ObjectConverter_Factory;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.data.utils.URLReplacer_Factory;
import ch.valneza.unity.push.data.utils.xml.RawXmlParser;
import ch.valneza.unity.push.data.utils.xml.RawXmlParser_Factory;
import ch.valneza.unity.push.di.modules.local.MainModule;
import ch.valneza.unity.push.di.modules.local.MainModule_ProvideContextFactory;
import ch.valneza.unity.push.di.modules.local.MainModule_ProvidePushDispatchersFactory;
import ch.valneza.unity.push.di.modules.local.PushModule;
import ch.valneza.unity.push.di.modules.local.PushModule_ProvideGsonFactory;
import ch.valneza.unity.push.di.modules.web.PushApiModule;
import ch.valneza.unity.push.di.modules.web.PushApiModule_ProvidePushApi$unity_push_releaseFactory;
import ch.valneza.unity.push.di.modules.web.PushApiModule_ProvideTrackingApi$unity_push_releaseFactory;
import ch.valneza.unity.push.di.modules.web.PushWebModule;
import ch.valneza.unity.push.di.modules.web.PushWebModule_ProvideRetrofit$unity_push_releaseFactory;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.PushTokenHandler_Factory;
import ch.valneza.unity.push.domain.SendTokenHandler;
import ch.valneza.unity.push.domain.SendTokenHandler_Factory;
import ch.valneza.unity.push.domain.SubscriptionHandler;
import ch.valneza.unity.push.domain.SubscriptionHandler_Factory;
import ch.valneza.unity.push.domain.mapper.PushMessageMapper;
import ch.valneza.unity.push.domain.notification.ChannelBuilder;
import ch.valneza.unity.push.domain.notification.ChannelBuilder_Factory;
import ch.valneza.unity.push.domain.notification.NotificationHandler;
import ch.valneza.unity.push.domain.utils.ConfigValidator;
import ch.valneza.unity.push.domain.utils.ConfigValidator_Factory;
import ch.valneza.unity.push.domain.utils.PushMessageValidator;
import ch.valneza.unity.push.domain.validator.CheckNotification;
import ch.valneza.unity.push.domain.validator.CheckNotification_Factory;
import ch.valneza.unity.push.service.PushLiveCycleHandler;
import ch.valneza.unity.push.service.PushLiveCycleHandler_Factory;
import ch.valneza.unity.push.service.PushMessagingService;
import ch.valneza.unity.push.service.PushMessagingService_MembersInjector;
import ch.valneza.unity.push.ui.dialog.IntentHelper;
import ch.valneza.unity.push.ui.dialog.IntentHelper_Factory;
import ch.valneza.unity.push.ui.notification.NotificationBuilder;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerPushComponents {
  /**
   * The private constructor means components are only made through builder().
   */
  private DaggerPushComponents() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores only MainModule; the provisions of the other three modules are reached through static
   * create() calls that take no module object.
   */
  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    /**
     * A null PushModule throws NullPointerException; any other PushModule is dropped, so its state
     * has no effect on the graph.
     */
    @Deprecated
    public Builder pushModule(PushModule pushModule) {
      Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * Same as pushModule: null is rejected, and any other PushWebModule is ignored.
     */
    @Deprecated
    public Builder pushWebModule(PushWebModule pushWebModule) {
      Preconditions.checkNotNull(pushWebModule);
      return this;
    }

    /**
     * Same as pushModule: null is rejected, and any other PushApiModule is ignored.
     */
    @Deprecated
    public Builder pushApiModule(PushApiModule pushApiModule) {
      Preconditions.checkNotNull(pushApiModule);
      return this;
    }

    /**
     * Required before build(). Null throws NullPointerException here rather than failing later.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Each call creates a separate PushComponentsImpl, so DoubleCheck singletons exist once per
     * built component, not once per process.
     */
    public PushComponents build() {
      if (mainModule == null) {
        // The message names the missing module class.
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new PushComponentsImpl(mainModule);
    }
  }

  /**
   * Each Provider field is either DoubleCheck-wrapped, so every get() returns the object made on
   * first use, or a bare factory whose get() builds a new object.
   */
  public static final class PushComponentsImpl implements PushComponents {
    private Provider<Context> provideContextProvider;

    /**
     * Both PushApi and TrackingApi are created from this single Retrofit.
     */
    private Provider<Retrofit> provideRetrofit$unity_push_releaseProvider;

    private Provider<ObjectConverter> objectConverterProvider;

    private Provider<PushPreferenceUtils> pushPreferenceUtilsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PushApi> providePushApi$unity_push_releaseProvider;

    private Provider<GetRequestRepository> getRequestRepositoryProvider;

    private Provider<AppInfoHelper> appInfoHelperProvider;

    private Provider<URLReplacer> uRLReplacerProvider;

    private Provider<TokenSender> tokenSenderProvider;

    private Provider<PushGroupPreferenceUtils> pushGroupPreferenceUtilsProvider;

    private Provider<PushSubscriptionsRepository> pushSubscriptionsRepositoryProvider;

    private Provider<SubscriptionHandler> subscriptionHandlerProvider;

    /**
     * Despite its name, this holds a Provider of TokenProvider; it is unscoped, so each get()
     * makes a new TokenProvider.
     */
    private Provider<TokenProvider> tokenProvider;

    private Provider<ApnsSettingsRepository> apnsSettingsRepositoryProvider;

    private Provider<PushTokenHandler> pushTokenHandlerProvider;

    private Provider<PushDispatchers> providePushDispatchersProvider;

    private Provider<TrackingPreferenceUtils> trackingPreferenceUtilsProvider;

    private Provider<PushLiveCycleHandler> pushLiveCycleHandlerProvider;

    private Provider<CheckNotification> checkNotificationProvider;

    private Provider<IntentHelper> intentHelperProvider;

    private Provider<SendTokenHandler> sendTokenHandlerProvider;

    private Provider<ChannelBuilder> channelBuilderProvider;

    private Provider<ConfigValidator> configValidatorProvider;

    private Provider<TrackingApi> provideTrackingApi$unity_push_releaseProvider;

    private final PushComponentsImpl pushComponentsImpl = this;

    private PushComponentsImpl(MainModule mainModuleParam) {

      // Every provider field is assigned here, before any injection method can run and dereference
      // them.
      initialize(mainModuleParam);
    }

    /**
     * Builds a fresh repository on every call, with its own GetRequestRepository and URLReplacer;
     * only PushPreferenceUtils is shared.
     */
    private ApnsSettingsRepository apnsSettingsRepository() {
      return new ApnsSettingsRepository(
          getRequestRepository(),
          pushPreferenceUtilsProvider.get(),
          uRLReplacer());
    }

    /**
     * New helper per call around the component's single Context.
     */
    private AppInfoHelper appInfoHelper() {
      return new AppInfoHelper(provideContextProvider.get());
    }

    /**
     * New validator per call around the shared ObjectConverter.
     */
    private ConfigValidator configValidator() {
      return new ConfigValidator(objectConverterProvider.get());
    }

    /**
     * New repository per call over the component's single PushApi.
     */
    private GetRequestRepository getRequestRepository() {
      return new GetRequestRepository(providePushApi$unity_push_releaseProvider.get());
    }

    /**
     * Order matters: each factory keeps the provider references it receives at that moment, so a
     * field must be assigned before the line that passes it, or the factory would hold null. For
     * example, provideGsonProvider is set before objectConverterProvider, which reads it.
     */
    private void initialize(final MainModule mainModuleParam) {
      // The Context comes from the MainModule object, and DoubleCheck makes every consumer in this
      // component see the same Context.
      this.provideContextProvider =
          DoubleCheck.provider(MainModule_ProvideContextFactory.create(mainModuleParam));
      this.provideRetrofit$unity_push_releaseProvider =
          DoubleCheck.provider(PushWebModule_ProvideRetrofit$unity_push_releaseFactory.create());
      // This one Gson serves both ObjectConverter and PushMessageMapper.
      this.provideGsonProvider = DoubleCheck.provider(PushModule_ProvideGsonFactory.create());
      this.objectConverterProvider =
          DoubleCheck.provider(ObjectConverter_Factory.create(provideGsonProvider));
      // One preferences store per component, used by many of the providers below.
      this.pushPreferenceUtilsProvider =
          DoubleCheck.provider(
              PushPreferenceUtils_Factory.create(provideContextProvider, objectConverterProvider));
      this.providePushApi$unity_push_releaseProvider =
          DoubleCheck.provider(
              PushApiModule_ProvidePushApi$unity_push_releaseFactory.create(
                  provideRetrofit$unity_push_releaseProvider));
      // Unscoped: each get() creates a new GetRequestRepository over the single PushApi.
      this.getRequestRepositoryProvider =
          GetRequestRepository_Factory.create(providePushApi$unity_push_releaseProvider);
      this.appInfoHelperProvider = AppInfoHelper_Factory.create(provideContextProvider);
      this.uRLReplacerProvider =
          URLReplacer_Factory.create(
              provideContextProvider, pushPreferenceUtilsProvider, appInfoHelperProvider);
      this.tokenSenderProvider =
          TokenSender_Factory.create(
              getRequestRepositoryProvider, pushPreferenceUtilsProvider, uRLReplacerProvider);
      this.pushGroupPreferenceUtilsProvider =
          DoubleCheck.provider(
              PushGroupPreferenceUtils_Factory.create(provideContextProvider, objectConverterProvider));
      // The shared RawXmlParser_Factory still gives each repository it builds a new parser.
      this.pushSubscriptionsRepositoryProvider =
          PushSubscriptionsRepository_Factory.create(
              providePushApi$unity_push_releaseProvider,
              pushPreferenceUtilsProvider,
              uRLReplacerProvider,
              RawXmlParser_Factory.create(),
              pushGroupPreferenceUtilsProvider);
      this.subscriptionHandlerProvider =
          SubscriptionHandler_Factory.create(
              pushSubscriptionsRepositoryProvider, pushPreferenceUtilsProvider);
      // PushDispatchers also comes from the MainModule object and is kept once per component.
      this.providePushDispatchersProvider =
          DoubleCheck.provider(MainModule_ProvidePushDispatchersFactory.create(mainModuleParam));
      this.tokenProvider =
          TokenProvider_Factory.create(
              provideContextProvider, pushPreferenceUtilsProvider, providePushDispatchersProvider);
      this.apnsSettingsRepositoryProvider =
          ApnsSettingsRepository_Factory.create(
              getRequestRepositoryProvider, pushPreferenceUtilsProvider, uRLReplacerProvider);
      // Unscoped, so each get() builds a whole new PushTokenHandler with new token sender,
      // subscription handler, token provider and settings repository; UnityPushApi receives it
      // through DoubleCheck.lazy, which keeps one per Lazy.
      this.pushTokenHandlerProvider =
          PushTokenHandler_Factory.create(
              pushPreferenceUtilsProvider,
              tokenSenderProvider,
              subscriptionHandlerProvider,
              pushGroupPreferenceUtilsProvider,
              tokenProvider,
              apnsSettingsRepositoryProvider,
              providePushDispatchersProvider);
      this.checkNotificationProvider = CheckNotification_Factory.create(provideContextProvider);
      this.intentHelperProvider = IntentHelper_Factory.create(provideContextProvider);
      this.configValidatorProvider = ConfigValidator_Factory.create(objectConverterProvider);
      // Scoped, so its unscoped URLReplacer and ConfigValidator dependencies are requested only
      // when the single instance is first created.
      this.trackingPreferenceUtilsProvider =
          DoubleCheck.provider(
              TrackingPreferenceUtils_Factory.create(
                  provideContextProvider,
                  objectConverterProvider,
                  uRLReplacerProvider,
                  configValidatorProvider));
      // Scoped: PushLiveCycleHandler below and UnityPushApi's token handler both resolve this one
      // SendTokenHandler.
      this.sendTokenHandlerProvider =
          DoubleCheck.provider(
              SendTokenHandler_Factory.create(
                  pushTokenHandlerProvider, pushPreferenceUtilsProvider, tokenProvider));
      this.pushLiveCycleHandlerProvider =
          PushLiveCycleHandler_Factory.create(sendTokenHandlerProvider);
      this.channelBuilderProvider =
          DoubleCheck.provider(
              ChannelBuilder_Factory.create(
                  provideContextProvider, pushPreferenceUtilsProvider, appInfoHelperProvider));
      // Uses the same Retrofit provider as PushApi, so both APIs share one Retrofit per component.
      this.provideTrackingApi$unity_push_releaseProvider =
          DoubleCheck.provider(
              PushApiModule_ProvideTrackingApi$unity_push_releaseFactory.create(
                  provideRetrofit$unity_push_releaseProvider));
    }

    @Override
    public Retrofit provideRetrofit() {
      return provideRetrofit$unity_push_releaseProvider.get();
    }

    /**
     * Built fresh on every call with its own AppInfoHelper and URLReplacer; the Context, channel
     * builder, preferences and dispatchers are the component-wide ones.
     */
    private NotificationBuilder notificationBuilder() {
      return new NotificationBuilder(
          provideContextProvider.get(),
          channelBuilderProvider.get(),
          pushPreferenceUtilsProvider.get(),
          appInfoHelper(),
          providePushDispatchersProvider.get(),
          uRLReplacer());
    }

    /**
     * Assembles the notification pipeline from a new validator, mapper, tracking manager and
     * builder per call, so each injected PushMessagingService gets its own handler.
     */
    private NotificationHandler notificationHandler() {
      return new NotificationHandler(
          pushMessageValidator(),
          pushMessageMapper(),
          trackingManager(),
          notificationBuilder());
    }

    private PushMessageMapper pushMessageMapper() {
      return new PushMessageMapper(provideGsonProvider.get());
    }

    private PushMessageValidator pushMessageValidator() {
      return new PushMessageValidator(pushPreferenceUtilsProvider.get());
    }

    /**
     * Matches pushSubscriptionsRepositoryProvider, but calls constructors directly and creates the
     * RawXmlParser inline.
     */
    private PushSubscriptionsRepository pushSubscriptionsRepository() {
      return new PushSubscriptionsRepository(
          providePushApi$unity_push_releaseProvider.get(),
          pushPreferenceUtilsProvider.get(),
          uRLReplacer(),
          new RawXmlParser(),
          pushGroupPreferenceUtilsProvider.get());
    }

    /**
     * Arguments follow constructor order; only the preferences, group preferences and dispatchers
     * are shared, and the rest are rebuilt on each call.
     */
    private PushTokenHandler pushTokenHandler() {
      return new PushTokenHandler(
          pushPreferenceUtilsProvider.get(),
          tokenSender(),
          subscriptionHandler(),
          pushGroupPreferenceUtilsProvider.get(),
          tokenProvider(),
          apnsSettingsRepository(),
          providePushDispatchersProvider.get());
    }

    private SubscriptionHandler subscriptionHandler() {
      return new SubscriptionHandler(pushSubscriptionsRepository(), pushPreferenceUtilsProvider.get());
    }

    /**
     * Not scoped: each call yields a separate TokenProvider over the shared Context, preferences
     * and dispatchers.
     */
    private TokenProvider tokenProvider() {
      return new TokenProvider(
          provideContextProvider.get(),
          pushPreferenceUtilsProvider.get(),
          providePushDispatchersProvider.get());
    }

    private TokenSender tokenSender() {
      return new TokenSender(
          getRequestRepository(),
          pushPreferenceUtilsProvider.get(),
          uRLReplacer());
    }

    private TrackingManager trackingManager() {
      return new TrackingManager(objectConverterProvider.get(), providePushDispatchersProvider.get());
    }

    /**
     * A new AppInfoHelper is built for each replacer, while the Context and preferences are
     * shared.
     */
    private URLReplacer uRLReplacer() {
      return new URLReplacer(
          provideContextProvider.get(), pushPreferenceUtilsProvider.get(), appInfoHelper());
    }

    @Override
    public Context provideContext() {
      return provideContextProvider.get();
    }

    /**
     * pushTokenHandler() and the direct tokenProvider() call each build their own TokenProvider,
     * so the service's token provider and the one inside its token handler are distinct objects.
     */
    private PushMessagingService injectPushMessagingService(
        PushMessagingService instance) {
      PushMessagingService_MembersInjector.injectTokenHandler(instance, pushTokenHandler());
      PushMessagingService_MembersInjector.injectNotificationHandler(instance, notificationHandler());
      PushMessagingService_MembersInjector.injectTokenProvider(instance, tokenProvider());
      return instance;
    }

    @Override
    public void injectTo(PushMessagingService pushMessagingService) {
      injectPushMessagingService(pushMessagingService);
    }

    /**
     * The worker receives only component-wide instances, so every worker injected by one component
     * shares the same API, converter, tracking preferences and dispatchers.
     */
    private TrackingWorker injectTrackingWorker(TrackingWorker instance) {
      TrackingWorker_MembersInjector.injectApi(instance, provideTrackingApi$unity_push_releaseProvider.get());
      TrackingWorker_MembersInjector.injectObjectConverter(instance, objectConverterProvider.get());
      TrackingWorker_MembersInjector.injectTrackingPrefs(instance, trackingPreferenceUtilsProvider.get());
      TrackingWorker_MembersInjector.injectPushDispatcher(instance, providePushDispatchersProvider.get());
      return instance;
    }

    @Override
    public void injectTo(TrackingWorker trackingWorker) {
      injectTrackingWorker(trackingWorker);
    }

    /**
     * Mixes eager and deferred dependencies: the preferences, tracking preferences, dispatchers
     * and channel builder are resolved now, and a new ConfigValidator is built now. The five
     * DoubleCheck.lazy wrappers create their object on first get() and then keep it, so the
     * PushTokenHandler graph is not built until UnityPushApi first asks for it.
     */
    private UnityPushApi injectUnityPushApi(UnityPushApi instance) {
      UnityPushApi_MembersInjector.injectAppPreferences(instance, pushPreferenceUtilsProvider.get());
      UnityPushApi_MembersInjector.injectPushHandler(instance, DoubleCheck.lazy(pushTokenHandlerProvider));
      UnityPushApi_MembersInjector.injectConfigValidator(instance, configValidator());
      UnityPushApi_MembersInjector.injectPlayServicesCheck(instance, DoubleCheck.lazy(checkNotificationProvider));
      UnityPushApi_MembersInjector.injectDialogHelper(instance, DoubleCheck.lazy(intentHelperProvider));
      UnityPushApi_MembersInjector.injectTrackingPrefs(instance, trackingPreferenceUtilsProvider.get());
      UnityPushApi_MembersInjector.injectLifecycleHandler(instance, DoubleCheck.lazy(pushLiveCycleHandlerProvider));
      UnityPushApi_MembersInjector.injectPushDispatchers(instance, providePushDispatchersProvider.get());
      // sendTokenHandlerProvider is already scoped, so this Lazy returns the component's single
      // SendTokenHandler.
      UnityPushApi_MembersInjector.injectTokenHandler(instance, DoubleCheck.lazy(sendTokenHandlerProvider));
      UnityPushApi_MembersInjector.injectChannelBuilder(instance, channelBuilderProvider.get());
      return instance;
    }

    @Override
    public void injectTo(UnityPushApi unityPushApi) {
      injectUnityPushApi(unityPushApi);
    }
  }
}
