/*
 * Obtains a PianoEntitlementTokenProvider from PaywallPianoModule for a given
 * PaywallPianoInitializer. A caller first makes the factory through create or the constructor,
 * passing the initializer provider. It then calls get, which resolves the initializer and runs the
 * static providePianoEntitlementTokenProvider.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory implements Factory<PianoEntitlementTokenProvider> {
  // The only dependency: every object this factory returns is derived from the initializer this
  // provider yields.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoEntitlementTokenProvider get() {
    return providePianoEntitlementTokenProvider(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementTokenProviderFactory(paywallPianoInitializerProvider);
  }

  public static PianoEntitlementTokenProvider providePianoEntitlementTokenProvider(
      PaywallPianoInitializer paywallPianoInitializer) {
    // The module is called through its static INSTANCE, and checkNotNullFromProvides turns a null
    // return into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementTokenProvider(paywallPianoInitializer));
  }
}
