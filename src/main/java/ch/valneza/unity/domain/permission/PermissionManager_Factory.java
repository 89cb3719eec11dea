/*
 * Dagger factory that builds PermissionManager around an Activity, either through get() or
 * directly through newInstance().
 */
package ch.valneza.unity.domain.permission;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as activity-scoped, but the factory itself does not cache, so each get() fetches the
 * Activity from its provider and constructs a new manager.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(activityProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionManager_Factory(activityProvider);
  }

  public static PermissionManager newInstance(Activity activity) {
    return new PermissionManager(activity);
  }
}
