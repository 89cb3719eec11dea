/*
 * Provides AdTrackingService from a Retrofit instance: get pulls Retrofit from the stored
 * provider, then the static method asks the service module for the service and throws if it
 * returns null. The create method and the constructor are equivalent ways to wrap the provider,
 * and both yield a new factory on each call.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdTrackingService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityServiceModule_ProvideAdTrackingServiceFactory implements Factory<AdTrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdTrackingService get() {
    return provideAdTrackingService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdTrackingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdTrackingServiceFactory(retrofitProvider);
  }

  // The null check applies here too, so direct callers get the same non-null guarantee as get.
  public static AdTrackingService provideAdTrackingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdTrackingService(retrofit));
  }
}
