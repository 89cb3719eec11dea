/*
 * Dagger factory that exposes a PaywallLoginListenerImpl as a LoginFragmentListener through
 * ActivityModule. Each get pulls the implementation from instanceProvider and hands it to the
 * module method through the static helper. That helper throws if the module returns null.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_LoginFragmentListener$disco_releaseFactory implements Factory<LoginFragmentListener> {
  private final ActivityModule module;

  /**
   * Resolved once per get call. No instance is stored between calls.
   */
  private final Provider<PaywallLoginListenerImpl> instanceProvider;

  public ActivityModule_LoginFragmentListener$disco_releaseFactory(ActivityModule module,
      Provider<PaywallLoginListenerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public LoginFragmentListener get() {
    return loginFragmentListener$disco_release(module, instanceProvider.get());
  }

  public static ActivityModule_LoginFragmentListener$disco_releaseFactory create(
      ActivityModule module, Provider<PaywallLoginListenerImpl> instanceProvider) {
    return new ActivityModule_LoginFragmentListener$disco_releaseFactory(module, instanceProvider);
  }

  /**
   * instance is the module and instance2 is the listener implementation; the null check covers
   * callers of this method as well as get.
   */
  public static LoginFragmentListener loginFragmentListener$disco_release(ActivityModule instance,
      PaywallLoginListenerImpl instance2) {
    return Preconditions.checkNotNullFromProvides(instance.loginFragmentListener$disco_release(instance2));
  }
}
