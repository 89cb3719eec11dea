/*
 * Dagger factory that builds an IABLicenceProvider from a TargetConfig through ActivityModule.
 * Each get resolves the TargetConfig from its Provider and passes it to the module method through
 * the static helper, which throws on a null result.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This ScopeMetadata names no scope, unlike the other ActivityModule factories here, which record
 * ActivityScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_LoginIABLicenceProvider$disco_releaseFactory implements Factory<IABLicenceProvider> {
  private final ActivityModule module;

  private final Provider<TargetConfig> targetConfigProvider;

  public ActivityModule_LoginIABLicenceProvider$disco_releaseFactory(ActivityModule module,
      Provider<TargetConfig> targetConfigProvider) {
    this.module = module;
    this.targetConfigProvider = targetConfigProvider;
  }

  @Override
  public IABLicenceProvider get() {
    return loginIABLicenceProvider$disco_release(module, targetConfigProvider.get());
  }

  public static ActivityModule_LoginIABLicenceProvider$disco_releaseFactory create(
      ActivityModule module, Provider<TargetConfig> targetConfigProvider) {
    return new ActivityModule_LoginIABLicenceProvider$disco_releaseFactory(module, targetConfigProvider);
  }

  public static IABLicenceProvider loginIABLicenceProvider$disco_release(ActivityModule instance,
      TargetConfig targetConfig) {
    // Whatever the module builds from the TargetConfig is returned unchanged, unless it is null,
    // in which case this throws.
    return Preconditions.checkNotNullFromProvides(instance.loginIABLicenceProvider$disco_release(targetConfig));
  }
}
