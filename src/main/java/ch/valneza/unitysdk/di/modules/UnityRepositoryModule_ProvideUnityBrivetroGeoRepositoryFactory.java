/*
 * Supplies the UnityBrivetroGeoRepository binding to Dagger by taking a UnityBrivetroGeoService
 * from the injected provider and handing it to the repository module's provide method. Callers
 * build the factory through create or the constructor, then call get, which resolves the service
 * at that moment rather than at construction.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService;
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory implements Factory<UnityBrivetroGeoRepository> {
  // Queried on every get call; the factory never holds a resolved service itself.
  private final Provider<UnityBrivetroGeoService> serviceProvider;

  public UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory(
      Provider<UnityBrivetroGeoService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnityBrivetroGeoRepository get() {
    return provideUnityBrivetroGeoRepository(serviceProvider.get());
  }

  public static UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory create(
      Provider<UnityBrivetroGeoService> serviceProvider) {
    return new UnityRepositoryModule_ProvideUnityBrivetroGeoRepositoryFactory(serviceProvider);
  }

  // Lets callers build the repository without a factory. If the module method returns null,
  // Dagger's null check throws instead of returning it.
  public static UnityBrivetroGeoRepository provideUnityBrivetroGeoRepository(
      UnityBrivetroGeoService service) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUnityBrivetroGeoRepository(service));
  }
}
