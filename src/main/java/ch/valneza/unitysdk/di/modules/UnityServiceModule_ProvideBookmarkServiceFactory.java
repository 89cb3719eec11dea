/*
 * Supplies the ArticlesBackstageService binding, obtained through the module method
 * provideBookmarkService, from a Retrofit instance taken from the provider when get runs. The
 * factory holds only that provider. Each get reaches the module again, and Dagger's null check
 * turns a null service into an exception instead of injecting it.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;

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
public final class UnityServiceModule_ProvideBookmarkServiceFactory implements Factory<ArticlesBackstageService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideBookmarkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlesBackstageService get() {
    // Retrofit is resolved before the module call, so an exception raised while obtaining Retrofit
    // also surfaces from this call.
    return provideBookmarkService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideBookmarkServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideBookmarkServiceFactory(retrofitProvider);
  }

  public static ArticlesBackstageService provideBookmarkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideBookmarkService(retrofit));
  }
}
