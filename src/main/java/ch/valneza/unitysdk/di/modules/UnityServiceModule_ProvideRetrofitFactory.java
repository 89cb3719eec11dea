/*
 * Produces the Retrofit binding by combining a RetrofitProvider and an OkHttpClient, each resolved
 * from its provider when get runs. The static method forwards both to the service module and
 * rejects a null Retrofit. The qualifier metadata records that this binding is keyed by type plus
 * a javax.inject.Named qualifier, not by type alone.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.RetrofitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Yields a RetrofitProvider object, which is passed as the module's first argument, ahead of the
  // OkHttpClient.
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UnityServiceModule_ProvideRetrofitFactory(Provider<RetrofitProvider> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static UnityServiceModule_ProvideRetrofitFactory create(
      Provider<RetrofitProvider> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UnityServiceModule_ProvideRetrofitFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitProvider retrofitProvider,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideRetrofit(retrofitProvider, okHttpClient));
  }
}
