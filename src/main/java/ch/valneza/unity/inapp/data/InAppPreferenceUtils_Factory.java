/*
 * Provides InAppPreferenceUtils to Dagger from the Application. get fetches the Application from
 * its provider and passes it to newInstance, which calls the constructor.
 */
package ch.valneza.unity.inapp.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppPreferenceUtils_Factory implements Factory<InAppPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public InAppPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InAppPreferenceUtils get() {
    // Unscoped, so each call builds a new InAppPreferenceUtils.
    return newInstance(applicationProvider.get());
  }

  public static InAppPreferenceUtils_Factory create(Provider<Application> applicationProvider) {
    return new InAppPreferenceUtils_Factory(applicationProvider);
  }

  public static InAppPreferenceUtils newInstance(Application application) {
    return new InAppPreferenceUtils(application);
  }
}
