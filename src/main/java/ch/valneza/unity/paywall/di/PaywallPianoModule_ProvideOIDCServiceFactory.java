/*
 * Produces the OIDCLoginController that PaywallPianoModule derives from a PaywallPianoInitializer.
 * The constructor and create store the initializer provider. get resolves it and calls
 * provideOIDCService, which delegates to the module's static INSTANCE and checks the result for
 * null. No result is kept here, so repeated get calls reach the module each time.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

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
public final class PaywallPianoModule_ProvideOIDCServiceFactory implements Factory<OIDCLoginController> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideOIDCServiceFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public OIDCLoginController get() {
    // The initializer is fetched on every call, so the controller is built from whatever the
    // provider returns at that moment.
    return provideOIDCService(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCServiceFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideOIDCServiceFactory(paywallPianoInitializerProvider);
  }

  public static OIDCLoginController provideOIDCService(
      PaywallPianoInitializer paywallPianoInitializer) {
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCService(paywallPianoInitializer));
  }
}
