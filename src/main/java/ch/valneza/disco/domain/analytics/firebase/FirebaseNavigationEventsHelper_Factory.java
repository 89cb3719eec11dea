/*
 * Builds FirebaseNavigationEventsHelper from the tracker controller and the event utils, the same
 * pair that also goes to the screen-view tracker factory. The annotation records no scope, and
 * get() resolves both providers and makes a new helper on every call.
 */
package ch.valneza.disco.domain.analytics.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means nothing marks this helper for reuse, unlike the activity-scoped
 * events tracker that consumes it. Under Dagger's rules for unscoped bindings, each request can
 * receive its own helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseNavigationEventsHelper_Factory implements Factory<FirebaseNavigationEventsHelper> {
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  public FirebaseNavigationEventsHelper_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
  }

  @Override
  public FirebaseNavigationEventsHelper get() {
    // The controller is resolved before the utils, so an exception from the controller's provider
    // stops the utils from being requested.
    return newInstance(trackerProvider.get(), firebaseTrackingEventUtilsProvider.get());
  }

  public static FirebaseNavigationEventsHelper_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider) {
    return new FirebaseNavigationEventsHelper_Factory(trackerProvider, firebaseTrackingEventUtilsProvider);
  }

  public static FirebaseNavigationEventsHelper newInstance(FirebaseTrackerController tracker,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils) {
    return new FirebaseNavigationEventsHelper(tracker, firebaseTrackingEventUtils);
  }
}
