/*
 * Builds AdsSizeUseCase objects as a Dagger Factory from four Providers: an Android Context, the
 * ad size repository, dispatchers and remote config values. get() resolves them and passes them to
 * newInstance, which calls the AdsSizeUseCase constructor. The scope annotation here names no
 * scope, and the class holds no instance, so every get() returns a new object.
 * AdPrebidRequestProvider_Factory takes a Provider<AdsSizeUseCase>, and this class can fill that
 * slot.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdsSizeUseCase_Factory implements Factory<AdsSizeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AdSizeRepository> adSizeRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  public AdsSizeUseCase_Factory(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.adSizeRepositoryProvider = adSizeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdsSizeUseCase get() {
    // The Providers are queried once per call, in order: context, repository, dispatchers, config.
    return newInstance(contextProvider.get(), adSizeRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  // Stores the Providers as given, without checking for null.
  public static AdsSizeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    return new AdsSizeUseCase_Factory(contextProvider, adSizeRepositoryProvider, dispatchersProvider, configProvider);
  }

  // Builds the use case directly from ready instances and skips the Providers.
  public static AdsSizeUseCase newInstance(Context context, AdSizeRepository adSizeRepository,
      AppDispatchers dispatchers, UnityFBConfigValuesProvider configProvider) {
    return new AdsSizeUseCase(context, adSizeRepository, dispatchers, configProvider);
  }
}
