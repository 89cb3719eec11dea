/*
 * Populates the ten injected fields of BottomSheetGeneralSettingsFragment through Dagger's
 * MembersInjector interface. The injector holds one Provider per field, supplied by the
 * constructor or by the static create in one fixed order. injectMembers then pulls one value from
 * each provider and assigns it. The screen-view tracker and topNavigatorController are inherited
 * fields, so they are written by the superclasses' injector helpers. The remaining eight fields
 * are written by the public static helpers declared here, which can also set a single field
 * without building an injector.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BottomSheetGeneralSettingsFragment_MembersInjector implements MembersInjector<BottomSheetGeneralSettingsFragment> {
  /**
   * Feeds the field declared on the base fragment, written through BaseFragment_MembersInjector
   * rather than a helper of this class.
   */
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  private final Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Holds a UnityFBConfigValuesProvider, a different type from the FirebaseConfigValuesProvider
   * used by the contacts fragment; the name ends in Provider because the type's does.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  /**
   * Stores the providers only; none of them is queried here, so constructing the injector creates
   * or fetches no dependency.
   */
  public BottomSheetGeneralSettingsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    // The order of these assignments has no effect; only the order of the get calls in
    // injectMembers decides when each dependency is fetched.
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.pushApiProvider = pushApiProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and passes them through
   * unchanged; a change to one parameter list has to be made in both.
   */
  public static MembersInjector<BottomSheetGeneralSettingsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new BottomSheetGeneralSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, settingsItemsProvider, preferenceUtilsProvider, unityDomainConfigProvider, unityFBConfigValuesProvider, paywallManagerProvider, pushApiProvider, firebaseEventsTrackerProvider, connectivityListenerDelegateProvider);
  }

  /**
   * Like every helper below, this writes the package-visible field directly with no null check, so
   * a null argument ends up on the fragment.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.connectivityListenerDelegate")
  public static void injectConnectivityListenerDelegate(
      BottomSheetGeneralSettingsFragment instance,
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    instance.connectivityListenerDelegate = connectivityListenerDelegate;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(BottomSheetGeneralSettingsFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.paywallManager")
  public static void injectPaywallManager(BottomSheetGeneralSettingsFragment instance,
      PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(BottomSheetGeneralSettingsFragment instance,
      UnitySettingsPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.pushApi")
  public static void injectPushApi(BottomSheetGeneralSettingsFragment instance, UnityPushApi pushApi) {
    instance.pushApi = pushApi;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.settingsItemsProvider")
  public static void injectSettingsItemsProvider(BottomSheetGeneralSettingsFragment instance,
      SettingsItemsProvider settingsItemsProvider) {
    instance.settingsItemsProvider = settingsItemsProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.unityDomainConfig")
  public static void injectUnityDomainConfig(BottomSheetGeneralSettingsFragment instance,
      UnityDomainConfig unityDomainConfig) {
    instance.unityDomainConfig = unityDomainConfig;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(BottomSheetGeneralSettingsFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public void injectMembers(BottomSheetGeneralSettingsFragment instance) {
    // The base fragment field is set first, then the bottom sheet field, then this class's eight
    // fields in declaration order. If a later provider throws, the earlier fields stay assigned
    // and the rest stay as they were.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    // Uses the base bottom sheet injector's helper because topNavigatorController is declared on
    // BaseBottomSheetFragment.
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectSettingsItemsProvider(instance, settingsItemsProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityDomainConfig(instance, unityDomainConfigProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
    // PaywallManager, UnityPushApi, FirebaseEventsTracker and ConnectivityListenerDelegate are
    // also passed to BottomSheetSettingsViewModel by its factory; whether both end up holding the
    // same object depends on how those bindings are scoped.
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectPushApi(instance, pushApiProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectConnectivityListenerDelegate(instance, connectivityListenerDelegateProvider.get());
  }
}
