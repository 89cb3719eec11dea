/*
 * Delivers a PianoRemoteConfigParametersProvider produced by PaywallPianoModule from a
 * PaywallPianoInitializer. The factory holds a provider for the initializer. get resolves it and
 * passes it to the static provideRemoteConfigParametersProvider, which calls the module's INSTANCE
 * and then checkNotNullFromProvides.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;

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
public final class PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory implements Factory<PianoRemoteConfigParametersProvider> {
  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PianoRemoteConfigParametersProvider get() {
    // No result is stored, so repeated get calls reach the module each time. Within this class,
    // the ActivityScope in ScopeMetadata is only metadata.
    return provideRemoteConfigParametersProvider(paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory create(
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(paywallPianoInitializerProvider);
  }

  public static PianoRemoteConfigParametersProvider provideRemoteConfigParametersProvider(
      PaywallPianoInitializer paywallPianoInitializer) {
    // A null from the module raises NullPointerException here, so null never reaches whatever
    // asked for the parameters provider.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideRemoteConfigParametersProvider(paywallPianoInitializer));
  }
}
