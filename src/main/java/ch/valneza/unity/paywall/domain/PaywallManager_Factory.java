/*
 * Supplies PaywallManager objects to Dagger. The nine providers given to create or the constructor
 * are stored. Each get() asks every one of them for a value and hands the results, in the same
 * order, to newInstance, which calls the PaywallManager constructor. The activity scope named in
 * the metadata is not enforced here: get() never caches, so any reuse of one manager must come
 * from whatever wraps this factory. newInstance can also be called directly with objects the
 * caller already holds.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallManager_Factory implements Factory<PaywallManager> {
  /**
   * None of the nine provider fields is checked for null. A null one only fails when get() reaches
   * it, with a NullPointerException, and by then the providers before it have already been asked.
   */
  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPianoComposeController> pianoComposeControllerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<CookiesUtils> cookiesUtilsProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory constructs no
   * dependency.
   */
  public PaywallManager_Factory(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> pianoComposeControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<UnityRepository> unityRepositoryProvider) {
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallEventsLoggerProvider = paywallEventsLoggerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.cookiesUtilsProvider = cookiesUtilsProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
  }

  @Override
  public PaywallManager get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // listeners updater to the repository. If one throws, the later ones are not asked and no
    // manager is built.
    return newInstance(paywallStateListenersUpdaterProvider.get(), paywallEventsLoggerProvider.get(), paywallSystemManagerProvider.get(), pianoComposeControllerProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), cookiesUtilsProvider.get(), unityRepositoryProvider.get());
  }

  /**
   * Static form of the constructor. It returns a new factory over the same nine providers, kept in
   * the same order.
   */
  public static PaywallManager_Factory create(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> pianoComposeControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<UnityRepository> unityRepositoryProvider) {
    return new PaywallManager_Factory(paywallStateListenersUpdaterProvider, paywallEventsLoggerProvider, paywallSystemManagerProvider, pianoComposeControllerProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, cookiesUtilsProvider, unityRepositoryProvider);
  }

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * instead of silently mixing dependencies up. Nulls are not rejected here and go straight to the
   * constructor.
   */
  public static PaywallManager newInstance(PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallEventsLogger paywallEventsLogger, PaywallSystemManager paywallSystemManager,
      DiscoPianoComposeController pianoComposeController,
      OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementController,
      PianoPaywallUtils pianoPaywallUtils, CookiesUtils cookiesUtils, UnityRepository unityRepository) {
    return new PaywallManager(paywallStateListenersUpdater, paywallEventsLogger, paywallSystemManager, pianoComposeController, oidcLoginController, pianoEntitlementController, pianoPaywallUtils, cookiesUtils, unityRepository);
  }
}
