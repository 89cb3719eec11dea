/*
 * Builds PaywallRegistrationOverlayDetector objects from six providers. get() resolves each
 * provider once per call and passes the values, in constructor order, to newInstance, which can
 * also be called directly with ready values. No instance is cached here, and the empty
 * ScopeMetadata marks the binding as unscoped, so each get() produces a new detector.
 */
package ch.valneza.disco.domain.paywall;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaywallRegistrationOverlayDetector_Factory implements Factory<PaywallRegistrationOverlayDetector> {
  /**
   * Supplies the config values provider, which is passed to the detector's constructor as
   * firebaseConfigManager.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider;

  /**
   * Typed as plain Activity, unlike the FragmentActivity the navigation controller factory takes,
   * so any Activity binding satisfies it.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * Yields a MainNavigationControllerProvider object that get() passes on unchanged, so the
   * detector receives that provider object itself and not a controller resolved from it.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  /**
   * Like the field above, this yields the ActiveCategoriesManagerProvider object itself, which the
   * detector receives as is.
   */
  private final Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public PaywallRegistrationOverlayDetector_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  /**
   * Calls all six providers on every invocation in argument order, so an exception from any
   * provider ends the call before newInstance runs.
   */
  @Override
  public PaywallRegistrationOverlayDetector get() {
    return newInstance(firebaseConfigManagerProvider.get(), activityProvider.get(), topNavigatorControllerProvider.get(), mainNavigationControllerProvider.get(), activeCategoriesManagerProvider.get(), userStatusProvider.get());
  }

  public static PaywallRegistrationOverlayDetector_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new PaywallRegistrationOverlayDetector_Factory(firebaseConfigManagerProvider, activityProvider, topNavigatorControllerProvider, mainNavigationControllerProvider, activeCategoriesManagerProvider, userStatusProvider);
  }

  /**
   * Builds the detector straight from supplied values with no provider lookups.
   */
  public static PaywallRegistrationOverlayDetector newInstance(
      FirebaseConfigValuesProvider firebaseConfigManager, Activity activity,
      TopNavigatorController topNavigatorController,
      MainNavigationControllerProvider mainNavigationControllerProvider,
      ActiveCategoriesManagerProvider activeCategoriesManagerProvider,
      UserStatusProvider userStatusProvider) {
    return new PaywallRegistrationOverlayDetector(firebaseConfigManager, activity, topNavigatorController, mainNavigationControllerProvider, activeCategoriesManagerProvider, userStatusProvider);
  }
}
