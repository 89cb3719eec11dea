/*
 * Dagger factory for DiscoTrackingManager that resolves its Provider of UnityTrackingManager on
 * each get and builds a new manager through newInstance; nothing is cached here.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoTrackingManager_Factory implements Factory<DiscoTrackingManager> {
  private final Provider<UnityTrackingManager> baseTrackingManagerProvider;

  public DiscoTrackingManager_Factory(
      Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    this.baseTrackingManagerProvider = baseTrackingManagerProvider;
  }

  @Override
  public DiscoTrackingManager get() {
    return newInstance(baseTrackingManagerProvider.get());
  }

  // Static entry point that only wraps the provider; no UnityTrackingManager is resolved until get
  // runs.
  public static DiscoTrackingManager_Factory create(
      Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    return new DiscoTrackingManager_Factory(baseTrackingManagerProvider);
  }

  // Builds the manager directly from a ready dependency without the provider, which is the same
  // step get takes after resolving it.
  public static DiscoTrackingManager newInstance(UnityTrackingManager baseTrackingManager) {
    return new DiscoTrackingManager(baseTrackingManager);
  }
}
