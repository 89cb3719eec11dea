/*
 * Fills the injectable fields of a DiscoApplication from fourteen providers. The constructor or
 * create stores one provider per field, and injectMembers then takes one value from each provider
 * and writes it into the given instance. The four fields inherited from the Unity base application
 * are set through that class's own injector. The ten DiscoApplication fields are set through the
 * static setters below, which other injectors can also call on their own.
 */
package ch.valneza.disco;

import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl;
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider;
import ch.valneza.disco.misc.appintializers.AppInitializers;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The class holds only providers and no injected values, so one injector can fill any number of
 * DiscoApplication instances. Each call to injectMembers overwrites all fourteen fields of the
 * instance it is given.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoApplication_MembersInjector implements MembersInjector<DiscoApplication> {
  // Providers are kept rather than values, so every injectMembers call asks them again. Whether
  // that returns a shared object or a new one depends on the binding behind each provider, not on
  // this class.
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityInitializers> unityInitializersProvider;

  private final Provider<AppInitializers> initializersProvider;

  // The target field is named onMessageUserExit although it holds a RemoteMessagesInterceptorImpl,
  // and this provider keeps that field name.
  private final Provider<RemoteMessagesInterceptorImpl> onMessageUserExitProvider;

  // The value this provider gives is a DiscoLocationInfoProvider object, not a javax Provider. The
  // field name only mirrors the target field.
  private final Provider<DiscoLocationInfoProvider> discoLocationInfoProvider;

  private final Provider<NightModeConfigurator> nightModeConfiguratorProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<GiftEntitlementProvider> giftEntitlementProvider;

  private final Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

  // The constructor stores the references and calls no provider, so building the injector creates
  // none of the dependencies. Nothing is created until injectMembers runs.
  public DiscoApplication_MembersInjector(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider,
      Provider<AppInitializers> initializersProvider,
      Provider<RemoteMessagesInterceptorImpl> onMessageUserExitProvider,
      Provider<DiscoLocationInfoProvider> discoLocationInfoProvider,
      Provider<NightModeConfigurator> nightModeConfiguratorProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftEntitlementProvider> giftEntitlementProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unityInitializersProvider = unityInitializersProvider;
    this.initializersProvider = initializersProvider;
    this.onMessageUserExitProvider = onMessageUserExitProvider;
    this.discoLocationInfoProvider = discoLocationInfoProvider;
    this.nightModeConfiguratorProvider = nightModeConfiguratorProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.giftEntitlementProvider = giftEntitlementProvider;
    this.discoFeedsPreLoaderProvider = discoFeedsPreLoaderProvider;
  }

  // Takes the same fourteen providers in the same order and only forwards them to the constructor.
  // Every parameter has a different provided type, so passing two of them in the wrong order fails
  // to compile instead of mis-wiring a field.
  public static MembersInjector<DiscoApplication> create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider,
      Provider<AppInitializers> initializersProvider,
      Provider<RemoteMessagesInterceptorImpl> onMessageUserExitProvider,
      Provider<DiscoLocationInfoProvider> discoLocationInfoProvider,
      Provider<NightModeConfigurator> nightModeConfiguratorProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<GiftEntitlementProvider> giftEntitlementProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    return new DiscoApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, adsManagerProvider, unityInitializersProvider, initializersProvider, onMessageUserExitProvider, discoLocationInfoProvider, nightModeConfiguratorProvider, discoPreferencesProvider, unityPreferenceUtilsProvider, userAgentUtilsProvider, firebaseConfigValuesProvider, giftEntitlementProvider, discoFeedsPreLoaderProvider);
  }

  @Override
  public void injectMembers(DiscoApplication instance) {
    // The inherited base-class fields are written before any DiscoApplication field, so the
    // subclass values are always set after the base ones. Each provider's get() runs once per
    // call. If one throws, every field after it in this sequence stays unset.
    UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, firebaseConfigManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, unityInitializersProvider.get());
    // From here on the values go through this class's own static setters rather than the base
    // injector.
    injectInitializers(instance, initializersProvider.get());
    injectOnMessageUserExit(instance, onMessageUserExitProvider.get());
    injectDiscoLocationInfoProvider(instance, discoLocationInfoProvider.get());
    injectNightModeConfigurator(instance, nightModeConfiguratorProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectGiftEntitlementProvider(instance, giftEntitlementProvider.get());
    injectDiscoFeedsPreLoader(instance, discoFeedsPreLoaderProvider.get());
  }

  // Writes the field directly, so DiscoApplication.initializers cannot be private. The annotation
  // records the fully qualified field that this setter targets, and the setters below follow the
  // same pattern.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.initializers")
  public static void injectInitializers(DiscoApplication instance, AppInitializers initializers) {
    instance.initializers = initializers;
  }

  // Stores the interceptor under the field name onMessageUserExit. The annotation ties this setter
  // to that name, so renaming the field in DiscoApplication also means changing this annotation.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.onMessageUserExit")
  public static void injectOnMessageUserExit(DiscoApplication instance,
      RemoteMessagesInterceptorImpl onMessageUserExit) {
    instance.onMessageUserExit = onMessageUserExit;
  }

  // Despite its name, the field receives a DiscoLocationInfoProvider object, not a javax Provider.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.discoLocationInfoProvider")
  public static void injectDiscoLocationInfoProvider(DiscoApplication instance,
      DiscoLocationInfoProvider discoLocationInfoProvider) {
    instance.discoLocationInfoProvider = discoLocationInfoProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.nightModeConfigurator")
  public static void injectNightModeConfigurator(DiscoApplication instance,
      NightModeConfigurator nightModeConfigurator) {
    instance.nightModeConfigurator = nightModeConfigurator;
  }

  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.discoPreferences")
  public static void injectDiscoPreferences(DiscoApplication instance,
      DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }

  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(DiscoApplication instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.userAgentUtils")
  public static void injectUserAgentUtils(DiscoApplication instance, UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  // The field receives a FirebaseConfigValuesProvider object directly, not a javax Provider that
  // would wrap it.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(DiscoApplication instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  // The field receives a GiftEntitlementProvider object, set once per injectMembers call.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.giftEntitlementProvider")
  public static void injectGiftEntitlementProvider(DiscoApplication instance,
      GiftEntitlementProvider giftEntitlementProvider) {
    instance.giftEntitlementProvider = giftEntitlementProvider;
  }

  // This is the last field set by injectMembers, so it is written after every other dependency is
  // in place.
  @InjectedFieldSignature("ch.valneza.disco.DiscoApplication.discoFeedsPreLoader")
  public static void injectDiscoFeedsPreLoader(DiscoApplication instance,
      DiscoFeedsPreLoader discoFeedsPreLoader) {
    instance.discoFeedsPreLoader = discoFeedsPreLoader;
  }
}
