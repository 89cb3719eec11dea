/*
 * Supplies AdPrebidRequestProvider objects as a Dagger Factory. The constructor or create stores
 * five Providers without resolving them. Each get() then pulls one value from each Provider and
 * passes them to newInstance, which calls the AdPrebidRequestProvider constructor. The class keeps
 * no instance of its own, so every get() builds a new object, and the AppScope named in the scope
 * annotation is applied outside this class.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdPrebidRequestProvider_Factory implements Factory<AdPrebidRequestProvider> {
  // The Providers are stored unresolved, so no dependency is looked up until get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  public AdPrebidRequestProvider_Factory(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
  }

  @Override
  public AdPrebidRequestProvider get() {
    // Java evaluates arguments left to right, so the Providers are queried in parameter order,
    // from context to adsSizeUseCase. If one throws, the later ones are never queried.
    return newInstance(contextProvider.get(), unityTargetConfigProvider.get(), unityDomainConfigProvider.get(), preferenceUtilsProvider.get(), adsSizeUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor. Providers are stored as given, with
  // no null check, so a null one only fails when get() calls it.
  public static AdPrebidRequestProvider_Factory create(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    return new AdPrebidRequestProvider_Factory(contextProvider, unityTargetConfigProvider, unityDomainConfigProvider, preferenceUtilsProvider, adsSizeUseCaseProvider);
  }

  // Lets code that already holds the five instances build the object without any Provider.
  public static AdPrebidRequestProvider newInstance(Context context,
      UnityTargetConfig unityTargetConfig, UnityDomainConfig unityDomainConfig,
      UnityPreferenceUtils preferenceUtils, AdsSizeUseCase adsSizeUseCase) {
    return new AdPrebidRequestProvider(context, unityTargetConfig, unityDomainConfig, preferenceUtils, adsSizeUseCase);
  }
}
