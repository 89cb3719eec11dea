/*
 * Supplies an AdPrebidRepository to Dagger. get() asks the held provider for an AdPrebidService
 * and passes it to the static provideAdPrebidRepository, which calls the module's shared INSTANCE
 * and rejects a null result. The singleton scope is only recorded in the annotation; this class
 * keeps no instance, so every get() calls the module method again.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdPrebidService;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdPrebidRepositoryFactory implements Factory<AdPrebidRepository> {
  /**
   * Resolved lazily, inside each get() call and not at construction.
   */
  private final Provider<AdPrebidService> serviceProvider;

  public UnityRepositoryModule_ProvideAdPrebidRepositoryFactory(
      Provider<AdPrebidService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdPrebidRepository get() {
    return provideAdPrebidRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdPrebidRepositoryFactory create(
      Provider<AdPrebidService> serviceProvider) {
    return new UnityRepositoryModule_ProvideAdPrebidRepositoryFactory(serviceProvider);
  }

  public static AdPrebidRepository provideAdPrebidRepository(AdPrebidService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideAdPrebidRepository(service));
  }
}
