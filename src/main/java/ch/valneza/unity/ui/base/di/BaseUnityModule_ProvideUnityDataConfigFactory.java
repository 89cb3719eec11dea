/*
 * Builds the UnityDataConfig binding from a UnityTargetConfig. get first resolves the target
 * config through its provider, then hands it to the module's provideUnityDataConfig. The result is
 * checked for null before it is returned. A UnityTargetConfig binding must therefore exist in the
 * same graph for this one to resolve.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BaseUnityModule_ProvideUnityDataConfigFactory implements Factory<UnityDataConfig> {
  private final BaseUnityModule module;

  /**
   * Resolved again on every get call, so the target config's scope decides whether each data
   * config sees the same instance.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityDataConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityDataConfig get() {
    // The target config is fetched before the module is called, so a failure in that provider
    // stops here before provideUnityDataConfig runs.
    return provideUnityDataConfig(module, unityTargetConfigProvider.get());
  }

  public static BaseUnityModule_ProvideUnityDataConfigFactory create(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityDataConfigFactory(module, unityTargetConfigProvider);
  }

  public static UnityDataConfig provideUnityDataConfig(BaseUnityModule module,
      UnityTargetConfig unityTargetConfig) {
    // A null return from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnityDataConfig(unityTargetConfig));
  }
}
