/*
 * Builds LocationPermissionRequestManager for Dagger. get() resolves a PermissionManager, a
 * LocationFinder, a FragmentActivity and a UnityLocationWrapper from the stored providers and
 * passes them to newInstance, which calls the constructor. The factory keeps no instance, so every
 * get() produces a new manager.
 */
package ch.valneza.unity.location.domain;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPermissionRequestManager_Factory implements Factory<LocationPermissionRequestManager> {
  private final Provider<PermissionManager> permissionManagerProvider;

  // The LocationFinder comes from its own provider on each get(), so whether managers share one
  // finder depends on how that provider is bound.
  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  // Only stores the four providers; nothing is resolved until get().
  public LocationPermissionRequestManager_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.activityProvider = activityProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
  }

  @Override
  public LocationPermissionRequestManager get() {
    // Providers are asked in parameter order, and a failure in any of them aborts the build before
    // the constructor runs.
    return newInstance(permissionManagerProvider.get(), locationFinderProvider.get(), activityProvider.get(), unityLocationWrapperProvider.get());
  }

  public static LocationPermissionRequestManager_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    return new LocationPermissionRequestManager_Factory(permissionManagerProvider, locationFinderProvider, activityProvider, unityLocationWrapperProvider);
  }

  // Construction path for callers that already hold all four dependencies.
  public static LocationPermissionRequestManager newInstance(PermissionManager permissionManager,
      LocationFinder locationFinder, FragmentActivity activity,
      UnityLocationWrapper unityLocationWrapper) {
    return new LocationPermissionRequestManager(permissionManager, locationFinder, activity, unityLocationWrapper);
  }
}
