/*
 * Dagger factory that builds InAppUpdatesManager from an Activity, an ApplicationStateManager and
 * remote config preferences. create wraps three providers, and get pulls one value from each
 * provider in constructor order and passes them to newInstance, which calls the constructor
 * directly. The scope annotation records an activity scope, but this factory keeps no instance
 * between calls.
 */
package ch.valneza.disco.domain.inappupdate;

import android.app.Activity;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InAppUpdatesManager_Factory implements Factory<InAppUpdatesManager> {
  // The providers are stored rather than their values, so each get() calls get() on every provider
  // again.
  private final Provider<Activity> activityProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  public InAppUpdatesManager_Factory(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
  }

  @Override
  public InAppUpdatesManager get() {
    // Returns a new manager on every call, because this class holds no cached instance.
    return newInstance(activityProvider.get(), applicationStateManagerProvider.get(), firebaseRemoteConfigPreferencesProvider.get());
  }

  public static InAppUpdatesManager_Factory create(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    return new InAppUpdatesManager_Factory(activityProvider, applicationStateManagerProvider, firebaseRemoteConfigPreferencesProvider);
  }

  // Static path for callers that already hold the three values, bypassing the providers.
  public static InAppUpdatesManager newInstance(Activity activity,
      ApplicationStateManager applicationStateManager,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences) {
    return new InAppUpdatesManager(activity, applicationStateManager, firebaseRemoteConfigPreferences);
  }
}
