/*
 * Supplies PaywallPianoActivityInitializer objects to Dagger, combining the current
 * FragmentActivity, a paywall state listeners updater, a piano overlay listener, a
 * PaywallPianoInitializer and a UserStatusProvider. get() resolves one value from each of the five
 * providers and passes them to newInstance, which calls the constructor in the same parameter
 * order. create builds a factory around a set of providers, while newInstance builds the object by
 * hand. The scope is only recorded in ScopeMetadata, and get() builds a fresh object every time it
 * is called.
 */
package ch.valneza.unity.paywall.domain.piano;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallPianoActivityInitializer_Factory implements Factory<PaywallPianoActivityInitializer> {
  /**
   * Holding a Provider rather than the activity itself means the FragmentActivity is not resolved
   * until get() runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a provider and is
   * only resolved inside get().
   */
  private final Provider<UserStatusProvider> userStatusProvider;

  public PaywallPianoActivityInitializer_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.activityProvider = activityProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public PaywallPianoActivityInitializer get() {
    // The five providers are queried left to right in field order, once per call.
    return newInstance(activityProvider.get(), paywallStateListenersUpdaterProvider.get(), pianoOverlayListenerProvider.get(), paywallPianoInitializerProvider.get(), userStatusProvider.get());
  }

  public static PaywallPianoActivityInitializer_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new PaywallPianoActivityInitializer_Factory(activityProvider, paywallStateListenersUpdaterProvider, pianoOverlayListenerProvider, paywallPianoInitializerProvider, userStatusProvider);
  }

  public static PaywallPianoActivityInitializer newInstance(FragmentActivity activity,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PianoOverlayListener pianoOverlayListener,
      PaywallPianoInitializer paywallPianoInitializer, UserStatusProvider userStatusProvider) {
    return new PaywallPianoActivityInitializer(activity, paywallStateListenersUpdater, pianoOverlayListener, paywallPianoInitializer, userStatusProvider);
  }
}
