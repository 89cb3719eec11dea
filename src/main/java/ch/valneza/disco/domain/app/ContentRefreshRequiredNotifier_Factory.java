/*
 * Builds ContentRefreshRequiredNotifier from an ApplicationStateManager: the provider is kept at
 * construction and read again on each get(), which passes the value to newInstance and so to the
 * constructor.
 */
package ch.valneza.disco.domain.app;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Takes the same single dependency as the configuration manager factory, but is tagged with
 * activity scope rather than application scope.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentRefreshRequiredNotifier_Factory implements Factory<ContentRefreshRequiredNotifier> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public ContentRefreshRequiredNotifier_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public ContentRefreshRequiredNotifier get() {
    // A fresh notifier is built per call; nothing is stored between calls.
    return newInstance(applicationStateManagerProvider.get());
  }

  public static ContentRefreshRequiredNotifier_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new ContentRefreshRequiredNotifier_Factory(applicationStateManagerProvider);
  }

  public static ContentRefreshRequiredNotifier newInstance(
      ApplicationStateManager applicationStateManager) {
    return new ContentRefreshRequiredNotifier(applicationStateManager);
  }
}
