/*
 * Supplies the Android Context binding by delegating to the module's provideContext$disco_release
 * on every get call; the factory keeps no instance of its own.
 */
package ch.valneza.unity.ui.base.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory implements Factory<Context> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // get and the static method share one path, so a caller that has no factory instance gets the
    // same null check.
    return provideContext$disco_release(module);
  }

  public static BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory create(
      BaseUnityModule module) {
    return new BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(module);
  }

  public static Context provideContext$disco_release(BaseUnityModule module) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContext$disco_release());
  }
}
