/*
 * Hands out the PianoComposeController taken from PaywallPianoModule, with a
 * PaywallPianoInitializer as its only input. get pulls the initializer from its provider and
 * passes it to the static providePianoComposeController. That method calls the module's INSTANCE
 * and requires a non-null return. Code that already holds an initializer can call the static
 * method directly and skip the provider.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;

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
public final class PaywallPianoModule_ProvidePianoComposeControllerFactory implements Factory<PianoComposeController> {
  // Kept as a provider so the initializer is resolved only when a controller is requested.
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoComposeControllerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoComposeController get() {
    return providePianoComposeController(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoComposeControllerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoComposeControllerFactory(paywallPianoInitializerProvider);
  }

  public static PianoComposeController providePianoComposeController(
      PaywallPianoInitializer paywallPianoInitializer) {
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoComposeController(paywallPianoInitializer));
  }
}
