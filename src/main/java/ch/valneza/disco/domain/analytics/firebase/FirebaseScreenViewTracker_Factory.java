/*
 * Builds FirebaseScreenViewTracker from seven collaborators. Two of them, the tracker controller
 * and the event utils, are shared with the navigation helper. The others are the top navigator
 * controller, the tracking and Facebook statistics managers, the tracking parameters provider and
 * a category items container. The factory holds only providers, resolves them in declaration order
 * each time get() runs, and hands the results by position to the constructor. The annotation
 * records activity scope, and FirebaseEventsTracker_Factory takes this type as one of its
 * dependencies.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseScreenViewTracker_Factory implements Factory<FirebaseScreenViewTracker> {
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  // The field name mentions Firebase, but the provider yields a DiscoTrackingManager, which the
  // constructor receives in its fourth slot as firebaseTrackingManager.
  private final Provider<DiscoTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

  // A Provider of a TrackingParametersProvider, so get() returns that provider object itself. The
  // same type is also a dependency of FirebaseTrackerController_Factory.
  private final Provider<TrackingParametersProvider> trackingParametersProvider;

  private final Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

  public FirebaseScreenViewTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<DiscoTrackingManager> firebaseTrackingManagerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider,
      Provider<TrackingParametersProvider> trackingParametersProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    this.trackerProvider = trackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.facebookStatisticsManagerProvider = facebookStatisticsManagerProvider;
    this.trackingParametersProvider = trackingParametersProvider;
    this.discoCategoryItemsListContainerProvider = discoCategoryItemsListContainerProvider;
  }

  @Override
  public FirebaseScreenViewTracker get() {
    // The seven providers are queried left to right, and an exception from any of them stops the
    // rest so nothing is built. No caching happens here, so repeated calls yield separate
    // trackers.
    return newInstance(trackerProvider.get(), topNavigatorControllerProvider.get(), firebaseTrackingEventUtilsProvider.get(), firebaseTrackingManagerProvider.get(), facebookStatisticsManagerProvider.get(), trackingParametersProvider.get(), discoCategoryItemsListContainerProvider.get());
  }

  public static FirebaseScreenViewTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<DiscoTrackingManager> firebaseTrackingManagerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider,
      Provider<TrackingParametersProvider> trackingParametersProvider,
      Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider) {
    return new FirebaseScreenViewTracker_Factory(trackerProvider, topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider, firebaseTrackingManagerProvider, facebookStatisticsManagerProvider, trackingParametersProvider, discoCategoryItemsListContainerProvider);
  }

  // Parameter order must match the FirebaseScreenViewTracker constructor exactly, because both
  // get() and direct callers pass arguments by position.
  public static FirebaseScreenViewTracker newInstance(FirebaseTrackerController tracker,
      TopNavigatorController topNavigatorController,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils,
      DiscoTrackingManager firebaseTrackingManager,
      FacebookStatisticsManager facebookStatisticsManager,
      TrackingParametersProvider trackingParametersProvider,
      DiscoCategoryItemsListContainer discoCategoryItemsListContainer) {
    return new FirebaseScreenViewTracker(tracker, topNavigatorController, firebaseTrackingEventUtils, firebaseTrackingManager, facebookStatisticsManager, trackingParametersProvider, discoCategoryItemsListContainer);
  }
}
