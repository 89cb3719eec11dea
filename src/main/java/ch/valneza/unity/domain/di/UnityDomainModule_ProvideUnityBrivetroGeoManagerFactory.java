/*
 * Creates the UnityBrivetroGeoManager by gathering five inputs (dispatchers, a geo repository, a
 * UnityBrivetroManager, the domain config and a location wrapper) and forwarding them to
 * UnityDomainModule's provideUnityBrivetroGeoManager. The UnityBrivetroManager input has its own
 * binding, so resolving this factory can trigger that one first. The providers are held from
 * construction and queried in a fixed order in get(), and nothing is cached between calls.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope appears here only as metadata; every get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory implements Factory<UnityBrivetroGeoManager> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityBrivetroGeoRepository> repositoryProvider;

  private final Provider<UnityBrivetroManager> unityTdaManagerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  /**
   * The constructor only stores the providers and queries none of them until get() runs, so
   * building the factory needs no dependency to be ready yet.
   */
  public UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityBrivetroGeoRepository> repositoryProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
  }

  @Override
  public UnityBrivetroGeoManager get() {
    // Inputs are resolved left to right: dispatchers, repository, Brivetro manager, config,
    // location wrapper. An exception from one provider leaves the rest unrequested.
    return provideUnityBrivetroGeoManager(appDispatchersProvider.get(), repositoryProvider.get(), unityTdaManagerProvider.get(), unityDomainConfigProvider.get(), unityLocationWrapperProvider.get());
  }

  public static UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityBrivetroGeoRepository> repositoryProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    return new UnityDomainModule_ProvideUnityBrivetroGeoManagerFactory(appDispatchersProvider, repositoryProvider, unityTdaManagerProvider, unityDomainConfigProvider, unityLocationWrapperProvider);
  }

  /**
   * Static entry point for callers that already hold all five values; it skips the providers but
   * keeps the same null check.
   */
  public static UnityBrivetroGeoManager provideUnityBrivetroGeoManager(
      AppDispatchers appDispatchers, UnityBrivetroGeoRepository repository,
      UnityBrivetroManager unityTdaManager, UnityDomainConfig unityDomainConfig,
      UnityLocationWrapper unityLocationWrapper) {
    // Any null returned by the module method raises an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityBrivetroGeoManager(appDispatchers, repository, unityTdaManager, unityDomainConfig, unityLocationWrapper));
  }
}
