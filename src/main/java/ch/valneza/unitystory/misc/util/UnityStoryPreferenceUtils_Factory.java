/*
 * Creates UnityStoryPreferenceUtils objects for Dagger from the Application, which get() resolves
 * through the stored provider and passes to newInstance.
 */
package ch.valneza.unitystory.misc.util;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked with the app scope as metadata, yet this get() makes a new object each time. One shared
 * instance per app scope relies on the component caching it around this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryPreferenceUtils_Factory implements Factory<UnityStoryPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public UnityStoryPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnityStoryPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static UnityStoryPreferenceUtils_Factory create(
      Provider<Application> applicationProvider) {
    return new UnityStoryPreferenceUtils_Factory(applicationProvider);
  }

  public static UnityStoryPreferenceUtils newInstance(Application application) {
    return new UnityStoryPreferenceUtils(application);
  }
}
