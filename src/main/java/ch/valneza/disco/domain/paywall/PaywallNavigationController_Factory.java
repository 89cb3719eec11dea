/*
 * Builds PaywallNavigationController objects from nine injected providers, offering both a factory
 * path (create, then get) and a direct path (newInstance) that end in the same constructor call.
 * get() pulls one value from every provider and forwards them to newInstance, which passes them to
 * the controller's constructor in the same order. This class keeps no cached instance, so each
 * get() yields a new controller; the activity-scope name in the annotation is only metadata here.
 */
package ch.valneza.disco.domain.paywall;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
public final class PaywallNavigationController_Factory implements Factory<PaywallNavigationController> {
  /**
   * The constructor stores each provider field once, and only get() reads them, so every provider
   * is queried again on each get() call rather than when the factory is built.
   */
  private final Provider<TopNavigatorController> topNavigatorProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Supplies a LoginFragmentListener, which newInstance receives as its paywallLoginListener
   * argument.
   */
  private final Provider<LoginFragmentListener> paywallLoginListenerImplProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  /**
   * The activity is requested as a FragmentActivity, a narrower type than the plain Activity that
   * the registration overlay detector factory asks for.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  /**
   * Only stores the providers and creates no dependency, so building the factory never triggers
   * construction of the controller's collaborators.
   */
  public PaywallNavigationController_Factory(Provider<TopNavigatorController> topNavigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<LoginFragmentListener> paywallLoginListenerImplProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    this.topNavigatorProvider = topNavigatorProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallLoginListenerImplProvider = paywallLoginListenerImplProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.activityProvider = activityProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
  }

  /**
   * Resolves all nine providers left to right, the order Java evaluates arguments, and hands the
   * results to newInstance. Whether each value is new or shared depends on that provider's own
   * binding, and an exception from any provider stops construction before the controller is built.
   */
  @Override
  public PaywallNavigationController get() {
    return newInstance(topNavigatorProvider.get(), paywallStateListenersUpdaterProvider.get(), paywallUserStatusControllerProvider.get(), paywallSystemManagerProvider.get(), paywallLoginListenerImplProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), activityProvider.get(), pianoOverlayListenerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and adds no caching or checks of its
   * own.
   */
  public static PaywallNavigationController_Factory create(
      Provider<TopNavigatorController> topNavigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<LoginFragmentListener> paywallLoginListenerImplProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    return new PaywallNavigationController_Factory(topNavigatorProvider, paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, paywallSystemManagerProvider, paywallLoginListenerImplProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, activityProvider, pianoOverlayListenerProvider);
  }

  /**
   * Constructs the controller directly from ready values without providers; get() also goes
   * through here, so both paths build the controller the same way.
   */
  public static PaywallNavigationController newInstance(TopNavigatorController topNavigatorController,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallUserStatusController paywallUserStatusController,
      PaywallSystemManager paywallSystemManager, LoginFragmentListener paywallLoginListener,
      PianoEntitlementController pianoEntitlementController, PianoPaywallUtils pianoPaywallUtils,
      FragmentActivity activity, PianoOverlayListener pianoOverlayListener) {
    return new PaywallNavigationController(topNavigatorController, paywallStateListenersUpdater, paywallUserStatusController, paywallSystemManager, paywallLoginListener, pianoEntitlementController, pianoPaywallUtils, activity, pianoOverlayListener);
  }
}
