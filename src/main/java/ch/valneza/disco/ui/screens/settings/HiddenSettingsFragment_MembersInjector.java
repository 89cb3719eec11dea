/*
 * Fills the dependency fields of a HiddenSettingsFragment for Dagger. Eleven providers are stored
 * at construction and are read only inside injectMembers, with one get() per field on each call.
 * Eight values are written through UnityHiddenSettingsFragment_MembersInjector. The last three go
 * into fields declared on HiddenSettingsFragment, through the static methods at the end of this
 * class.
 */
package ch.valneza.disco.ui.screens.settings;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment_MembersInjector;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so a single injector can serve any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class HiddenSettingsFragment_MembersInjector implements MembersInjector<HiddenSettingsFragment> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  /**
   * The only provider whose type is declared in this package. Its value goes to the viewModel
   * field.
   */
  private final Provider<HiddenSettingsViewModel> viewModelProvider;

  /**
   * The capitalised name is matched by the parameter of the same name in
   * injectOIDCLoginController. Within that method, OIDCLoginController used as a value means the
   * parameter, not the type.
   */
  private final Provider<OIDCLoginController> OIDCLoginControllerProvider;

  private final Provider<UnityPushApi> unityPushApiProvider;

  /**
   * Keeps the providers in parameter order without calling or checking them. A null provider
   * surfaces only as a NullPointerException inside injectMembers.
   */
  public HiddenSettingsFragment_MembersInjector(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<HiddenSettingsViewModel> viewModelProvider,
      Provider<OIDCLoginController> OIDCLoginControllerProvider,
      Provider<UnityPushApi> unityPushApiProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unitySettingsNavigatorProvider = unitySettingsNavigatorProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.viewModelProvider = viewModelProvider;
    this.OIDCLoginControllerProvider = OIDCLoginControllerProvider;
    this.unityPushApiProvider = unityPushApiProvider;
  }

  /**
   * All eleven parameter types differ, so arguments given out of order fail to compile instead of
   * filling the wrong field.
   */
  public static MembersInjector<HiddenSettingsFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<HiddenSettingsViewModel> viewModelProvider,
      Provider<OIDCLoginController> OIDCLoginControllerProvider,
      Provider<UnityPushApi> unityPushApiProvider) {
    return new HiddenSettingsFragment_MembersInjector(preferenceUtilsProvider, adsManagerProvider, unitySettingsNavigatorProvider, unityTargetConfigProvider, unityBrivetroManagerProvider, unityRepositoryProvider, cacheDaoWrapperProvider, iAnalyticsSdkProvider, viewModelProvider, OIDCLoginControllerProvider, unityPushApiProvider);
  }

  /**
   * The order only matters when something fails: the eight base-class fields are written first,
   * then viewModel, OIDCLoginController and unityPushApi. If a provider throws, the fields before
   * it stay set and the fields after it are not touched.
   */
  @Override
  public void injectMembers(HiddenSettingsFragment instance) {
    // These eight fields are written through the parent fragment's injector rather than by this
    // class, so changes to them belong in that injector.
    UnityHiddenSettingsFragment_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnitySettingsNavigator(instance, unitySettingsNavigatorProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityRepository(instance, unityRepositoryProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectCacheDaoWrapper(instance, cacheDaoWrapperProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectIAnalyticsSdk(instance, iAnalyticsSdkProvider.get());
    // From here on, the fields are declared on HiddenSettingsFragment and are set by the static
    // methods below.
    injectViewModel(instance, viewModelProvider.get());
    injectOIDCLoginController(instance, OIDCLoginControllerProvider.get());
    injectUnityPushApi(instance, unityPushApiProvider.get());
  }

  /**
   * Each static method here is one direct assignment. The target field must be visible from this
   * package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment.OIDCLoginController")
  public static void injectOIDCLoginController(HiddenSettingsFragment instance,
      OIDCLoginController OIDCLoginController) {
    instance.OIDCLoginController = OIDCLoginController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment.unityPushApi")
  public static void injectUnityPushApi(HiddenSettingsFragment instance,
      UnityPushApi unityPushApi) {
    instance.unityPushApi = unityPushApi;
  }

  /**
   * Component code that already holds a HiddenSettingsViewModel can call this on its own, without
   * going through injectMembers.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment.viewModel")
  public static void injectViewModel(HiddenSettingsFragment instance,
      HiddenSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
