/*
 * Supplies TopNavigatorController objects to Dagger from ten providers. These cover navigation
 * state (the LocalCiceroneHolder and the main navigation controller provider), the Activity and
 * its FragmentManager, paywall and account configuration, Piano event logging, OIDC login, push
 * messaging and dialog help. Building the factory only stores the providers. get() resolves each
 * provider once and forwards the results to newInstance, which calls the controller's constructor.
 * Nothing is cached here, so every get() yields a new controller even though the scope metadata
 * names the activity scope; any reuse must be arranged by whatever holds this factory.
 */
package ch.valneza.disco.ui.navigation.level.top;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class TopNavigatorController_Factory implements Factory<TopNavigatorController> {
  /**
   * MainNavigationControllerProvider_Factory passes its holder provider through untouched. This
   * class does the opposite: it resolves the LocalCiceroneHolder in get() and gives the controller
   * a plain instance.
   */
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Holds a provider of MainNavigationControllerProvider. get() resolves it, so the controller
   * receives the object itself, not this provider.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PianoEventsLogger> painoEventsLoggerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  public TopNavigatorController_Factory(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<Activity> activityProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoEventsLogger> painoEventsLoggerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<UnityPushApi> pushApiProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    // The constructor only assigns fields, and none of the providers is called until get().
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.painoEventsLoggerProvider = painoEventsLoggerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.pushApiProvider = pushApiProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
  }

  @Override
  public TopNavigatorController get() {
    // Resolves all ten providers left to right, in constructor order. If any of them throws, the
    // later providers are not asked and no controller is built.
    return newInstance(ciceroneHolderProvider.get(), activityProvider.get(), fragmentManagerProvider.get(), mainNavigationControllerProvider.get(), paywallSystemManagerProvider.get(), painoEventsLoggerProvider.get(), userAccountConfigProvider.get(), pushApiProvider.get(), dialogHelperProvider.get(), oidcLoginControllerProvider.get());
  }

  public static TopNavigatorController_Factory create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoEventsLogger> painoEventsLoggerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<UnityPushApi> pushApiProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    // Wraps the ten providers without resolving any of them, so creating the factory calls none of
    // the dependencies.
    return new TopNavigatorController_Factory(ciceroneHolderProvider, activityProvider, fragmentManagerProvider, mainNavigationControllerProvider, paywallSystemManagerProvider, painoEventsLoggerProvider, userAccountConfigProvider, pushApiProvider, dialogHelperProvider, oidcLoginControllerProvider);
  }

  public static TopNavigatorController newInstance(
      LocalCiceroneHolder ciceroneHolder, Activity activity, FragmentManager fragmentManager,
      MainNavigationControllerProvider mainNavigationController,
      PaywallSystemManager paywallSystemManager, PianoEventsLogger painoEventsLogger,
      UserAccountConfigProvider userAccountConfigProvider, UnityPushApi pushApi,
      DialogHelper dialogHelper, OIDCLoginController oidcLoginController) {
    // The ten arguments are passed by position and must keep the constructor's parameter order,
    // including the Activity coming before the FragmentManager.
    return new TopNavigatorController(ciceroneHolder, activity, fragmentManager, mainNavigationController, paywallSystemManager, painoEventsLogger, userAccountConfigProvider, pushApi, dialogHelper, oidcLoginController);
  }
}
