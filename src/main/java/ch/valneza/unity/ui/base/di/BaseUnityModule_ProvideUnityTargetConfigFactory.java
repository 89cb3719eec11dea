/*
 * Supplies UnityTargetConfig from the module with no dependencies of its own. The data, domain and
 * external email config factories in this package consume this type as their input.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideUnityTargetConfigFactory implements Factory<UnityTargetConfig> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideUnityTargetConfigFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public UnityTargetConfig get() {
    // Calls the module on every get; any reuse of one instance comes from scoping outside this
    // factory.
    return provideUnityTargetConfig(module);
  }

  public static BaseUnityModule_ProvideUnityTargetConfigFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideUnityTargetConfigFactory(module);
  }

  public static UnityTargetConfig provideUnityTargetConfig(BaseUnityModule module) {
    // A null target config fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnityTargetConfig());
  }
}
