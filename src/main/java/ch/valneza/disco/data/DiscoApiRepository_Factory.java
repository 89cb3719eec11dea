/*
 * Builds DiscoApiRepository objects from four providers: an API service, app dispatchers, a cache
 * DAO wrapper and a data config. The constructor or create stores the providers. get resolves all
 * four and passes them to newInstance, which calls the repository constructor with them in that
 * order.
 */
package ch.valneza.disco.data;

import ch.valneza.disco.data.api.DiscoApiService;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope name is recorded only as metadata. This class has no caching of its own, so get
 * constructs a new repository on every call.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoApiRepository_Factory implements Factory<DiscoApiRepository> {
  private final Provider<DiscoApiService> serviceProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public DiscoApiRepository_Factory(Provider<DiscoApiService> serviceProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public DiscoApiRepository get() {
    // All four providers are asked in parameter order each time. An exception from any of them
    // stops the build before the repository constructor runs.
    return newInstance(serviceProvider.get(), appDispatchersProvider.get(), cacheDaoWrapperProvider.get(), unityDataConfigProvider.get());
  }

  public static DiscoApiRepository_Factory create(Provider<DiscoApiService> serviceProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new DiscoApiRepository_Factory(serviceProvider, appDispatchersProvider, cacheDaoWrapperProvider, unityDataConfigProvider);
  }

  // Lets code that already holds the four dependencies build a repository directly, without going
  // through providers.
  public static DiscoApiRepository newInstance(DiscoApiService service,
      AppDispatchers appDispatchers, CacheDaoWrapper cacheDaoWrapper,
      UnityDataConfig unityDataConfig) {
    return new DiscoApiRepository(service, appDispatchers, cacheDaoWrapper, unityDataConfig);
  }
}
