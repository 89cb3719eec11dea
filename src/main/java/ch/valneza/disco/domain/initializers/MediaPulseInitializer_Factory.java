/*
 * Dagger factory that builds MediaPulseInitializer from app dispatchers and a
 * DiscoMediaPulseTracker. create stores both providers, and get resolves the dispatchers first,
 * then the tracker, and passes them to newInstance, which calls the constructor, so each call
 * returns a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker;
import ch.valneza.unitysdk.data.AppDispatchers;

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
public final class MediaPulseInitializer_Factory implements Factory<MediaPulseInitializer> {
  // Held as a provider, so the dispatchers are fetched only when get() runs.
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<DiscoMediaPulseTracker> mediaTrackerProvider;

  public MediaPulseInitializer_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoMediaPulseTracker> mediaTrackerProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.mediaTrackerProvider = mediaTrackerProvider;
  }

  @Override
  public MediaPulseInitializer get() {
    return newInstance(appDispatchersProvider.get(), mediaTrackerProvider.get());
  }

  public static MediaPulseInitializer_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoMediaPulseTracker> mediaTrackerProvider) {
    return new MediaPulseInitializer_Factory(appDispatchersProvider, mediaTrackerProvider);
  }

  // Direct constructor call for callers holding both values, with the arguments in the same order
  // as in get().
  public static MediaPulseInitializer newInstance(AppDispatchers appDispatchers,
      DiscoMediaPulseTracker mediaTracker) {
    return new MediaPulseInitializer(appDispatchers, mediaTracker);
  }
}
