/*
 * Builds UnityBrivetroGeoService objects for Dagger by passing a Retrofit from the injected
 * provider to UnityServiceModule.INSTANCE and rejecting a null result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService;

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
public final class UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory implements Factory<UnityBrivetroGeoService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityBrivetroGeoService get() {
    // Nothing is cached here: every call pulls a Retrofit and runs the module method again, so the
    // Singleton scope recorded on the class has no effect inside it.
    return provideUnityBrivetroGeoService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityBrivetroGeoServiceFactory(retrofitProvider);
  }

  public static UnityBrivetroGeoService provideUnityBrivetroGeoService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityBrivetroGeoService(retrofit));
  }
}
