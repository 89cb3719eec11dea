/*
 * Supplies a UnityLoginWall from a UnityLoginWallModule instance held by the factory. On each
 * get() it resolves UnityUserSessionInfo and passes it to the module's provideUnityLoginWall.
 * Unlike the UnityDomainModule factories, the module is an object passed in at construction, so
 * results depend on whichever module instance the caller supplied.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is ch.valneza.unity.di.AppScope, not javax.inject.Singleton, and it is only
 * metadata.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityLoginWallModule_ProvideUnityLoginWallFactory implements Factory<UnityLoginWall> {
  private final UnityLoginWallModule module;

  private final Provider<UnityUserSessionInfo> sessionInfoProvider;

  public UnityLoginWallModule_ProvideUnityLoginWallFactory(UnityLoginWallModule module,
      Provider<UnityUserSessionInfo> sessionInfoProvider) {
    this.module = module;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  @Override
  public UnityLoginWall get() {
    return provideUnityLoginWall(module, sessionInfoProvider.get());
  }

  public static UnityLoginWallModule_ProvideUnityLoginWallFactory create(UnityLoginWallModule module,
      Provider<UnityUserSessionInfo> sessionInfoProvider) {
    return new UnityLoginWallModule_ProvideUnityLoginWallFactory(module, sessionInfoProvider);
  }

  public static UnityLoginWall provideUnityLoginWall(UnityLoginWallModule instance,
      UnityUserSessionInfo sessionInfo) {
    // Calls the module method on the given instance. A null instance throws NullPointerException
    // before the method runs, and a null result is rejected by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityLoginWall(sessionInfo));
  }
}
