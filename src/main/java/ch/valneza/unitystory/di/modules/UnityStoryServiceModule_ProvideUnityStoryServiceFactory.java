/*
 * Supplies UnityStoryService by resolving an OkHttpClient, a UnityDataConfig and an
 * EndpointConfigUtils and passing them to
 * UnityStoryServiceModule.INSTANCE.provideUnityStoryService. The three providers are held until
 * get(), which resolves them in that order and returns the module's result after a null check.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitystory.data.remote.UnityStoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Records javax.inject.Named as a qualifier involved in this binding. The constructor takes a
 * plain Provider<OkHttpClient>, so which client arrives is decided by whoever calls create.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityStoryServiceModule_ProvideUnityStoryServiceFactory implements Factory<UnityStoryService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  // Stores the three providers without calling them.
  public UnityStoryServiceModule_ProvideUnityStoryServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryService get() {
    // The client, config and endpoint utilities are fetched on every call, and nothing is cached
    // in this class.
    return provideUnityStoryService(okHttpClientProvider.get(), unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryServiceModule_ProvideUnityStoryServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryServiceModule_ProvideUnityStoryServiceFactory(okHttpClientProvider, unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  public static UnityStoryService provideUnityStoryService(OkHttpClient okHttpClient,
      UnityDataConfig unityDataConfig, EndpointConfigUtils endpointConfigUtils) {
    // A null service from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityStoryServiceModule.INSTANCE.provideUnityStoryService(okHttpClient, unityDataConfig, endpointConfigUtils));
  }
}
