/*
 * Dagger factory that adapts a UserStatusProvider into a PianoUserStatusProvider through
 * ActivityModule. Get pulls a UserStatusProvider from its Provider on each call and passes it to
 * the module method through the static helper. A null returned by the module fails with an
 * exception at that point.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory implements Factory<PianoUserStatusProvider> {
  private final ActivityModule module;

  /**
   * Takes the UserStatusProvider type that the GetUserStatusProvider factory in this package
   * produces.
   */
  private final Provider<UserStatusProvider> userStatusProvider;

  public ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory(ActivityModule module,
      Provider<UserStatusProvider> userStatusProvider) {
    this.module = module;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public PianoUserStatusProvider get() {
    return getPaywallUserStatusProvider$disco_release(module, userStatusProvider.get());
  }

  public static ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory create(
      ActivityModule module, Provider<UserStatusProvider> userStatusProvider) {
    return new ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory(module, userStatusProvider);
  }

  public static PianoUserStatusProvider getPaywallUserStatusProvider$disco_release(
      ActivityModule instance, UserStatusProvider userStatusProvider) {
    // The null check sits in this static helper, so direct callers that bypass get still have a
    // null module result rejected.
    return Preconditions.checkNotNullFromProvides(instance.getPaywallUserStatusProvider$disco_release(userStatusProvider));
  }
}
