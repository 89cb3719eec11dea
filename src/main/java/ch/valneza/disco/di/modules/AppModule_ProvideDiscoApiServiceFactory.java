/*
 * Builds a DiscoApiService by passing a Retrofit instance to AppModule.provideDiscoApiService.
 * get() resolves Retrofit from its provider and then calls the static helper, which can also be
 * called directly with a Retrofit already in hand.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.data.api.DiscoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDiscoApiServiceFactory implements Factory<DiscoApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDiscoApiServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoApiService get() {
    // No instance is cached here, so each call asks the provider for Retrofit and runs the module
    // method again.
    return provideDiscoApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDiscoApiServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDiscoApiServiceFactory(module, retrofitProvider);
  }

  public static DiscoApiService provideDiscoApiService(AppModule instance, Retrofit retrofit) {
    // A null return from the module method ends in a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDiscoApiService(retrofit));
  }
}
