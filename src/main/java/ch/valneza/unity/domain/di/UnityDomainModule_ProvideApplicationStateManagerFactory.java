/*
 * Supplies the ApplicationStateManager from UnityDomainModule's no-argument provider method.
 * Because it has no dependencies, one shared factory instance serves every caller.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideApplicationStateManagerFactory implements Factory<ApplicationStateManager> {
  @Override
  public ApplicationStateManager get() {
    return provideApplicationStateManager();
  }

  public static UnityDomainModule_ProvideApplicationStateManagerFactory create() {
    // create always returns the same factory held by InstanceHolder rather than allocating one.
    // The holder class is initialised on first use, so the instance is made lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateManager provideApplicationStateManager() {
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideApplicationStateManager());
  }

  public static final class InstanceHolder {
    private static final UnityDomainModule_ProvideApplicationStateManagerFactory INSTANCE = new UnityDomainModule_ProvideApplicationStateManagerFactory();

    private InstanceHolder() {}
  }
}
