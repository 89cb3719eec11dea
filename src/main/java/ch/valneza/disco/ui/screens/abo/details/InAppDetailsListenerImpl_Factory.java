/*
 * Builds InAppDetailsListenerImpl objects by constructor alone, from six providers stored when the
 * factory is made. get() takes one value from each provider in this order: activity, top navigator
 * controller, paywall view model, user account config, paywall system manager, Firebase config
 * values. It passes them to newInstance, which calls the constructor with the same order. create
 * and the public constructor only store the providers, and no field injection follows
 * construction.
 */
package ch.valneza.disco.ui.screens.abo.details;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class InAppDetailsListenerImpl_Factory implements Factory<InAppDetailsListenerImpl> {
  // Each of these providers is consulted once per get() call. The factory keeps no built object,
  // so two get() calls produce two separate listeners.
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallViewModel> paywallViewModelProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public InAppDetailsListenerImpl_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallViewModelProvider = paywallViewModelProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  // Java evaluates the arguments left to right. If one provider throws, no listener is built, and
  // the providers before it in the list have already been asked.
  @Override
  public InAppDetailsListenerImpl get() {
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get(), paywallViewModelProvider.get(), userAccountConfigProvider.get(), paywallSystemManagerProvider.get(), firebaseConfigValuesProvider.get());
  }

  // Equivalent to calling the constructor. Nothing is validated here, so a null provider only
  // fails with a NullPointerException once get() reaches it.
  public static InAppDetailsListenerImpl_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    return new InAppDetailsListenerImpl_Factory(activityProvider, topNavigatorControllerProvider, paywallViewModelProvider, userAccountConfigProvider, paywallSystemManagerProvider, firebaseConfigValuesProvider);
  }

  // Lets a caller that already holds all six values build a listener without any providers,
  // exactly as get() does after resolving them. The arguments must follow the constructor's order.
  public static InAppDetailsListenerImpl newInstance(Activity activity,
      TopNavigatorController topNavigatorController, PaywallViewModel paywallViewModel,
      UserAccountConfigProvider userAccountConfigProvider,
      PaywallSystemManager paywallSystemManager,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new InAppDetailsListenerImpl(activity, topNavigatorController, paywallViewModel, userAccountConfigProvider, paywallSystemManager, firebaseConfigValuesProvider);
  }
}
