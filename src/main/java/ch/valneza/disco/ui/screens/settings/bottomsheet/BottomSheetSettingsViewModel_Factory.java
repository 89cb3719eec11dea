/*
 * Builds BottomSheetSettingsViewModel instances for Dagger from eleven dependencies. The
 * constructor, or create, stores one Provider per view model constructor argument. get pulls a
 * value from every provider and passes them to newInstance, which calls the view model's
 * constructor with the same arguments in the same order. newInstance is public and static, so a
 * view model can also be built from ready-made objects without any Provider. The factory holds no
 * state beyond the providers and caches nothing.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetSettingsViewModel_Factory implements Factory<BottomSheetSettingsViewModel> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<PianoEntitlementController> entitlementControllerProvider;

  private final Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider;

  /**
   * A Provider of UserAccountConfigProvider, so get yields the config provider object itself, not
   * a config value.
   */
  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<FirebaseEventsTracker> eventsTrackerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  /**
   * Only stores the providers; none is queried here, so building the factory triggers no
   * dependency creation.
   */
  public BottomSheetSettingsViewModel_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<FirebaseEventsTracker> eventsTrackerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.entitlementControllerProvider = entitlementControllerProvider;
    this.discAppWebNavigatorProvider = discAppWebNavigatorProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.pushApiProvider = pushApiProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
  }

  @Override
  public BottomSheetSettingsViewModel get() {
    // Providers are queried in constructor argument order, one get each. If one throws, the
    // earlier ones have already been asked and no view model is built.
    return newInstance(topNavigatorControllerProvider.get(), settingsItemsProvider.get(), paywallUserStatusControllerProvider.get(), paywallManagerProvider.get(), entitlementControllerProvider.get(), discAppWebNavigatorProvider.get(), userAccountConfigProvider.get(), eventsTrackerProvider.get(), connectivityListenerDelegateProvider.get(), pushApiProvider.get(), oidcLoginControllerProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static BottomSheetSettingsViewModel_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<FirebaseEventsTracker> eventsTrackerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    return new BottomSheetSettingsViewModel_Factory(topNavigatorControllerProvider, settingsItemsProvider, paywallUserStatusControllerProvider, paywallManagerProvider, entitlementControllerProvider, discAppWebNavigatorProvider, userAccountConfigProvider, eventsTrackerProvider, connectivityListenerDelegateProvider, pushApiProvider, oidcLoginControllerProvider);
  }

  /**
   * The parameters are positional and mirror the view model constructor. SettingsItemsProvider and
   * UserAccountConfigProvider arrive here as plain objects, not wrapped in a Provider, and are
   * handed on as they are.
   */
  public static BottomSheetSettingsViewModel newInstance(
      TopNavigatorController topNavigatorController, SettingsItemsProvider settingsItemsProvider,
      PaywallUserStatusController paywallUserStatusController, PaywallManager paywallManager,
      PianoEntitlementController entitlementController, DiscoAppWebNavigator discAppWebNavigator,
      UserAccountConfigProvider userAccountConfigProvider, FirebaseEventsTracker eventsTracker,
      ConnectivityListenerDelegate connectivityListenerDelegate, UnityPushApi pushApi,
      OIDCLoginController oidcLoginController) {
    // Calls the constructor directly, so each call, and therefore each get, yields a distinct view
    // model; any sharing has to come from scoping outside this class.
    return new BottomSheetSettingsViewModel(topNavigatorController, settingsItemsProvider, paywallUserStatusController, paywallManager, entitlementController, discAppWebNavigator, userAccountConfigProvider, eventsTracker, connectivityListenerDelegate, pushApi, oidcLoginController);
  }
}
