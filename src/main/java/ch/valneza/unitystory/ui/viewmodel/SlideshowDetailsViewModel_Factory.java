/*
 * Builds SlideshowDetailsViewModel instances, each from a tracking manager fetched from the
 * provider at creation time.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlideshowDetailsViewModel_Factory implements Factory<SlideshowDetailsViewModel> {
  private final Provider<UnityTrackingManager> trackingManagerProvider;

  public SlideshowDetailsViewModel_Factory(
      Provider<UnityTrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Every call creates a new view model and asks the provider for a tracking manager again; the
   * factory caches neither.
   */
  @Override
  public SlideshowDetailsViewModel get() {
    return newInstance(trackingManagerProvider.get());
  }

  public static SlideshowDetailsViewModel_Factory create(
      Provider<UnityTrackingManager> trackingManagerProvider) {
    return new SlideshowDetailsViewModel_Factory(trackingManagerProvider);
  }

  /**
   * This direct constructor path needs no provider and is also the one get() uses.
   */
  public static SlideshowDetailsViewModel newInstance(UnityTrackingManager trackingManager) {
    return new SlideshowDetailsViewModel(trackingManager);
  }
}
