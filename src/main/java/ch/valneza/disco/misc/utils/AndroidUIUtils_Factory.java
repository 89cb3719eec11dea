/*
 * Supplies AndroidUIUtils objects built from an Activity obtained through a provider. The
 * activity-scope string only records a scope: get() itself creates a new object on every call and
 * caches nothing.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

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
public final class AndroidUIUtils_Factory implements Factory<AndroidUIUtils> {
  // Held rather than resolved, so the Activity is fetched only when get() runs.
  private final Provider<Activity> activityProvider;

  public AndroidUIUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUIUtils get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidUIUtils_Factory create(Provider<Activity> activityProvider) {
    return new AndroidUIUtils_Factory(activityProvider);
  }

  public static AndroidUIUtils newInstance(Activity activity) {
    return new AndroidUIUtils(activity);
  }
}
