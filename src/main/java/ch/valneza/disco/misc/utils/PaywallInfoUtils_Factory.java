/*
 * Assembles a PaywallInfoUtils from seven dependencies: a StringProvider, an OIDCLoginController,
 * a PaywallEventsLogger, a PianoEntitlementController, a PianoEventsLogger, UnityPreferenceUtils
 * and a PaywallSystemManager. Construction happens in two steps. The factory constructor only
 * keeps the seven providers, then get() resolves them all and hands the values to newInstance, the
 * only call of the PaywallInfoUtils constructor. The scope metadata records no scope, and get()
 * returns a new object every time.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaywallInfoUtils_Factory implements Factory<PaywallInfoUtils> {
  // Kept as a provider so the string source is looked up at each get() rather than when the
  // factory is created.
  private final Provider<StringProvider> stringsProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoEventsLogger> pianoEventsLoggerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public PaywallInfoUtils_Factory(Provider<StringProvider> stringsProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoEventsLogger> pianoEventsLoggerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    // These assignments only store the providers; nothing is resolved until get().
    this.stringsProvider = stringsProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallEventsLoggerProvider = paywallEventsLoggerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoEventsLoggerProvider = pianoEventsLoggerProvider;
    this.unityPreferencesUtilsProvider = unityPreferencesUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public PaywallInfoUtils get() {
    // Resolves the seven providers in the order of the PaywallInfoUtils constructor parameters. If
    // any provider throws, no object is built and the exception reaches the caller.
    return newInstance(stringsProvider.get(), oIDCLoginControllerProvider.get(), paywallEventsLoggerProvider.get(), pianoEntitlementControllerProvider.get(), pianoEventsLoggerProvider.get(), unityPreferencesUtilsProvider.get(), paywallSystemManagerProvider.get());
  }

  // Static form of the constructor, with the same seven providers in the same order.
  public static PaywallInfoUtils_Factory create(Provider<StringProvider> stringsProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoEventsLogger> pianoEventsLoggerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PaywallInfoUtils_Factory(stringsProvider, oIDCLoginControllerProvider, paywallEventsLoggerProvider, pianoEntitlementControllerProvider, pianoEventsLoggerProvider, unityPreferencesUtilsProvider, paywallSystemManagerProvider);
  }

  // Builds directly from already resolved values with no providers involved, passing its seven
  // arguments to the constructor unchanged and in the same order.
  public static PaywallInfoUtils newInstance(StringProvider strings,
      OIDCLoginController oIDCLoginController, PaywallEventsLogger paywallEventsLogger,
      PianoEntitlementController pianoEntitlementController, PianoEventsLogger pianoEventsLogger,
      UnityPreferenceUtils unityPreferencesUtils, PaywallSystemManager paywallSystemManager) {
    return new PaywallInfoUtils(strings, oIDCLoginController, paywallEventsLogger, pianoEntitlementController, pianoEventsLogger, unityPreferencesUtils, paywallSystemManager);
  }
}
