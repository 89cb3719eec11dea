/*
 * Builds DiscoLocationInfo from a LocationFinder and a PermissionManager. The factory keeps one
 * Provider for each dependency. Each get() asks both providers for a current value, in constructor
 * order, and passes them to newInstance(), which calls the constructor directly. No scope is
 * recorded, so every get() yields a new DiscoLocationInfo.
 */
package ch.valneza.disco.domain.location;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.location.domain.LocationFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoLocationInfo_Factory implements Factory<DiscoLocationInfo> {
  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public DiscoLocationInfo_Factory(Provider<LocationFinder> locationFinderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.locationFinderProvider = locationFinderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public DiscoLocationInfo get() {
    // The providers are queried on every call, not once in the constructor, so each new
    // DiscoLocationInfo receives whatever the two providers return at that moment.
    return newInstance(locationFinderProvider.get(), permissionManagerProvider.get());
  }

  public static DiscoLocationInfo_Factory create(
      Provider<LocationFinder> locationFinderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new DiscoLocationInfo_Factory(locationFinderProvider, permissionManagerProvider);
  }

  public static DiscoLocationInfo newInstance(LocationFinder locationFinder,
      PermissionManager permissionManager) {
    return new DiscoLocationInfo(locationFinder, permissionManager);
  }
}
