/*
 * Dagger factory that builds an AppStatusProvider from ActivityModule by giving it a
 * DiscoAppStatusProvider. Each get first pulls a value from providerProvider, then hands it to the
 * module's appStatusProvider method through the static helper, which throws if the module returns
 * null.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope recorded here is metadata only; this class keeps no cached instance, and every
 * get call reaches the module again.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_AppStatusProviderFactory implements Factory<AppStatusProvider> {
  private final ActivityModule module;

  /**
   * Read lazily: nothing is fetched from it until get runs, and each get fetches again.
   */
  private final Provider<DiscoAppStatusProvider> providerProvider;

  public ActivityModule_AppStatusProviderFactory(ActivityModule module,
      Provider<DiscoAppStatusProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AppStatusProvider get() {
    return appStatusProvider(module, providerProvider.get());
  }

  public static ActivityModule_AppStatusProviderFactory create(ActivityModule module,
      Provider<DiscoAppStatusProvider> providerProvider) {
    return new ActivityModule_AppStatusProviderFactory(module, providerProvider);
  }

  public static AppStatusProvider appStatusProvider(ActivityModule instance,
      DiscoAppStatusProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.appStatusProvider(provider));
  }
}
