/*
 * Supplies an AdTrackingRepository to Dagger by pulling an AdTrackingService from its provider and
 * forwarding it to UnityRepositoryModule.INSTANCE, with a null check on the result. The
 * javax.inject.Singleton scope is stored as metadata only; nothing here caches, so each get()
 * reaches the module again.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdTrackingService;
import ch.valneza.unitysdk.data.repository.AdTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideAdTrackingRepositoryFactory implements Factory<AdTrackingRepository> {
  private final Provider<AdTrackingService> serviceProvider;

  public UnityRepositoryModule_ProvideAdTrackingRepositoryFactory(
      Provider<AdTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * One get() means one service lookup and one module call, in that order.
   */
  @Override
  public AdTrackingRepository get() {
    return provideAdTrackingRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideAdTrackingRepositoryFactory create(
      Provider<AdTrackingService> serviceProvider) {
    return new UnityRepositoryModule_ProvideAdTrackingRepositoryFactory(serviceProvider);
  }

  public static AdTrackingRepository provideAdTrackingRepository(AdTrackingService service) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideAdTrackingRepository(service));
  }
}
