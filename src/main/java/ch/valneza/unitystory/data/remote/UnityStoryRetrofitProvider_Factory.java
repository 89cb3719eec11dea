/*
 * Builds UnityStoryRetrofitProvider objects from two collaborators, a UnityDataConfig and an
 * EndpointConfigUtils. Each get() asks both providers for a value and hands them to newInstance,
 * which calls the constructor. create() only wraps the two providers.
 */
package ch.valneza.unitystory.data.remote;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryRetrofitProvider_Factory implements Factory<UnityStoryRetrofitProvider> {
  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityStoryRetrofitProvider_Factory(Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryRetrofitProvider get() {
    // Arguments are evaluated left to right, so the data config provider is queried before the
    // endpoint utils provider on every call.
    return newInstance(unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryRetrofitProvider_Factory create(
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryRetrofitProvider_Factory(unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  /**
   * Lets callers that already hold both objects build the provider directly, without going through
   * Provider lookups.
   */
  public static UnityStoryRetrofitProvider newInstance(UnityDataConfig unityDataConfig,
      EndpointConfigUtils endpointConfigUtils) {
    return new UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils);
  }
}
