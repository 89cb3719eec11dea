/*
 * Dagger-generated factory that builds a PrerollAdsCustomParametersBuilder from the ads manager
 * and the DfpAdsCustomParametersBuilder. That builder is the one served by
 * UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory. get() resolves the ads manager
 * first, then the DFP builder, and forwards both to UnityAdsModule.INSTANCE.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory implements Factory<PrerollAdsCustomParametersBuilder> {
  private final Provider<UnityAdsManager> adsManagerProvider;

  /**
   * Despite its name, this provider yields the DFP builder object, not finished parameters.
   */
  private final Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider;

  public UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory(
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.dfpParametersProvider = dfpParametersProvider;
  }

  @Override
  public PrerollAdsCustomParametersBuilder get() {
    // The DFP builder also needs an ads manager, so one get() here can ask for a manager twice.
    // Whether both requests return the same object depends on the providers' scoping.
    return providePrerollAdsCustomParametersBuilder(adsManagerProvider.get(), dfpParametersProvider.get());
  }

  public static UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory create(
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<DfpAdsCustomParametersBuilder> dfpParametersProvider) {
    return new UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory(adsManagerProvider, dfpParametersProvider);
  }

  public static PrerollAdsCustomParametersBuilder providePrerollAdsCustomParametersBuilder(
      UnityAdsManager adsManager, DfpAdsCustomParametersBuilder dfpParameters) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providePrerollAdsCustomParametersBuilder(adsManager, dfpParameters));
  }
}
