/*
 * Completes a UnityHybridAdView by writing four dependencies into its fields: the view model, the
 * tracking manager, the view model factory and the remote config values. The constructor and
 * create only keep the providers. injectMembers pulls one value from each, in that order, and
 * hands it to the matching static setter, which can also be used alone to set a single field.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityHybridAdView_MembersInjector implements MembersInjector<UnityHybridAdView> {
  private final Provider<UnityAdViewModel> adViewModelProvider;

  /**
   * Typed as UnityAdTrackingManager, though the field it feeds is named adTrackingViewModel; the
   * setter and signature string use that field name.
   */
  private final Provider<UnityAdTrackingManager> adTrackingViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigProvider;

  public UnityHybridAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdTrackingManager> adTrackingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.adTrackingViewModelProvider = adTrackingViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fbConfigProvider = fbConfigProvider;
  }

  public static MembersInjector<UnityHybridAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdTrackingManager> adTrackingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigProvider) {
    return new UnityHybridAdView_MembersInjector(adViewModelProvider, adTrackingViewModelProvider, viewModelFactoryProvider, fbConfigProvider);
  }

  @Override
  public void injectMembers(UnityHybridAdView instance) {
    // Order is fixed here; a provider that throws stops the sequence, leaving later fields such as
    // fbConfig unwritten for this call.
    injectAdViewModel(instance, adViewModelProvider.get());
    injectAdTrackingViewModel(instance, adTrackingViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFbConfig(instance, fbConfigProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.adViewModel")
  public static void injectAdViewModel(UnityHybridAdView instance,
      UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.adTrackingViewModel")
  public static void injectAdTrackingViewModel(UnityHybridAdView instance,
      UnityAdTrackingManager adTrackingViewModel) {
    // Assigns without checking, so the view holds exactly what the provider returned.
    instance.adTrackingViewModel = adTrackingViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityHybridAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.fbConfig")
  public static void injectFbConfig(UnityHybridAdView instance,
      UnityFBConfigValuesProvider fbConfig) {
    // The signature string must name this field exactly; renaming fbConfig in the view without
    // updating it leaves the string describing a field that no longer exists.
    instance.fbConfig = fbConfig;
  }
}
