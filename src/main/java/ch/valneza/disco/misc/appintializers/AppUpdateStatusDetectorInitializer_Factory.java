/*
 * Creates AppUpdateStatusDetectorInitializer objects around an AppUpdateStatusDetector. The
 * detector is held as a Provider and resolved only when get runs, so building the factory does not
 * build the detector. get then passes the detector to newInstance and the constructor, giving a
 * new initializer per call.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;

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
public final class AppUpdateStatusDetectorInitializer_Factory implements Factory<AppUpdateStatusDetectorInitializer> {
  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  public AppUpdateStatusDetectorInitializer_Factory(
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
  }

  @Override
  public AppUpdateStatusDetectorInitializer get() {
    return newInstance(appUpdateStatusDetectorProvider.get());
  }

  public static AppUpdateStatusDetectorInitializer_Factory create(
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    return new AppUpdateStatusDetectorInitializer_Factory(appUpdateStatusDetectorProvider);
  }

  // Lets callers that already own a detector construct the initializer without going through a
  // Provider.
  public static AppUpdateStatusDetectorInitializer newInstance(
      AppUpdateStatusDetector appUpdateStatusDetector) {
    return new AppUpdateStatusDetectorInitializer(appUpdateStatusDetector);
  }
}
