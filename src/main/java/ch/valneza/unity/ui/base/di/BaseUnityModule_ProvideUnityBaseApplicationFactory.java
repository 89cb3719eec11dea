/*
 * Exposes the module's UnityBaseApplication as a binding, calling provideUnityBaseApplication on
 * each get with no caching in the factory.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.UnityBaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideUnityBaseApplicationFactory implements Factory<UnityBaseApplication> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideUnityBaseApplicationFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public UnityBaseApplication get() {
    // Delegates to the static method so the instance and static paths behave the same.
    return provideUnityBaseApplication(module);
  }

  public static BaseUnityModule_ProvideUnityBaseApplicationFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideUnityBaseApplicationFactory(module);
  }

  public static UnityBaseApplication provideUnityBaseApplication(BaseUnityModule module) {
    // A null return from the module fails with a NullPointerException instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(module.provideUnityBaseApplication());
  }
}
