/*
 * Builds the UnityExternalEmailConfig binding from a UnityTargetConfig. On each get, the target
 * config is taken from its provider and handed to the module's provideUnityExternalEmailConfig.
 * The result is checked for null before it is returned. This binding depends on the target config
 * binding in the same way the data and domain config factories do.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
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
public final class BaseUnityModule_ProvideUnityExternalEmailConfigFactory implements Factory<UnityExternalEmailConfig> {
  private final BaseUnityModule module;

  /**
   * Resolved anew on each get; the factory stores no target config or email config between calls.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public BaseUnityModule_ProvideUnityExternalEmailConfigFactory(BaseUnityModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public UnityExternalEmailConfig get() {
    // The provider is called before the module, so an error resolving the target config never
    // reaches provideUnityExternalEmailConfig.
    return provideUnityExternalEmailConfig(module, unityTargetConfigProvider.get());
  }

  public static BaseUnityModule_ProvideUnityExternalEmailConfigFactory create(
      BaseUnityModule module, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new BaseUnityModule_ProvideUnityExternalEmailConfigFactory(module, unityTargetConfigProvider);
  }

  public static UnityExternalEmailConfig provideUnityExternalEmailConfig(BaseUnityModule module,
      UnityTargetConfig unityTargetConfig) {
    // A null return from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnityExternalEmailConfig(unityTargetConfig));
  }
}
