/*
 * Assembles an InAppProductsTrackManager for Dagger from twelve providers: pass checkers,
 * AboProductsManager, paywall listeners and state, purchase results, the hosting FragmentActivity,
 * the in-app manager and several paywall helpers. The providers are stored once. Each get call
 * reads every provider exactly once, in constructor parameter order, and forwards the twelve
 * values to newInstance, which calls the manager constructor. ScopeMetadata ties the binding to
 * ActivityScope, yet the factory itself keeps no built manager.
 */
package ch.valneza.unity.inapp.domain;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InAppProductsTrackManager_Factory implements Factory<InAppProductsTrackManager> {
  private final Provider<DailyPassChecker> dailyPassCheckerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency, and the activity is not needed until get runs.
   */
  public InAppProductsTrackManager_Factory(Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<FragmentActivity> activityProvider, Provider<InAppManager> inAppManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    this.dailyPassCheckerProvider = dailyPassCheckerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.inAppPurchaseResultManagerProvider = inAppPurchaseResultManagerProvider;
    this.activityProvider = activityProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.discoPianoComposeControllerProvider = discoPianoComposeControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
  }

  /**
   * Every one of the twelve providers is resolved before the manager is constructed, so if any
   * provider throws, no manager is built and the exception reaches the caller. Each parameter has
   * a different type, so a misordered argument here fails to compile instead of wiring in the
   * wrong dependency.
   */
  @Override
  public InAppProductsTrackManager get() {
    return newInstance(dailyPassCheckerProvider.get(), monthlyPassCheckerProvider.get(), aboProductsManagerProvider.get(), paywallStateListenersUpdaterProvider.get(), inAppPurchaseResultManagerProvider.get(), activityProvider.get(), inAppManagerProvider.get(), paywallSystemManagerProvider.get(), discoPianoComposeControllerProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), inAppPreferenceUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static InAppProductsTrackManager_Factory create(
      Provider<DailyPassChecker> dailyPassCheckerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<FragmentActivity> activityProvider, Provider<InAppManager> inAppManagerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    return new InAppProductsTrackManager_Factory(dailyPassCheckerProvider, monthlyPassCheckerProvider, aboProductsManagerProvider, paywallStateListenersUpdaterProvider, inAppPurchaseResultManagerProvider, activityProvider, inAppManagerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, inAppPreferenceUtilsProvider);
  }

  /**
   * Builds the manager from dependencies that are already resolved, for callers that bypass
   * providers. The activity is the sixth argument, between the purchase result manager and the
   * in-app manager.
   */
  public static InAppProductsTrackManager newInstance(DailyPassChecker dailyPassChecker,
      MonthlyPassChecker monthlyPassChecker, AboProductsManager aboProductsManager,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      InAppPurchaseResultManager inAppPurchaseResultManager, FragmentActivity activity,
      InAppManager inAppManager, PaywallSystemManager paywallSystemManager,
      DiscoPianoComposeController discoPianoComposeController,
      PianoEntitlementController pianoEntitlementController, PianoPaywallUtils pianoPaywallUtils,
      InAppPreferenceUtils inAppPreferenceUtils) {
    // The twelve references go to the constructor unchanged; newInstance adds no checks of its
    // own, so null arguments pass straight through.
    return new InAppProductsTrackManager(dailyPassChecker, monthlyPassChecker, aboProductsManager, paywallStateListenersUpdater, inAppPurchaseResultManager, activity, inAppManager, paywallSystemManager, discoPianoComposeController, pianoEntitlementController, pianoPaywallUtils, inAppPreferenceUtils);
  }
}
