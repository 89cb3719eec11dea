/*
 * Dagger factory for BaseStatisticsManager that holds a Provider of UnityTrackingManager. On each
 * get call it resolves that provider and passes the result to newInstance, so the factory caches
 * nothing and returns a new manager every time.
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
public final class BaseStatisticsManager_Factory implements Factory<BaseStatisticsManager> {
  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  public BaseStatisticsManager_Factory(
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
  }

  @Override
  public BaseStatisticsManager get() {
    // The provider is resolved here rather than in the constructor, so the dependency is looked up
    // only when a manager is actually requested.
    return newInstance(firebaseStatisticsManagerProvider.get());
  }

  public static BaseStatisticsManager_Factory create(
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    return new BaseStatisticsManager_Factory(firebaseStatisticsManagerProvider);
  }

  public static BaseStatisticsManager newInstance(UnityTrackingManager firebaseStatisticsManager) {
    return new BaseStatisticsManager(firebaseStatisticsManager);
  }
}
