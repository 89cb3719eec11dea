/*
 * Dagger-generated factory for the DfpAdsCustomParametersBuilder. It gathers eight inputs: the
 * Application, the UnityAdsManager, user session, location, weather and geo information, the
 * domain config and the remote config value provider. get() resolves each Provider once per call
 * and hands the values to the static provideDfpAdsCustomParametersBuilder, which delegates to
 * UnityAdsModule.INSTANCE and rejects a null result.
 * UnityAdsModule_ProvidePrerollAdsCustomParametersBuilderFactory takes this builder type as its
 * second input, so a failure here also blocks building the preroll builder.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory implements Factory<DfpAdsCustomParametersBuilder> {
  /**
   * Each field holds a provider rather than a value, and none is read before get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * Same type that UnityAdsModule_ProvideAdsManagerFactory produces. Its provider is asked for a
   * value on every get() of this factory.
   */
  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityLocationInfo> unityLocationInfoProvider;

  private final Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider;

  private final Provider<UnityBrivetroGeoManager> unityBrivetroGeoManagerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * Only stores the providers, so wiring this factory up builds none of the eight dependencies.
   */
  public UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory(
      Provider<Application> applicationProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityLocationInfo> unityLocationInfoProvider,
      Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider,
      Provider<UnityBrivetroGeoManager> unityBrivetroGeoManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.applicationProvider = applicationProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityLocationInfoProvider = unityLocationInfoProvider;
    this.unityWeatherInfoManagerProvider = unityWeatherInfoManagerProvider;
    this.unityBrivetroGeoManagerProvider = unityBrivetroGeoManagerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public DfpAdsCustomParametersBuilder get() {
    // Eight get() calls run left to right. If any provider throws, no builder is created and the
    // exception reaches the caller.
    return provideDfpAdsCustomParametersBuilder(applicationProvider.get(), adsManagerProvider.get(), userSessionInfoProvider.get(), unityLocationInfoProvider.get(), unityWeatherInfoManagerProvider.get(), unityBrivetroGeoManagerProvider.get(), unityDomainConfigProvider.get(), unityFBConfigValuesProvider.get());
  }

  /**
   * Parameter order matches the constructor one for one, so both must change together when a
   * dependency is added.
   */
  public static UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory create(
      Provider<Application> applicationProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityLocationInfo> unityLocationInfoProvider,
      Provider<UnityWeatherInfoManager> unityWeatherInfoManagerProvider,
      Provider<UnityBrivetroGeoManager> unityBrivetroGeoManagerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityAdsModule_ProvideDfpAdsCustomParametersBuilderFactory(applicationProvider, adsManagerProvider, userSessionInfoProvider, unityLocationInfoProvider, unityWeatherInfoManagerProvider, unityBrivetroGeoManagerProvider, unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  public static DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder(
      Application application, UnityAdsManager adsManager, UnityUserSessionInfo userSessionInfo,
      UnityLocationInfo unityLocationInfo, UnityWeatherInfoManager unityWeatherInfoManager,
      UnityBrivetroGeoManager unityBrivetroGeoManager, UnityDomainConfig unityDomainConfig,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // instead of a later failure where the builder is used.
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideDfpAdsCustomParametersBuilder(application, adsManager, userSessionInfo, unityLocationInfo, unityWeatherInfoManager, unityBrivetroGeoManager, unityDomainConfig, unityFBConfigValuesProvider));
  }
}
