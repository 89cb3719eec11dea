/*
 * Supplies UnityLocationInfo by asking a held UnityTenantSpecificModule for it. The module method
 * has no dependencies, so get() just passes the module to the static helper, which rejects a null
 * result.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;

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
public final class UnityTenantSpecificModule_ProvideUnityLocationInfoFactory implements Factory<UnityLocationInfo> {
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideUnityLocationInfoFactory(UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public UnityLocationInfo get() {
    // Each call invokes the module method again, and whether it returns the same object each time
    // is up to the module.
    return provideUnityLocationInfo(module);
  }

  public static UnityTenantSpecificModule_ProvideUnityLocationInfoFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideUnityLocationInfoFactory(module);
  }

  public static UnityLocationInfo provideUnityLocationInfo(UnityTenantSpecificModule instance) {
    // Accepts any module instance, not only the one held by a factory, and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityLocationInfo());
  }
}
