/*
 * Builds TrackingParametersProvider for dependency injection. The two providers are held by the
 * factory, and each get() pulls one value from each and passes them to the constructor through
 * newInstance. create() is the static way to obtain the factory, and newInstance lets callers that
 * already hold both dependencies skip the providers.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is recorded as metadata only; this class keeps no instance, so any reuse
 * within an activity depends on how the owning component wraps the factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TrackingParametersProvider_Factory implements Factory<TrackingParametersProvider> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  public TrackingParametersProvider_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
  }

  @Override
  public TrackingParametersProvider get() {
    // Providers are asked in constructor order, topNavigatorController first, and a new
    // TrackingParametersProvider is built on every call.
    return newInstance(topNavigatorControllerProvider.get(), firebaseTrackingEventUtilsProvider.get());
  }

  public static TrackingParametersProvider_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider) {
    return new TrackingParametersProvider_Factory(topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider);
  }

  public static TrackingParametersProvider newInstance(
      TopNavigatorController topNavigatorController,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils) {
    return new TrackingParametersProvider(topNavigatorController, firebaseTrackingEventUtils);
  }
}
