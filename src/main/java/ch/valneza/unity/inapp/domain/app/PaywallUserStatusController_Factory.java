/*
 * Supplies PaywallUserStatusController objects to Dagger from seven providers: the in-app manager,
 * a daily pass checker, the paywall system manager, an OIDC login controller, AboProductsManager,
 * an entitlement controller and in-app preference utilities. The constructor and create only store
 * the providers. get resolves each provider once, in parameter order, and passes the seven values
 * to newInstance, which calls the controller constructor. ScopeMetadata names ActivityScope, but
 * the factory holds no instance, so every get call returns a new controller.
 */
package ch.valneza.unity.inapp.domain.app;

import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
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
public final class PaywallUserStatusController_Factory implements Factory<PaywallUserStatusController> {
  private final Provider<InAppManager> inAppManagerProvider;

  /**
   * The field is named daypassCheckerProvider while its type is DailyPassChecker, and create and
   * newInstance keep that spelling, so search by type when tracing where it is used.
   */
  private final Provider<DailyPassChecker> daypassCheckerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<PianoEntitlementController> entitlementControllerProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  public PaywallUserStatusController_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<DailyPassChecker> daypassCheckerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.daypassCheckerProvider = daypassCheckerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.entitlementControllerProvider = entitlementControllerProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
  }

  /**
   * All seven provider calls run before the constructor. If any of them throws, no controller is
   * built, and the providers already called have still produced their values.
   */
  @Override
  public PaywallUserStatusController get() {
    return newInstance(inAppManagerProvider.get(), daypassCheckerProvider.get(), paywallSystemManagerProvider.get(), oidcLoginControllerProvider.get(), aboProductsManagerProvider.get(), entitlementControllerProvider.get(), inAppPreferenceUtilsProvider.get());
  }

  public static PaywallUserStatusController_Factory create(
      Provider<InAppManager> inAppManagerProvider,
      Provider<DailyPassChecker> daypassCheckerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    return new PaywallUserStatusController_Factory(inAppManagerProvider, daypassCheckerProvider, paywallSystemManagerProvider, oidcLoginControllerProvider, aboProductsManagerProvider, entitlementControllerProvider, inAppPreferenceUtilsProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build the controller without any providers;
   * the argument order matches the controller constructor.
   */
  public static PaywallUserStatusController newInstance(InAppManager inAppManager,
      DailyPassChecker daypassChecker, PaywallSystemManager paywallSystemManager,
      OIDCLoginController oidcLoginController, AboProductsManager aboProductsManager,
      PianoEntitlementController entitlementController,
      InAppPreferenceUtils inAppPreferenceUtils) {
    return new PaywallUserStatusController(inAppManager, daypassChecker, paywallSystemManager, oidcLoginController, aboProductsManager, entitlementController, inAppPreferenceUtils);
  }
}
