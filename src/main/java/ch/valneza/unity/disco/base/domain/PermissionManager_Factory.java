/*
 * Builds PermissionManager instances for dependency injection. get pulls an Activity and a
 * PermissionPreferences from the two stored providers and passes them to the constructor through
 * newInstance. The static create and newInstance methods let callers build the factory, or a
 * manager, without going through get. The factory does not cache, so each get call yields a new
 * manager. Reuse within an activity depends on the activity scope recorded in the metadata being
 * applied by whoever calls it.
 */
package ch.valneza.unity.disco.base.domain;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.PermissionPreferences;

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
    "rawtypes"
})
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PermissionPreferences> permissionPreferencesProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.permissionPreferencesProvider = permissionPreferencesProvider;
  }

  @Override
  public PermissionManager get() {
    // The Activity is fetched on each call, so each manager is tied to whichever activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get(), permissionPreferencesProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    return new PermissionManager_Factory(activityProvider, permissionPreferencesProvider);
  }

  public static PermissionManager newInstance(Activity mContext,
      PermissionPreferences preferenceUtils) {
    return new PermissionManager(mContext, preferenceUtils);
  }
}
