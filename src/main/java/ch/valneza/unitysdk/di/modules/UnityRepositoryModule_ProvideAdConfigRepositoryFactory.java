/*
 * Builds an AdConfigRepository from an AdConfigService and a CacheDaoWrapper, both taken from
 * their Providers when get runs and passed to the module's provideAdConfigRepository. The
 * CacheDaoWrapper type has a factory in this package that builds it from the UnityDatabase and the
 * ObjectToStringConverter.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.AdConfigService;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdConfigRepositoryFactory implements Factory<AdConfigRepository> {
  private final Provider<AdConfigService> serviceProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  public UnityRepositoryModule_ProvideAdConfigRepositoryFactory(
      Provider<AdConfigService> serviceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    this.serviceProvider = serviceProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
  }

  @Override
  public AdConfigRepository get() {
    // The service provider is asked before the cache wrapper provider, so an exception from the
    // service skips the cache lookup.
    return provideAdConfigRepository(serviceProvider.get(), cacheDaoWrapperProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdConfigRepositoryFactory create(
      Provider<AdConfigService> serviceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
    return new UnityRepositoryModule_ProvideAdConfigRepositoryFactory(serviceProvider, cacheDaoWrapperProvider);
  }

  public static AdConfigRepository provideAdConfigRepository(AdConfigService service,
      CacheDaoWrapper cacheDaoWrapper) {
    // A null repository from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideAdConfigRepository(service, cacheDaoWrapper));
  }
}
