/*
 * Builds LocationPermissionResponseTracker instances for Dagger from two Providers, one for
 * PermissionManager and one for UnityTrackingManager. The providers are held from construction,
 * and each get() call pulls a value from both and passes them, in that order, to the tracker's
 * constructor through newInstance.
 */
package ch.valneza.unity.location.domain.location;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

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
public final class LocationPermissionResponseTracker_Factory implements Factory<LocationPermissionResponseTracker> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public LocationPermissionResponseTracker_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public LocationPermissionResponseTracker get() {
    // Each call asks both providers again and constructs a new tracker, so this factory caches no
    // instance.
    return newInstance(permissionManagerProvider.get(), unityTrackingManagerProvider.get());
  }

  public static LocationPermissionResponseTracker_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new LocationPermissionResponseTracker_Factory(permissionManagerProvider, unityTrackingManagerProvider);
  }

  // Direct construction path that bypasses the providers. Its arguments are in the same order the
  // tracker constructor takes them.
  public static LocationPermissionResponseTracker newInstance(
      PermissionManager permissionManager, UnityTrackingManager unityTrackingManager) {
    return new LocationPermissionResponseTracker(permissionManager, unityTrackingManager);
  }
}
