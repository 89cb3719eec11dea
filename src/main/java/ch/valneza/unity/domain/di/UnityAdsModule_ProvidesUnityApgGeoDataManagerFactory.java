/*
 * Creates the geo-data manager binding by combining the repository, a location wrapper, the
 * application state manager and the dispatcher set through UnityAdsModule's
 * providesUnityApgGeoDataManager. The repository input is itself produced by a repository binding.
 * Asking this factory for a manager can therefore pull the whole service-to-repository chain
 * through the providers it was given. The four providers are stored at construction and read only
 * inside get(), and nothing else is shared.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataRepository;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears here only as metadata; get() below constructs a fresh manager each time it is
 * called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory implements Factory<UnityApgGeoDataManager> {
  private final Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory(
      Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.unityApgGeoDataRepositoryProvider = unityApgGeoDataRepositoryProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public UnityApgGeoDataManager get() {
    // All four providers are queried on each call, in the order repository, location wrapper,
    // state manager, dispatchers, which matches the module method's parameters and must stay
    // aligned with it.
    return providesUnityApgGeoDataManager(unityApgGeoDataRepositoryProvider.get(), unityLocationWrapperProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get());
  }

  public static UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory create(
      Provider<UnityApgGeoDataRepository> unityApgGeoDataRepositoryProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new UnityAdsModule_ProvidesUnityApgGeoDataManagerFactory(unityApgGeoDataRepositoryProvider, unityLocationWrapperProvider, applicationStateManagerProvider, appDispatchersProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers, when the wiring already
   * holds the dependencies; the same null check still applies.
   */
  public static UnityApgGeoDataManager providesUnityApgGeoDataManager(
      UnityApgGeoDataRepository unityApgGeoDataRepository,
      UnityLocationWrapper unityLocationWrapper, ApplicationStateManager applicationStateManager,
      AppDispatchers appDispatchers) {
    // A null from the module method becomes an exception instead of a null manager.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.providesUnityApgGeoDataManager(unityApgGeoDataRepository, unityLocationWrapper, applicationStateManager, appDispatchers));
  }
}
