/*
 * Builds UnityAdViewModel objects for Dagger from the target config, a
 * DfpAdsCustomParametersBuilder and a PublisherProvidedIdProvider. The constructor stores a
 * provider for each. get() resolves all three in that order and forwards them through newInstance
 * to the view model constructor. No scope is named, so every get() call creates a new view model
 * and asks each provider again.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnityAdViewModel_Factory implements Factory<UnityAdViewModel> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider;

  /**
   * Holds a Provider of PublisherProvidedIdProvider; its value becomes the
   * publisherProvidedIdProvider argument of the view model.
   */
  private final Provider<PublisherProvidedIdProvider> ppidProvider;

  public UnityAdViewModel_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.customParametersBuilderProvider = customParametersBuilderProvider;
    this.ppidProvider = ppidProvider;
  }

  @Override
  public UnityAdViewModel get() {
    // The argument order is target config, parameters builder, then id provider. The three types
    // differ, so a reordering here would not compile.
    return newInstance(unityTargetConfigProvider.get(), customParametersBuilderProvider.get(), ppidProvider.get());
  }

  public static UnityAdViewModel_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    return new UnityAdViewModel_Factory(unityTargetConfigProvider, customParametersBuilderProvider, ppidProvider);
  }

  /**
   * Direct build path taking already resolved dependencies in the same order as the view model
   * constructor.
   */
  public static UnityAdViewModel newInstance(UnityTargetConfig unityTargetConfig,
      DfpAdsCustomParametersBuilder customParametersBuilder,
      PublisherProvidedIdProvider publisherProvidedIdProvider) {
    return new UnityAdViewModel(unityTargetConfig, customParametersBuilder, publisherProvidedIdProvider);
  }
}
