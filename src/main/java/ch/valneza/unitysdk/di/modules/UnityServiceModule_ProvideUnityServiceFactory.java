/*
 * Supplies UnityService from Retrofit: each get call asks the provider for Retrofit, then asks the
 * service module for the service, and throws via Dagger's null check if the module returns null.
 * Unlike the dependency-free AdsSize factory, which shares one instance, create returns a new
 * factory on each call.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityService;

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
public final class UnityServiceModule_ProvideUnityServiceFactory implements Factory<UnityService> {
  // This is the factory's only state, and it is final, so the Retrofit source cannot change after
  // construction.
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityService get() {
    return provideUnityService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityServiceFactory(retrofitProvider);
  }

  public static UnityService provideUnityService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityService(retrofit));
  }
}
