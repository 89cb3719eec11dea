/*
 * Builds the UnityDomainConfig binding from a UnityTargetConfig. get resolves the target config
 * through its provider and passes it to the module's provideUnityDomainConfig. The returned value
 * is null-checked before it reaches the graph. The flow matches the data config factory, so both
 * configs derive from the same target config binding.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideUnityDomainConfigFactory implements Factory<UnityDomainConfig> {
  private final BaseUnityModule module;

  /**
   * Queried on every get call; this factory holds no cached config of its own.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityDomainConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityDomainConfig get() {
    // The target config is resolved first, and only then is the module called.
    return provideUnityDomainConfig(module, unityTargetConfigProvider.get());
  }

  public static BaseUnityModule_ProvideUnityDomainConfigFactory create(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityDomainConfigFactory(module, unityTargetConfigProvider);
  }

  public static UnityDomainConfig provideUnityDomainConfig(BaseUnityModule module,
      UnityTargetConfig unityTargetConfig) {
    // A null domain config from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnityDomainConfig(unityTargetConfig));
  }
}
