/*
 * Supplies the repository binding for UnityAdsModule by taking a geo-data service, a domain config
 * and an ads manager from their providers and passing them to the module's
 * providesUnityAgpRepository method. The instance get() and the static providesUnityAgpRepository
 * share one path, so code that already holds plain values can skip the providers. Neither path
 * keeps the result, so each call builds through the module again.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the singleton scope as metadata; nothing in this class
 * enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidesUnityAgpRepositoryFactory implements Factory<UnityApgGeoDataRepository> {
  private final Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  public UnityAdsModule_ProvidesUnityAgpRepositoryFactory(
      Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider) {
    this.unityApgGeoDataServiceProvider = unityApgGeoDataServiceProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityAdsManagerProvider = unityAdsManagerProvider;
  }

  @Override
  public UnityApgGeoDataRepository get() {
    // Providers are asked in parameter order (service, config, manager), so if one throws, the
    // later ones are never requested.
    return providesUnityAgpRepository(unityApgGeoDataServiceProvider.get(), unityDomainConfigProvider.get(), unityAdsManagerProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityAgpRepositoryFactory create(
      Provider<UnityApgGeoDataService> unityApgGeoDataServiceProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider) {
    return new UnityAdsModule_ProvidesUnityAgpRepositoryFactory(unityApgGeoDataServiceProvider, unityDomainConfigProvider, unityAdsManagerProvider);
  }

  public static UnityApgGeoDataRepository providesUnityAgpRepository(
      UnityApgGeoDataService unityApgGeoDataService, UnityDomainConfig unityDomainConfig,
      UnityAdsManager unityAdsManager) {
    // A null return from the module method is turned into an exception here, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityAgpRepository(unityApgGeoDataService, unityDomainConfig, unityAdsManager));
  }
}
