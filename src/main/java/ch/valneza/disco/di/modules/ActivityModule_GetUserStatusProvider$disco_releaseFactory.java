/*
 * Dagger factory that exposes a PaywallUserStatusController as a UserStatusProvider through
 * ActivityModule. Each get resolves the controller from its Provider and passes it to the module
 * through the static helper, which throws on a null result. The resulting UserStatusProvider type
 * is the input that the GetPaywallUserStatusProvider factory in this package asks for.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_GetUserStatusProvider$disco_releaseFactory implements Factory<UserStatusProvider> {
  private final ActivityModule module;

  /**
   * Holds PaywallUserStatusController values, though the name says status provider. Resolved on
   * each get.
   */
  private final Provider<PaywallUserStatusController> paywallUserStatusProvider;

  public ActivityModule_GetUserStatusProvider$disco_releaseFactory(ActivityModule module,
      Provider<PaywallUserStatusController> paywallUserStatusProvider) {
    this.module = module;
    this.paywallUserStatusProvider = paywallUserStatusProvider;
  }

  @Override
  public UserStatusProvider get() {
    return getUserStatusProvider$disco_release(module, paywallUserStatusProvider.get());
  }

  public static ActivityModule_GetUserStatusProvider$disco_releaseFactory create(
      ActivityModule module,
      Provider<PaywallUserStatusController> paywallUserStatusProvider) {
    return new ActivityModule_GetUserStatusProvider$disco_releaseFactory(module, paywallUserStatusProvider);
  }

  public static UserStatusProvider getUserStatusProvider$disco_release(ActivityModule instance,
      PaywallUserStatusController paywallUserStatusProvider) {
    // Rejects a null module result here instead of letting it reach the injected class.
    return Preconditions.checkNotNullFromProvides(instance.getUserStatusProvider$disco_release(paywallUserStatusProvider));
  }
}
