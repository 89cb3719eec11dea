/*
 * Yields the PianoEntitlementController that PaywallPianoModule builds from a
 * PaywallPianoInitializer. create wraps the initializer provider in a new factory. get resolves
 * that provider and forwards the initializer to the static providePianoEntitlementController,
 * which delegates to the module INSTANCE.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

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
public final class PaywallPianoModule_ProvidePianoEntitlementControllerFactory implements Factory<PianoEntitlementController> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementControllerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoEntitlementController get() {
    return providePianoEntitlementController(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementControllerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementControllerFactory(paywallPianoInitializerProvider);
  }

  public static PianoEntitlementController providePianoEntitlementController(
      PaywallPianoInitializer paywallPianoInitializer) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // get never returns null. The ActivityScope noted in ScopeMetadata is not applied in this
    // class, which goes through the module on every call.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementController(paywallPianoInitializer));
  }
}
