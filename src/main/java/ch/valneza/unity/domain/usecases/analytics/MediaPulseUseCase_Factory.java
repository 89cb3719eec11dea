/*
 * Dagger factory that builds MediaPulseUseCase around a MediaPulseTracker, either resolving the
 * tracker from its provider in get() or accepting one directly in newInstance().
 */
package ch.valneza.unity.domain.usecases.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaPulseUseCase_Factory implements Factory<MediaPulseUseCase> {
  private final Provider<MediaPulseTracker> mediaPulseTrackerProvider;

  public MediaPulseUseCase_Factory(Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
  }

  @Override
  public MediaPulseUseCase get() {
    // Asks for the tracker on each call; both this use case and the tracker carry AppScope
    // metadata, yet nothing here caches either object.
    return newInstance(mediaPulseTrackerProvider.get());
  }

  public static MediaPulseUseCase_Factory create(
      Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    return new MediaPulseUseCase_Factory(mediaPulseTrackerProvider);
  }

  public static MediaPulseUseCase newInstance(MediaPulseTracker mediaPulseTracker) {
    return new MediaPulseUseCase(mediaPulseTracker);
  }
}
