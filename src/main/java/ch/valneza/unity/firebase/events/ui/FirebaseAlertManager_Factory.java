/*
 * Provides FirebaseAlertManager to Dagger from the current Activity, a UnityTrackingManager and
 * the UnityTargetConfig. get reads one value from each stored provider and passes them to
 * newInstance, which calls the constructor with the same three in the same order. Unlike the
 * unscoped factories beside it, this one carries activity-scope metadata. The component holding
 * that scope is therefore expected to reuse one manager per scope instead of calling get each
 * time.
 */
package ch.valneza.unity.firebase.events.ui;

import android.app.Activity;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAlertManager_Factory implements Factory<FirebaseAlertManager> {
  private final Provider<Activity> activityProvider;

  /**
   * Named as a statistics manager but typed as UnityTrackingManager; newInstance passes it to the
   * constructor under that name.
   */
  private final Provider<UnityTrackingManager> statisticsManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public FirebaseAlertManager_Factory(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.activityProvider = activityProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public FirebaseAlertManager get() {
    // An Activity is injected, so the resulting manager holds that activity and belongs to its
    // scope.
    return newInstance(activityProvider.get(), statisticsManagerProvider.get(), unityTargetConfigProvider.get());
  }

  public static FirebaseAlertManager_Factory create(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new FirebaseAlertManager_Factory(activityProvider, statisticsManagerProvider, unityTargetConfigProvider);
  }

  public static FirebaseAlertManager newInstance(Activity activity,
      UnityTrackingManager statisticsManager, UnityTargetConfig unityTargetConfig) {
    return new FirebaseAlertManager(activity, statisticsManager, unityTargetConfig);
  }
}
