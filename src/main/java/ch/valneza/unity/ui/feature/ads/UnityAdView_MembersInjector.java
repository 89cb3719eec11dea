/*
 * Fills six dependencies into an already built UnityAdView. The constructor and create only store
 * the providers; each injectMembers call asks every provider for a value and writes it into the
 * matching view field through a static setter. The static setters can also be called one by one.
 * Each @InjectedFieldSignature names the exact field it writes, so a renamed or moved field in
 * UnityAdView needs its setter and string changed with it.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityAdView_MembersInjector implements MembersInjector<UnityAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public UnityAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.adViewModelProvider = adViewModelProvider;
    this.unityAdsManagerProvider = unityAdsManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; nothing is resolved yet, so
   * building the injector never calls a provider.
   */
  public static MembersInjector<UnityAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new UnityAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, adStatusControllerProvider, adViewModelProvider, unityAdsManagerProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(UnityAdView instance) {
    // Each provider is queried once per call, in this fixed order. If one throws, the fields
    // before it are already set and the rest keep their previous values.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectAdViewModel(instance, adViewModelProvider.get());
    injectUnityAdsManager(instance, unityAdsManagerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityAdView instance,
      UnityTargetConfig unityTargetConfig) {
    // Plain field assignment with no null check, so the field must be visible from this class in
    // the same package, and a null from the provider is stored as is.
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adStatusController")
  public static void injectAdStatusController(UnityAdView instance,
      AdStatusController adStatusController) {
    instance.adStatusController = adStatusController;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adViewModel")
  public static void injectAdViewModel(UnityAdView instance, UnityAdViewModel adViewModel) {
    // The view model comes straight from its provider rather than through viewModelFactory, so the
    // two fields are filled independently.
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.unityAdsManager")
  public static void injectUnityAdsManager(UnityAdView instance, UnityAdsManager unityAdsManager) {
    instance.unityAdsManager = unityAdsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.dispatchers")
  public static void injectDispatchers(UnityAdView instance, AppDispatchers dispatchers) {
    // Last field written; code in UnityAdView that runs before injectMembers finishes still sees
    // it unset.
    instance.dispatchers = dispatchers;
  }
}
