/*
 * Supplies UnityStoryViewModel instances to Dagger's dependency graph. The factory holds one
 * provider for each of the view model's nine constructor dependencies. Calling get() asks every
 * provider for a value, then passes those values through newInstance to the constructor. The
 * static create method builds the factory from its providers. The static newInstance method lets a
 * caller that already holds the dependencies build a view model without any providers.
 */
package ch.valneza.unitystory.ui.viewmodel;

import android.app.Application;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped, with no qualified dependencies,
 * so each injection may call get() and build a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryViewModel_Factory implements Factory<UnityStoryViewModel> {
  /**
   * The nine provider fields are final and set only in the constructor, and only get() reads them,
   * so the factory keeps no other state between calls.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public UnityStoryViewModel_Factory(Provider<Application> applicationProvider,
                                     Provider<UnityStoryService> unityStoryServiceProvider,
                                     Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
                                     Provider<UnityTargetConfig> unityTargetConfigProvider,
                                     Provider<UnityTrackingManager> trackingManagerProvider,
                                     Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
                                     Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider,
                                     Provider<AppDispatchers> appDispatchersProvider,
                                     Provider<AdPrebidUseCase> adPrebidUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.storyHtmlUseCaseProvider = storyHtmlUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adPrebidUseCaseProvider = adPrebidUseCaseProvider;
  }

  /**
   * Each call builds a new view model and asks every provider again; whether the values it
   * receives are fresh or shared depends on each provider, not on this factory.
   */
  @Override
  public UnityStoryViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor
    // parameter order, starting with the Application; if one provider throws, no view model is
    // created and later providers are not queried.
    return newInstance(applicationProvider.get(), unityStoryServiceProvider.get(), unityPreferenceUtilsProvider.get(), unityTargetConfigProvider.get(), trackingManagerProvider.get(), unityBrivetroManagerProvider.get(), storyHtmlUseCaseProvider.get(), appDispatchersProvider.get(), adPrebidUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, giving Dagger one static entry point that takes the
   * providers in the same order.
   */
  public static UnityStoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<AdPrebidUseCase> adPrebidUseCaseProvider) {
    return new UnityStoryViewModel_Factory(applicationProvider, unityStoryServiceProvider, unityPreferenceUtilsProvider, unityTargetConfigProvider, trackingManagerProvider, unityBrivetroManagerProvider, storyHtmlUseCaseProvider, appDispatchersProvider, adPrebidUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the view model constructor, so it
   * performs no provider lookups of its own.
   */
  public static UnityStoryViewModel newInstance(Application application,
      UnityStoryService unityStoryService, UnityPreferenceUtils unityPreferenceUtils,
      UnityTargetConfig unityTargetConfig, UnityTrackingManager trackingManager,
      UnityBrivetroManager unityBrivetroManager, StoryHtmlUseCase storyHtmlUseCase,
      AppDispatchers appDispatchers, AdPrebidUseCase adPrebidUseCase) {
    return new UnityStoryViewModel(application, unityStoryService, unityPreferenceUtils, unityTargetConfig, trackingManager, unityBrivetroManager, storyHtmlUseCase, appDispatchers, adPrebidUseCase);
  }
}
