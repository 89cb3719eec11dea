/*
 * Builds the geo-data service binding from a Retrofit instance and the domain config by delegating
 * to UnityAdsModule's providesUnityAgpService. get() resolves both providers on every call and
 * hands the values to the static method, which keeps no state of its own.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidesUnityAgpServiceFactory implements Factory<UnityApgGeoDataService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityAdsModule_ProvidesUnityAgpServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.retrofitProvider = retrofitProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UnityApgGeoDataService get() {
    // Retrofit is fetched before the config, so a failure in the Retrofit provider stops the
    // config provider from being called.
    return providesUnityAgpService(retrofitProvider.get(), unityDomainConfigProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityAgpServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityAdsModule_ProvidesUnityAgpServiceFactory(retrofitProvider, unityDomainConfigProvider);
  }

  public static UnityApgGeoDataService providesUnityAgpService(Retrofit retrofit,
      UnityDomainConfig unityDomainConfig) {
    // checkNotNullFromProvides throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityAgpService(retrofit, unityDomainConfig));
  }
}
