/*
 * Builds DiscoMediaPulseTracker from a MediaPulseTracker and the TopNavigatorController. The two
 * providers are stored at construction and resolved only in get(), which creates a fresh tracker
 * each time. newInstance skips the providers for callers that already hold both objects.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoMediaPulseTracker_Factory implements Factory<DiscoMediaPulseTracker> {
  // Held as a Provider so the lookup is deferred, and its scope decides whether get() reuses one
  // tracker instance.
  private final Provider<MediaPulseTracker> mediaPulseTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public DiscoMediaPulseTracker_Factory(Provider<MediaPulseTracker> mediaPulseTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  @Override
  public DiscoMediaPulseTracker get() {
    // MediaPulseTracker is fetched before the navigator controller. A failure in the first stops
    // the second from being requested.
    return newInstance(mediaPulseTrackerProvider.get(), topNavigatorControllerProvider.get());
  }

  public static DiscoMediaPulseTracker_Factory create(
      Provider<MediaPulseTracker> mediaPulseTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    // Just wraps the constructor, with no null checks on either provider.
    return new DiscoMediaPulseTracker_Factory(mediaPulseTrackerProvider, topNavigatorControllerProvider);
  }

  public static DiscoMediaPulseTracker newInstance(MediaPulseTracker mediaPulseTracker,
      TopNavigatorController topNavigatorController) {
    return new DiscoMediaPulseTracker(mediaPulseTracker, topNavigatorController);
  }
}
