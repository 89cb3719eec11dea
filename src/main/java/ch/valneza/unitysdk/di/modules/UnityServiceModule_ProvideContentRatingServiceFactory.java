/*
 * Creates the ContentRatingService binding. The constructor or create stores a Retrofit provider,
 * and each get resolves Retrofit through it and passes the result to the service module's provide
 * method. A null service from the module makes Dagger's check throw, so injected
 * ContentRatingService values are non-null.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.ContentRatingService;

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
public final class UnityServiceModule_ProvideContentRatingServiceFactory implements Factory<ContentRatingService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideContentRatingServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentRatingService get() {
    return provideContentRatingService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideContentRatingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideContentRatingServiceFactory(retrofitProvider);
  }

  // Serves both get and any code that already holds a Retrofit; both routes go through the same
  // null check.
  public static ContentRatingService provideContentRatingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideContentRatingService(retrofit));
  }
}
