/*
 * Dagger factory that turns a PrivacyPolicyProvider into an AppPrivacyPolicyUrlProvider through
 * ActivityModule. On each get it resolves the PrivacyPolicyProvider from its injected Provider,
 * then passes it to the module method through the static helper, which throws if the module
 * returns null.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.app.PrivacyPolicyProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory implements Factory<AppPrivacyPolicyUrlProvider> {
  private final ActivityModule module;

  /**
   * Resolved again on every get, not when the factory is constructed, so building the factory does
   * not create its dependency.
   */
  private final Provider<PrivacyPolicyProvider> privacyPolicyProvider;

  public ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory(ActivityModule module,
      Provider<PrivacyPolicyProvider> privacyPolicyProvider) {
    this.module = module;
    this.privacyPolicyProvider = privacyPolicyProvider;
  }

  @Override
  public AppPrivacyPolicyUrlProvider get() {
    return getAppPrivacyPolicyUrl$disco_release(module, privacyPolicyProvider.get());
  }

  public static ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory create(
      ActivityModule module, Provider<PrivacyPolicyProvider> privacyPolicyProvider) {
    return new ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory(module, privacyPolicyProvider);
  }

  public static AppPrivacyPolicyUrlProvider getAppPrivacyPolicyUrl$disco_release(ActivityModule instance,
      PrivacyPolicyProvider privacyPolicyProvider) {
    // The static form lets generated component code call the module with an instance it already
    // holds, skipping the Provider; the null check applies on both paths.
    return Preconditions.checkNotNullFromProvides(instance.getAppPrivacyPolicyUrl$disco_release(privacyPolicyProvider));
  }
}
