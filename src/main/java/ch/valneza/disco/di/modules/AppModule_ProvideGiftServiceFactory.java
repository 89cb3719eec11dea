/*
 * Produces a GiftService from AppModule.provideGiftService, using a Retrofit instance taken from a
 * provider. create() and the constructor only store the two references, and all the work happens
 * in get().
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.data.api.GiftService;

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
public final class AppModule_ProvideGiftServiceFactory implements Factory<GiftService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGiftServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftService get() {
    // Each get() call fetches Retrofit first and then runs the module method, so two calls mean
    // two module invocations.
    return provideGiftService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideGiftServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGiftServiceFactory(module, retrofitProvider);
  }

  public static GiftService provideGiftService(AppModule instance, Retrofit retrofit) {
    // Null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGiftService(retrofit));
  }
}
