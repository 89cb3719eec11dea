/*
 * Supplies TargetHardcodedValues for dependency injection by passing a TargetConfig to
 * BaseDiscoModule. On each get, the factory pulls the config from its provider and then calls the
 * static method, which asks the module and checks that the result is not null. create and the
 * static method let callers build the factory, or a value, directly. The scope metadata records
 * the app scope.
 */
package ch.valneza.unity.disco.base.di;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory implements Factory<TargetHardcodedValues> {
  private final BaseDiscoModule module;

  private final Provider<TargetConfig> targetConfigProvider;

  public BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory(
      BaseDiscoModule module, Provider<TargetConfig> targetConfigProvider) {
    this.module = module;
    this.targetConfigProvider = targetConfigProvider;
  }

  @Override
  public TargetHardcodedValues get() {
    // The TargetConfig is fetched from the provider at the moment get is called, so the provider's
    // own scoping decides whether the same config is reused.
    return targetHardcodedValues$disco_release(module, targetConfigProvider.get());
  }

  public static BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory create(
      BaseDiscoModule module, Provider<TargetConfig> targetConfigProvider) {
    return new BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory(module, targetConfigProvider);
  }

  public static TargetHardcodedValues targetHardcodedValues$disco_release(
      BaseDiscoModule module, TargetConfig targetConfig) {
    // A null from the module makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.targetHardcodedValues$disco_release(targetConfig));
  }
}
