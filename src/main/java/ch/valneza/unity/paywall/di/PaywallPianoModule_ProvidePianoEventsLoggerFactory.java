/*
 * Supplies a PianoEventsLogger by passing a PaywallPianoInitializer to
 * PaywallPianoModule.INSTANCE.providePianoEventsLogger. get is the path through the provider, and
 * the static providePianoEventsLogger is the direct path. Both end in the same module call and the
 * same null check.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;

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
public final class PaywallPianoModule_ProvidePianoEventsLoggerFactory implements Factory<PianoEventsLogger> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvidePianoEventsLoggerFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoEventsLogger get() {
    // Each call resolves the initializer again and asks the module again, because this class
    // caches nothing despite the ActivityScope entry in ScopeMetadata.
    return providePianoEventsLogger(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEventsLoggerFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvidePianoEventsLoggerFactory(paywallPianoInitializerProvider);
  }

  public static PianoEventsLogger providePianoEventsLogger(
      PaywallPianoInitializer paywallPianoInitializer) {
    // Throws NullPointerException if the module returns null, so a successful call always returns
    // a logger.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEventsLogger(paywallPianoInitializer));
  }
}
