/*
 * Fills the dependency fields of an InAppDetailsFragment that already exists. The injector holds
 * eleven providers. injectMembers first passes one of them to BaseFragment_MembersInjector for the
 * base class field, then reads each remaining provider once and writes its value through a static
 * inject method that assigns the fragment's field directly. Those static methods are public so
 * other injectors can call them, in the same way this one calls BaseFragment_MembersInjector.
 * create() is a static alias for the constructor.
 */
package ch.valneza.unity.inapp.ui;

import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.ui.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor;
import ch.valneza.unity.inapp.domain.AboItemsController;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means every dependency here is looked up by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class InAppDetailsFragment_MembersInjector implements MembersInjector<InAppDetailsFragment> {
  // Feeds the base fragment's screen view tracker. BaseFragment_MembersInjector writes that value,
  // not a method in this class.
  private final Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

  private final Provider<AboItemsController> aboItemsControllerProvider;

  private final Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  // Feeds the fragment's aboFragmentListener field, which is declared as InAppFragmentListener.
  private final Provider<InAppFragmentListener> aboFragmentListenerProvider;

  // Feeds aboActiveContainer. Like the other providers, it may return a shared object or a new
  // one, depending on its binding.
  private final Provider<AboActiveContainer> aboActiveContainerProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  // Only stores the eleven providers and calls none of them, so building the injector resolves no
  // dependency until injectMembers runs.
  public InAppDetailsFragment_MembersInjector(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<AboItemsController> aboItemsControllerProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppFragmentListener> aboFragmentListenerProvider,
      Provider<AboActiveContainer> aboActiveContainerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.inAppPurchaseResultManagerProvider = inAppPurchaseResultManagerProvider;
    this.aboItemsControllerProvider = aboItemsControllerProvider;
    this.baseStatisticsManagerProvider = baseStatisticsManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.aboFragmentListenerProvider = aboFragmentListenerProvider;
    this.aboActiveContainerProvider = aboActiveContainerProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
  }

  // Static alias for the constructor that returns the injector through its MembersInjector
  // interface.
  public static MembersInjector<InAppDetailsFragment> create(
      Provider<FragmentResumeInterceptor> firebaseScreenViewTrackerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider,
      Provider<AboItemsController> aboItemsControllerProvider,
      Provider<BaseStatisticsManager> baseStatisticsManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppFragmentListener> aboFragmentListenerProvider,
      Provider<AboActiveContainer> aboActiveContainerProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider) {
    return new InAppDetailsFragment_MembersInjector(firebaseScreenViewTrackerProvider, aboProductsManagerProvider, inAppPurchaseResultManagerProvider, aboItemsControllerProvider, baseStatisticsManagerProvider, userStatusProvider, paywallStateListenersUpdaterProvider, inAppManagerProvider, aboFragmentListenerProvider, aboActiveContainerProvider, monthlyPassCheckerProvider);
  }

  // Writes all eleven fields of a fragment that must not be null, fetching each value just before
  // it is assigned. If a provider throws, fields set earlier keep their new values and later ones
  // stay as they were. Calling this again on the same fragment overwrites every field with fresh
  // provider results.
  @Override
  public void injectMembers(InAppDetailsFragment instance) {
    // The base class field goes first, through its own injector, before any field declared on
    // InAppDetailsFragment.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectAboProductsManager(instance, aboProductsManagerProvider.get());
    // Each provider is asked once per injection, so two fragments share a purchase result manager
    // only if its binding is scoped to share it.
    injectInAppPurchaseResultManager(instance, inAppPurchaseResultManagerProvider.get());
    injectAboItemsController(instance, aboItemsControllerProvider.get());
    injectBaseStatisticsManager(instance, baseStatisticsManagerProvider.get());
    injectUserStatusProvider(instance, userStatusProvider.get());
    injectPaywallStateListenersUpdater(instance, paywallStateListenersUpdaterProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
    injectAboFragmentListener(instance, aboFragmentListenerProvider.get());
    injectAboActiveContainer(instance, aboActiveContainerProvider.get());
    injectMonthlyPassChecker(instance, monthlyPassCheckerProvider.get());
  }

  // Assigns the field directly with no null check, so the field must be visible from this package
  // and a null argument is stored as null. The annotation names the field this method writes.
  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboProductsManager")
  public static void injectAboProductsManager(InAppDetailsFragment instance,
      AboProductsManager aboProductsManager) {
    instance.aboProductsManager = aboProductsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.inAppPurchaseResultManager")
  public static void injectInAppPurchaseResultManager(InAppDetailsFragment instance,
      InAppPurchaseResultManager inAppPurchaseResultManager) {
    instance.inAppPurchaseResultManager = inAppPurchaseResultManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboItemsController")
  public static void injectAboItemsController(InAppDetailsFragment instance,
      AboItemsController aboItemsController) {
    instance.aboItemsController = aboItemsController;
  }

  // Like the other inject methods, this one can be called on its own to set just one field and
  // leave the rest untouched.
  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.baseStatisticsManager")
  public static void injectBaseStatisticsManager(InAppDetailsFragment instance,
      BaseStatisticsManager baseStatisticsManager) {
    instance.baseStatisticsManager = baseStatisticsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.userStatusProvider")
  public static void injectUserStatusProvider(InAppDetailsFragment instance,
      UserStatusProvider userStatusProvider) {
    instance.userStatusProvider = userStatusProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.paywallStateListenersUpdater")
  public static void injectPaywallStateListenersUpdater(InAppDetailsFragment instance,
      PaywallStateListenersUpdater paywallStateListenersUpdater) {
    instance.paywallStateListenersUpdater = paywallStateListenersUpdater;
  }

  // The object is stored by reference, so later changes to the InAppManager are seen through the
  // fragment's field.
  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.inAppManager")
  public static void injectInAppManager(InAppDetailsFragment instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboFragmentListener")
  public static void injectAboFragmentListener(InAppDetailsFragment instance,
      InAppFragmentListener aboFragmentListener) {
    instance.aboFragmentListener = aboFragmentListener;
  }

  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.aboActiveContainer")
  public static void injectAboActiveContainer(InAppDetailsFragment instance,
      AboActiveContainer aboActiveContainer) {
    instance.aboActiveContainer = aboActiveContainer;
  }

  // This is the last field injectMembers writes, so code that needs every field set should run
  // only after that call returns.
  @InjectedFieldSignature("ch.valneza.unity.inapp.ui.InAppDetailsFragment.monthlyPassChecker")
  public static void injectMonthlyPassChecker(InAppDetailsFragment instance,
      MonthlyPassChecker monthlyPassChecker) {
    instance.monthlyPassChecker = monthlyPassChecker;
  }
}
