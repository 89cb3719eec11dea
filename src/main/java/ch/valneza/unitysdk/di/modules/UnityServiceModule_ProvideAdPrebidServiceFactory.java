/*
 * Supplies AdPrebidService by resolving Retrofit from its provider when get runs and handing it to
 * the service module. The result must be non-null, or Dagger's check throws. The factory stores
 * only the provider, so creating it does not build Retrofit.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdPrebidService;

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
public final class UnityServiceModule_ProvideAdPrebidServiceFactory implements Factory<AdPrebidService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdPrebidServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdPrebidService get() {
    // Each call resolves Retrofit again and calls the module again. This factory keeps no service
    // instance, despite the singleton scope metadata on the class.
    return provideAdPrebidService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdPrebidServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdPrebidServiceFactory(retrofitProvider);
  }

  public static AdPrebidService provideAdPrebidService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdPrebidService(retrofit));
  }
}
