/*
 * Dagger factory for AnalyticsInitializer, which takes five analytics collaborators: a tracking
 * manager, Firebase screen view, controller and events trackers, and a user status change tracker.
 * create stores five providers, and get resolves each one and hands the results to newInstance,
 * which calls the constructor. No scope is recorded and no instance is kept, so each get() yields
 * a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
  // The five providers are held in the same order as the constructor's parameters, and both get
  // and newInstance depend on that order.
  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseTrackerController> fbTrackerControllerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider;

  public AnalyticsInitializer_Factory(Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseTrackerController> fbTrackerControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.fbTrackerControllerProvider = fbTrackerControllerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.analyticsUserStatusChangeTrackerProvider = analyticsUserStatusChangeTrackerProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    // Arguments are evaluated left to right, tracking manager first, so a provider that throws
    // stops the build before the later providers are asked.
    return newInstance(trackingManagerProvider.get(), firebaseScreenViewTrackerProvider.get(), fbTrackerControllerProvider.get(), firebaseEventsTrackerProvider.get(), analyticsUserStatusChangeTrackerProvider.get());
  }

  // Only wraps the providers, and nothing is resolved until get() is called on the returned
  // factory.
  public static AnalyticsInitializer_Factory create(
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseTrackerController> fbTrackerControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider) {
    return new AnalyticsInitializer_Factory(trackingManagerProvider, firebaseScreenViewTrackerProvider, fbTrackerControllerProvider, firebaseEventsTrackerProvider, analyticsUserStatusChangeTrackerProvider);
  }

  // Calls the constructor directly with ready values and skips the providers, so the five
  // arguments must follow the constructor's order.
  public static AnalyticsInitializer newInstance(UnityTrackingManager trackingManager,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseTrackerController fbTrackerController,
      FirebaseEventsTracker firebaseEventsTracker,
      AnalyticsUserStatusChangeTracker analyticsUserStatusChangeTracker) {
    return new AnalyticsInitializer(trackingManager, firebaseScreenViewTracker, fbTrackerController, firebaseEventsTracker, analyticsUserStatusChangeTracker);
  }
}
