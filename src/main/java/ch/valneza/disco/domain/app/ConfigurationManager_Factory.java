/*
 * Wraps one ApplicationStateManager provider and builds a new ConfigurationManager from it on
 * every get(); create() and newInstance() are static shortcuts for the same steps.
 */
package ch.valneza.disco.domain.app;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Application scope appears here only as metadata; this class caches nothing itself.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public ConfigurationManager_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // The manager is fetched from its provider at call time, not when the factory is constructed.
    return newInstance(applicationStateManagerProvider.get());
  }

  public static ConfigurationManager_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new ConfigurationManager_Factory(applicationStateManagerProvider);
  }

  public static ConfigurationManager newInstance(
      ApplicationStateManager applicationStateManager) {
    return new ConfigurationManager(applicationStateManager);
  }
}
