/*
 * Supplies a UnityUserStatusProvider by calling provideUserStatus on a held UnityUserStatusModule.
 * There are no dependencies to resolve, so get() only passes the module to the static helper,
 * which rejects a null result.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is metadata only, and get() returns whatever the module method returns on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityUserStatusModule_ProvideUserStatusFactory implements Factory<UnityUserStatusProvider> {
  private final UnityUserStatusModule module;

  public UnityUserStatusModule_ProvideUserStatusFactory(UnityUserStatusModule module) {
    this.module = module;
  }

  @Override
  public UnityUserStatusProvider get() {
    return provideUserStatus(module);
  }

  public static UnityUserStatusModule_ProvideUserStatusFactory create(UnityUserStatusModule module) {
    return new UnityUserStatusModule_ProvideUserStatusFactory(module);
  }

  public static UnityUserStatusProvider provideUserStatus(UnityUserStatusModule instance) {
    // A null return from provideUserStatus throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatus());
  }
}
