/*
 * Supplies PaywallActivityInitializer objects to Dagger. Seven providers are stored. Each get()
 * asks them in field order for: the paywall manager, the Piano activity initializer, the system
 * manager, the Piano paywall utilities, the application state manager, the OIDC login controller
 * and the entitlement controller. It then hands them to newInstance, which calls the constructor.
 * The system manager, OIDC login controller, entitlement controller and Piano paywall utilities
 * are also direct dependencies of PaywallManager, so these kinds of objects reach the initializer
 * both directly and through the manager.
 */
package ch.valneza.unity.paywall.domain.initializers;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaywallActivityInitializer_Factory implements Factory<PaywallActivityInitializer> {
  /**
   * Resolving this provider may itself build a PaywallManager, with its own system manager, OIDC
   * login controller, entitlement controller and utilities. Whether those are the same objects as
   * the ones from the providers below depends on how the providers were wired, since each is asked
   * separately.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not construct a
   * PaywallManager or any other dependency.
   */
  public PaywallActivityInitializer_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.paywallPianoActivityInitializerProvider = paywallPianoActivityInitializerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  @Override
  public PaywallActivityInitializer get() {
    // The paywall manager is resolved first. If its provider or any later one throws, the rest are
    // not asked and no initializer is created.
    return newInstance(paywallManagerProvider.get(), paywallPianoActivityInitializerProvider.get(), paywallSystemManagerProvider.get(), pianoPaywallUtilsProvider.get(), applicationStateManagerProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get());
  }

  public static PaywallActivityInitializer_Factory create(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new PaywallActivityInitializer_Factory(paywallManagerProvider, paywallPianoActivityInitializerProvider, paywallSystemManagerProvider, pianoPaywallUtilsProvider, applicationStateManagerProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider);
  }

  /**
   * Every parameter has a distinct type, so a wrong argument order fails to compile. The caller
   * decides whether the system manager, OIDC controller and entitlement controller passed here are
   * the same ones held by the given manager; nothing here checks it.
   */
  public static PaywallActivityInitializer newInstance(PaywallManager paywallManager,
      PaywallPianoActivityInitializer paywallPianoActivityInitializer,
      PaywallSystemManager paywallSystemManager, PianoPaywallUtils pianoPaywallUtils,
      ApplicationStateManager applicationStateManager, OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementController) {
    return new PaywallActivityInitializer(paywallManager, paywallPianoActivityInitializer, paywallSystemManager, pianoPaywallUtils, applicationStateManager, oidcLoginController, pianoEntitlementController);
  }
}
