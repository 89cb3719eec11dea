/*
 * Creates FirebaseFilePrefs instances from the Android Application supplied by the injected
 * provider; newInstance lets callers that already hold the Application build one directly.
 */
package ch.valneza.unitysdk.language.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseFilePrefs_Factory implements Factory<FirebaseFilePrefs> {
  private final Provider<Application> applicationProvider;

  public FirebaseFilePrefs_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseFilePrefs get() {
    // The binding is unscoped, so each call fetches the Application again and returns a new
    // FirebaseFilePrefs rather than a shared one.
    return newInstance(applicationProvider.get());
  }

  public static FirebaseFilePrefs_Factory create(Provider<Application> applicationProvider) {
    return new FirebaseFilePrefs_Factory(applicationProvider);
  }

  public static FirebaseFilePrefs newInstance(Application application) {
    return new FirebaseFilePrefs(application);
  }
}
