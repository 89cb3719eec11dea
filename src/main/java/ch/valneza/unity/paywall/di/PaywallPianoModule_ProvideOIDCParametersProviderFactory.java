/*
 * Supplies an OIDCParametersProvider by asking the static INSTANCE of PaywallPianoModule to build
 * one from a PaywallPianoInitializer. get resolves the initializer from its javax.inject provider
 * and passes it to the static provideOIDCParametersProvider, which rejects a null result. The
 * ActivityScope value in ScopeMetadata only records the binding's scope. This class keeps no
 * instance, so each get call runs the module method again.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;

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
public final class PaywallPianoModule_ProvideOIDCParametersProviderFactory implements Factory<OIDCParametersProvider> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideOIDCParametersProviderFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public OIDCParametersProvider get() {
    return provideOIDCParametersProvider(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCParametersProviderFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideOIDCParametersProviderFactory(paywallPianoInitializerProvider);
  }

  public static OIDCParametersProvider provideOIDCParametersProvider(
      PaywallPianoInitializer paywallPianoInitializer) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // problem surfaces here and not at a later use.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCParametersProvider(paywallPianoInitializer));
  }
}
