/*
 * Supplies UnityUserSessionInfo from a held UnityTenantSpecificModule, the same module type that
 * backs the location and web view header factories. get() forwards to a static helper that calls
 * the module and rejects null.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory implements Factory<UnityUserSessionInfo> {
  // The only state this factory keeps, and every get() call goes through it.
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(
      UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public UnityUserSessionInfo get() {
    return provideUnityUserSessionInfo(module);
  }

  public static UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(module);
  }

  public static UnityUserSessionInfo provideUnityUserSessionInfo(UnityTenantSpecificModule instance) {
    // A null from provideUnityUserSessionInfo becomes a NullPointerException here, so injected
    // session info is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityUserSessionInfo());
  }
}
