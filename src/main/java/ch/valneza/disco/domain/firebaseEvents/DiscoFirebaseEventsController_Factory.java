/*
 * Supplies DiscoFirebaseEventsController objects, which need eleven collaborators: a local event
 * tracker, an alert manager, the hosting FragmentActivity, paywall status, listener and manager
 * objects, dialog navigation, in-app update and update-status helpers, the application state
 * manager and the push API. The constructor and create() store one Provider per collaborator.
 * get() draws a value from each Provider in the listed order and passes all eleven to
 * newInstance(), which calls the controller constructor. The factory holds no instance, so every
 * get() builds a new controller and queries all eleven Providers again.
 */
package ch.valneza.disco.domain.firebaseEvents;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded as metadata only; this class does not limit the controller to one per
 * activity.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoFirebaseEventsController_Factory implements Factory<DiscoFirebaseEventsController> {
  /**
   * Field order mirrors the parameter order of newInstance() and the controller constructor.
   * Keeping the lists aligned is what lets get() pass values by position.
   */
  private final Provider<LocalAppEventsTracker> localEventsTrackerProvider;

  private final Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  /**
   * The activity is third in every argument list, between the alert manager and the paywall status
   * controller. Any new dependency has to be inserted at the same position in the constructor,
   * create(), get() and newInstance().
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider;

  /**
   * PaywallManager is also used by DownloadFeedsController_Factory. Whether both controllers see
   * the same manager depends on the Provider each factory receives, not on the factories.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  /**
   * This field is named pushApiProvider here, while DiscoAppStatusProvider_Factory names it
   * unityPushApiProvider. Both request UnityPushApi, and neither factory records a qualifier.
   */
  private final Provider<UnityPushApi> pushApiProvider;

  public DiscoFirebaseEventsController_Factory(
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<UnityPushApi> pushApiProvider) {
    this.localEventsTrackerProvider = localEventsTrackerProvider;
    this.firebaseAlertManagerProvider = firebaseAlertManagerProvider;
    this.activityProvider = activityProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.fragmentDialogNavigationProvider = fragmentDialogNavigationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.inAppUpdatesManagerProvider = inAppUpdatesManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public DiscoFirebaseEventsController get() {
    // One call here makes eleven Provider.get() calls, left to right, and then one constructor
    // call. An exception from any Provider ends the call before the controller exists.
    return newInstance(localEventsTrackerProvider.get(), firebaseAlertManagerProvider.get(), activityProvider.get(), paywallUserStatusControllerProvider.get(), paywallStateListenersUpdaterProvider.get(), fragmentDialogNavigationProvider.get(), paywallManagerProvider.get(), inAppUpdatesManagerProvider.get(), applicationStateManagerProvider.get(), appUpdateStatusDetectorProvider.get(), pushApiProvider.get());
  }

  /**
   * Static equivalent of the constructor with no argument checks; a null Provider fails only when
   * get() dereferences it.
   */
  public static DiscoFirebaseEventsController_Factory create(
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<UnityPushApi> pushApiProvider) {
    return new DiscoFirebaseEventsController_Factory(localEventsTrackerProvider, firebaseAlertManagerProvider, activityProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, fragmentDialogNavigationProvider, paywallManagerProvider, inAppUpdatesManagerProvider, applicationStateManagerProvider, appUpdateStatusDetectorProvider, pushApiProvider);
  }

  /**
   * Entry point for callers that already hold all eleven dependencies; the values pass through
   * unchanged, in constructor order.
   */
  public static DiscoFirebaseEventsController newInstance(LocalAppEventsTracker localEventsTracker,
      FirebaseAlertManager firebaseAlertManager, FragmentActivity activity,
      PaywallUserStatusController paywallUserStatusController,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      FragmentDialogNavigation fragmentDialogNavigation, PaywallManager paywallManager,
      InAppUpdatesManager inAppUpdatesManager,
      ApplicationStateManager applicationStateManager,
      AppUpdateStatusDetector appUpdateStatusDetector, UnityPushApi pushApi) {
    return new DiscoFirebaseEventsController(localEventsTracker, firebaseAlertManager, activity, paywallUserStatusController, paywallStateListenersUpdater, fragmentDialogNavigation, paywallManager, inAppUpdatesManager, applicationStateManager, appUpdateStatusDetector, pushApi);
  }
}
