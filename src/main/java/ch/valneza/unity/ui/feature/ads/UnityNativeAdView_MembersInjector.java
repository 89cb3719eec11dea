/*
 * Injects the ad view model and the remote config values into an existing UnityNativeAdView. Both
 * providers are kept from construction and read once each per injectMembers call, view model
 * first, through static setters that can also be called on their own.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityNativeAdView_MembersInjector implements MembersInjector<UnityNativeAdView> {
  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public UnityNativeAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  public static MembersInjector<UnityNativeAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new UnityNativeAdView_MembersInjector(adViewModelProvider, fbConfigValuesProvider);
  }

  @Override
  public void injectMembers(UnityNativeAdView instance) {
    // If the view model provider throws, fbConfigValuesProvider is never written for this call.
    injectAdViewModel(instance, adViewModelProvider.get());
    injectFbConfigValuesProvider(instance, fbConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.adViewModel")
  public static void injectAdViewModel(UnityNativeAdView instance,
      UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.fbConfigValuesProvider")
  public static void injectFbConfigValuesProvider(UnityNativeAdView instance,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    // The signature string must stay equal to this field's full name in UnityNativeAdView; a null
    // from the provider is stored without a check.
    instance.fbConfigValuesProvider = fbConfigValuesProvider;
  }
}
