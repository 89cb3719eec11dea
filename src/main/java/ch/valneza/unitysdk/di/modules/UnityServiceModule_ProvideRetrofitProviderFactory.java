/*
 * Builds the RetrofitProvider binding from a UnityDataConfig and an EndpointConfigUtils. Both are
 * fetched from their providers when get runs and passed, in that order, to the service module's
 * provide method. Dagger's null check makes a null RetrofitProvider throw rather than be returned.
 * Constructing the factory only stores the two providers and resolves neither dependency.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.remote.RetrofitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityServiceModule_ProvideRetrofitProviderFactory implements Factory<RetrofitProvider> {
  private final Provider<UnityDataConfig> dataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityServiceModule_ProvideRetrofitProviderFactory(
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.dataConfigProvider = dataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public RetrofitProvider get() {
    // The data config is resolved before the endpoint config utils because Java evaluates
    // arguments left to right. An exception from the first stops the second from being requested.
    return provideRetrofitProvider(dataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityServiceModule_ProvideRetrofitProviderFactory create(
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityServiceModule_ProvideRetrofitProviderFactory(dataConfigProvider, endpointConfigUtilsProvider);
  }

  public static RetrofitProvider provideRetrofitProvider(UnityDataConfig dataConfig,
      EndpointConfigUtils endpointConfigUtils) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideRetrofitProvider(dataConfig, endpointConfigUtils));
  }
}
