/*
 * Produces UnityWeatherInfoService objects for Dagger: a Retrofit from the injected provider goes
 * to UnityServiceModule.INSTANCE, and a null service is rejected.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;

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
public final class UnityServiceModule_ProvideUnityWeatherInfoServiceFactory implements Factory<UnityWeatherInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityWeatherInfoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityWeatherInfoService get() {
    // Each call fetches a Retrofit and invokes the module anew; this class keeps no instance, so
    // Singleton behaviour must come from the code that wraps it.
    return provideUnityWeatherInfoService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityWeatherInfoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityWeatherInfoServiceFactory(retrofitProvider);
  }

  public static UnityWeatherInfoService provideUnityWeatherInfoService(Retrofit retrofit) {
    // A null return from the module method triggers a NullPointerException here instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityWeatherInfoService(retrofit));
  }
}
