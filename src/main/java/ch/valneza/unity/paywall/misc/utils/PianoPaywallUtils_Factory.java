/*
 * Supplies PianoPaywallUtils objects to Dagger from a PianoUserStatusProvider, an
 * OIDCLoginController and a PaywallSystemManager. get() resolves each provider once and forwards
 * the values to newInstance, which calls the constructor. create wraps a set of providers in a new
 * factory. ScopeMetadata is empty here, so no scope is recorded for this binding, and each get()
 * call yields a separate instance unless its holder caches it.
 */
package ch.valneza.unity.paywall.misc.utils;

import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PianoPaywallUtils_Factory implements Factory<PianoPaywallUtils> {
  /**
   * The name has no Provider suffix, but this is a provider of PianoUserStatusProvider and is
   * resolved only in get().
   */
  private final Provider<PianoUserStatusProvider> pianoUserStatusProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public PianoPaywallUtils_Factory(Provider<PianoUserStatusProvider> pianoUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.pianoUserStatusProvider = pianoUserStatusProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public PianoPaywallUtils get() {
    // The providers are asked in constructor order: user status, then the OIDC login controller,
    // then the paywall system manager.
    return newInstance(pianoUserStatusProvider.get(), oidcLoginControllerProvider.get(), paywallSystemManagerProvider.get());
  }

  public static PianoPaywallUtils_Factory create(
      Provider<PianoUserStatusProvider> pianoUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PianoPaywallUtils_Factory(pianoUserStatusProvider, oidcLoginControllerProvider, paywallSystemManagerProvider);
  }

  public static PianoPaywallUtils newInstance(PianoUserStatusProvider pianoUserStatusProvider,
      OIDCLoginController oidcLoginController, PaywallSystemManager paywallSystemManager) {
    return new PianoPaywallUtils(pianoUserStatusProvider, oidcLoginController, paywallSystemManager);
  }
}
