/*
 * Returns the PianoWebViewUtils that PaywallPianoModule creates from a PaywallPianoInitializer.
 * The factory stores only the initializer provider. get resolves it and calls the static
 * providePianoWebViewUtils, which invokes the module's INSTANCE and throws NullPointerException on
 * a null result.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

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
public final class PaywallPianoModule_ProvidePianoWebViewUtilsFactory implements Factory<PianoWebViewUtils> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoWebViewUtilsFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoWebViewUtils get() {
    // The initializer is read here and not in the constructor, so building the factory does not
    // yet touch the initializer.
    return providePianoWebViewUtils(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoWebViewUtilsFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    // create and the public constructor do the same thing. Each call gives a new factory that
    // shares the same provider reference.
    return new PaywallPianoModule_ProvidePianoWebViewUtilsFactory(paywallPianoInitializerProvider);
  }

  public static PianoWebViewUtils providePianoWebViewUtils(
      PaywallPianoInitializer paywallPianoInitializer) {
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoWebViewUtils(paywallPianoInitializer));
  }
}
