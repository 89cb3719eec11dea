/*
 * Dagger factory that builds UnitySettingsPreferenceUtils from an Application supplied by a
 * Provider. get() resolves the provider on every call and passes the result to newInstance, which
 * runs the constructor, so each get() returns a new object; no scope is applied here.
 */
package ch.valneza.unity.settings.misc.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UnitySettingsPreferenceUtils_Factory implements Factory<UnitySettingsPreferenceUtils> {
  // Holds the provider, not the Application itself, so the Application is fetched only when get()
  // runs.
  private final Provider<Application> applicationProvider;

  public UnitySettingsPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnitySettingsPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static UnitySettingsPreferenceUtils_Factory create(
      Provider<Application> applicationProvider) {
    return new UnitySettingsPreferenceUtils_Factory(applicationProvider);
  }

  // Static path that skips the provider, for callers that already hold the Application.
  public static UnitySettingsPreferenceUtils newInstance(Application application) {
    return new UnitySettingsPreferenceUtils(application);
  }
}
