/*
 * Supplies FirstLaunchPermissionManager with seven collaborators: the permission manager, Firebase
 * config values and config manager, disco preferences, the push API, the top navigator controller
 * and dialog fragment navigation. The factory stores one provider per collaborator; get() reads
 * all seven in constructor order and forwards them to newInstance, which calls the constructor and
 * nothing else. create() builds the factory from providers, and newInstance() serves callers
 * holding ready values. No instance is cached here, so each get() builds a new manager.
 */
package ch.valneza.disco.domain.app.permissions;

import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scope is recorded only as metadata; any per-activity reuse is left to the component
 * that owns this factory.
 */
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FirstLaunchPermissionManager_Factory implements Factory<FirstLaunchPermissionManager> {
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * As in the privacy policy factory, the field name matches the dependency type; this is a
   * Provider of FirebaseConfigValuesProvider, separate from firebaseConfigManagerProvider below.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider;

  public FirstLaunchPermissionManager_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.pushApiProvider = pushApiProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.fragmentDialogNavigationProvider = fragmentDialogNavigationProvider;
  }

  @Override
  public FirstLaunchPermissionManager get() {
    // All seven providers are read left to right before construction begins; if one throws, the
    // manager is not built and the providers after it are not asked.
    return newInstance(permissionManagerProvider.get(), firebaseConfigValuesProvider.get(), discoPreferencesProvider.get(), firebaseConfigManagerProvider.get(), pushApiProvider.get(), topNavigatorControllerProvider.get(), fragmentDialogNavigationProvider.get());
  }

  public static FirstLaunchPermissionManager_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider) {
    return new FirstLaunchPermissionManager_Factory(permissionManagerProvider, firebaseConfigValuesProvider, discoPreferencesProvider, firebaseConfigManagerProvider, pushApiProvider, topNavigatorControllerProvider, fragmentDialogNavigationProvider);
  }

  /**
   * Parameter order is the constructor order and must stay in step with get() above, which passes
   * the seven values by position.
   */
  public static FirstLaunchPermissionManager newInstance(PermissionManager permissionManager,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      DiscoPreferences discoPreferences, FirebaseConfigManager firebaseConfigManager,
      UnityPushApi pushApi, TopNavigatorController topNavigatorController,
      FragmentDialogNavigation fragmentDialogNavigation) {
    return new FirstLaunchPermissionManager(permissionManager, firebaseConfigValuesProvider, discoPreferences, firebaseConfigManager, pushApi, topNavigatorController, fragmentDialogNavigation);
  }
}
