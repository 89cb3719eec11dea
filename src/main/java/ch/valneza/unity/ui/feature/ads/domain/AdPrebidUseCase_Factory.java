/*
 * Builds AdPrebidUseCase objects as a Dagger Factory from six Providers: target config, the prebid
 * request provider, remote config values, the prebid repository, dispatchers and the ads manager.
 * The constructor or create only stores the Providers. Each get() resolves all six and hands the
 * values to newInstance, which calls the AdPrebidUseCase constructor. This class caches nothing,
 * so every get() produces a new object, and any reuse under the annotated AppScope happens outside
 * it.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdPrebidUseCase_Factory implements Factory<AdPrebidUseCase> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  // The type is Provider<AdPrebidRequestProvider>, so AdPrebidRequestProvider_Factory from this
  // package fits here. When it is passed in, resolving this field builds that object together with
  // its own five dependencies.
  private final Provider<AdPrebidRequestProvider> prebidRequestProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  private final Provider<AdPrebidRepository> adPrebidRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  public AdPrebidUseCase_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdsManager> adsManagerProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.prebidRequestProvider = prebidRequestProvider;
    this.configProvider = configProvider;
    this.adPrebidRepositoryProvider = adPrebidRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public AdPrebidUseCase get() {
    // The arguments are resolved left to right in constructor order, from target config to the ads
    // manager. An exception from any Provider stops construction before the later ones are
    // queried.
    return newInstance(unityTargetConfigProvider.get(), prebidRequestProvider.get(), configProvider.get(), adPrebidRepositoryProvider.get(), appDispatchersProvider.get(), adsManagerProvider.get());
  }

  // Static entry point that stores the six Providers exactly as given. Nothing is resolved or
  // checked for null until get() runs.
  public static AdPrebidUseCase_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityAdsManager> adsManagerProvider) {
    return new AdPrebidUseCase_Factory(unityTargetConfigProvider, prebidRequestProvider, configProvider, adPrebidRepositoryProvider, appDispatchersProvider, adsManagerProvider);
  }

  // Builds the use case directly from ready instances and skips the Providers.
  public static AdPrebidUseCase newInstance(UnityTargetConfig unityTargetConfig,
      AdPrebidRequestProvider prebidRequestProvider,
      UnityFBConfigValuesProvider configProvider, AdPrebidRepository adPrebidRepository,
      AppDispatchers appDispatchers, UnityAdsManager adsManager) {
    return new AdPrebidUseCase(unityTargetConfig, prebidRequestProvider, configProvider, adPrebidRepository, appDispatchers, adsManager);
  }
}
