/*
 * Builds UnityPollRepositoryPrometheus objects from five collaborators: the story service,
 * endpoint config utils, target config, preference utils and NanoIDUtils. The factory keeps one
 * provider per dependency. get() draws a value from each and passes them to newInstance, which
 * calls the repository constructor in that same order. create() and the constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityPollRepositoryPrometheus_Factory implements Factory<UnityPollRepositoryPrometheus> {
  /**
   * Each field is a provider rather than a value, so dependencies are fetched only when get() runs
   * and may differ between calls.
   */
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<EndpointConfigUtils> endPointsConfigUtilsProvider;

  private final Provider<UnityTargetConfig> targetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  public UnityPollRepositoryPrometheus_Factory(Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.endPointsConfigUtilsProvider = endPointsConfigUtilsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public UnityPollRepositoryPrometheus get() {
    // The five providers are queried left to right in constructor order, once each per call, so
    // every get() yields a newly constructed repository.
    return newInstance(unityStoryServiceProvider.get(), endPointsConfigUtilsProvider.get(), targetConfigProvider.get(), preferenceUtilsProvider.get(), nanoIDUtilsProvider.get());
  }

  public static UnityPollRepositoryPrometheus_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    return new UnityPollRepositoryPrometheus_Factory(unityStoryServiceProvider, endPointsConfigUtilsProvider, targetConfigProvider, preferenceUtilsProvider, nanoIDUtilsProvider);
  }

  /**
   * Used for direct construction when all five objects are already at hand; the argument order
   * mirrors the repository constructor.
   */
  public static UnityPollRepositoryPrometheus newInstance(UnityStoryService unityStoryService,
      EndpointConfigUtils endPointsConfigUtils, UnityTargetConfig targetConfig,
      UnityPreferenceUtils preferenceUtils, NanoIDUtils nanoIDUtils) {
    return new UnityPollRepositoryPrometheus(unityStoryService, endPointsConfigUtils, targetConfig, preferenceUtils, nanoIDUtils);
  }
}
