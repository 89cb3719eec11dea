/*
 * Builds UnityPollRepository objects from the story service, endpoint config utils, target config
 * and a UnityUserStatusProvider. Compared with UnityPollRepositoryPrometheus_Factory, it takes a
 * user status source instead of preference utils and NanoIDUtils. Each get() resolves all four
 * providers and passes the results to the repository constructor through newInstance.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityPollRepository_Factory implements Factory<UnityPollRepository> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<EndpointConfigUtils> endPointsConfigUtilsProvider;

  private final Provider<UnityTargetConfig> targetConfigProvider;

  /**
   * Despite its name, this field is a javax.inject Provider that wraps a UnityUserStatusProvider;
   * call get() on it to obtain the status provider itself.
   */
  private final Provider<UnityUserStatusProvider> unityUserStatusProvider;

  public UnityPollRepository_Factory(Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.endPointsConfigUtilsProvider = endPointsConfigUtilsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.unityUserStatusProvider = unityUserStatusProvider;
  }

  @Override
  public UnityPollRepository get() {
    // Providers are resolved left to right: story service, endpoint utils, target config, then
    // user status, and each get() returns a newly constructed repository.
    return newInstance(unityStoryServiceProvider.get(), endPointsConfigUtilsProvider.get(), targetConfigProvider.get(), unityUserStatusProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called.
   */
  public static UnityPollRepository_Factory create(Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    return new UnityPollRepository_Factory(unityStoryServiceProvider, endPointsConfigUtilsProvider, targetConfigProvider, unityUserStatusProvider);
  }

  public static UnityPollRepository newInstance(UnityStoryService unityStoryService,
      EndpointConfigUtils endPointsConfigUtils, UnityTargetConfig targetConfig,
      UnityUserStatusProvider unityUserStatusProvider) {
    return new UnityPollRepository(unityStoryService, endPointsConfigUtils, targetConfig, unityUserStatusProvider);
  }
}
