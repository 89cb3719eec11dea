/*
 * Builds DiscoTDATracker from a UnityBrivetroManager, a PaywallStateListenersUpdater and a
 * PaywallPianoInitializer. The three providers are stored untouched. get() resolves each once per
 * call and passes them on in constructor order to newInstance, which creates the tracker. Callers
 * holding the objects already can use newInstance without any providers.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoTDATracker_Factory implements Factory<DiscoTDATracker> {
  // The field name differs from its type name, but it feeds the first constructor argument.
  private final Provider<UnityBrivetroManager> brivetroManagerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public DiscoTDATracker_Factory(Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.brivetroManagerProvider = brivetroManagerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public DiscoTDATracker get() {
    // Providers are asked in argument order and a new tracker comes back each call. An exception
    // from one provider stops the rest from being called.
    return newInstance(brivetroManagerProvider.get(), paywallStateListenersUpdaterProvider.get(), paywallPianoInitializerProvider.get());
  }

  public static DiscoTDATracker_Factory create(
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    // Equivalent to the constructor, and nothing is resolved yet.
    return new DiscoTDATracker_Factory(brivetroManagerProvider, paywallStateListenersUpdaterProvider, paywallPianoInitializerProvider);
  }

  public static DiscoTDATracker newInstance(UnityBrivetroManager brivetroManager,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallPianoInitializer paywallPianoInitializer) {
    return new DiscoTDATracker(brivetroManager, paywallStateListenersUpdater, paywallPianoInitializer);
  }
}
