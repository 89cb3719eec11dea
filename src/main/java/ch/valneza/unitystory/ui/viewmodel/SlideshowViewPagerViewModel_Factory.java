/*
 * Builds SlideshowViewPagerViewModel instances from a navigator, a tracking manager and a target
 * config. Each get() fetches all three from their providers and passes them in that order to the
 * constructor through newInstance. The factory keeps only the providers, so reuse of any
 * dependency depends on how each provider is scoped.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.navigation.StoryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SlideshowViewPagerViewModel_Factory implements Factory<SlideshowViewPagerViewModel> {
  /**
   * The navigator provider comes first in both the constructor and create; swapping arguments of
   * matching types is not possible here because all three types differ.
   */
  private final Provider<StoryNavigator> navigatorProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public SlideshowViewPagerViewModel_Factory(Provider<StoryNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  /**
   * The providers are called left to right. If a later one throws, the earlier values are fetched
   * but no view model is built.
   */
  @Override
  public SlideshowViewPagerViewModel get() {
    return newInstance(navigatorProvider.get(), trackingManagerProvider.get(), unityTargetConfigProvider.get());
  }

  public static SlideshowViewPagerViewModel_Factory create(
      Provider<StoryNavigator> navigatorProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new SlideshowViewPagerViewModel_Factory(navigatorProvider, trackingManagerProvider, unityTargetConfigProvider);
  }

  /**
   * The argument order navigator, tracking manager, config matches the view model constructor.
   */
  public static SlideshowViewPagerViewModel newInstance(StoryNavigator navigator,
      UnityTrackingManager trackingManager, UnityTargetConfig unityTargetConfig) {
    return new SlideshowViewPagerViewModel(navigator, trackingManager, unityTargetConfig);
  }
}
