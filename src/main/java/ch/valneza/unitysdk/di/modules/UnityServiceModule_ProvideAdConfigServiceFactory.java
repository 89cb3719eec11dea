/*
 * Turns the injected Retrofit instance into an AdConfigService binding by passing it to the
 * service module's provide method on each get call. Retrofit is resolved through its provider only
 * at that point, and Dagger's null check rejects a null service from the module, so get either
 * returns a service or throws.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdConfigService;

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
public final class UnityServiceModule_ProvideAdConfigServiceFactory implements Factory<AdConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdConfigService get() {
    return provideAdConfigService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdConfigServiceFactory(retrofitProvider);
  }

  // Can be called directly with a ready Retrofit, skipping the provider step.
  public static AdConfigService provideAdConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdConfigService(retrofit));
  }
}
