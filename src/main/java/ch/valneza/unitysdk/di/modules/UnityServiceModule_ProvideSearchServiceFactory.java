/*
 * Makes SearchService available for injection. get resolves Retrofit from the stored provider and
 * hands it to the service module, whose return value passes through Dagger's null check before
 * reaching the caller. The factory keeps no service between calls, so every get call invokes the
 * module again.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.SearchService;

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
public final class UnityServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  // Also usable without a factory when a Retrofit is already at hand.
  public static SearchService provideSearchService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideSearchService(retrofit));
  }
}
