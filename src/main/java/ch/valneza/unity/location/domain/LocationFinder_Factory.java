/*
 * Builds LocationFinder for Dagger. On each get(), the six stored providers are asked once each in
 * declaration order, and the results go through newInstance to the constructor. The scope
 * annotation names an activity scope, but the factory itself keeps nothing, so each get() makes a
 * new LocationFinder. There is one instance per activity only when the code calling this factory
 * caches the result.
 */
package ch.valneza.unity.location.domain;

import android.content.Context;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unitysdk.misc.executors.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationFinder_Factory implements Factory<LocationFinder> {
  private final Provider<Context> contextProvider;

  // Every dependency is held as a Provider rather than a value, so constructing the factory never
  // builds a LocationPermissionResponseTracker or any other dependency.
  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  // The parameter order here is the order in which get() resolves providers and the order the
  // LocationFinder constructor expects.
  public LocationFinder_Factory(Provider<Context> contextProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocationFinder get() {
    // Resolution order is context, permission response tracker, permission manager, executors,
    // location preferences, then local config message preferences. An exception from any provider
    // stops the build before the constructor runs.
    return newInstance(contextProvider.get(), locationPermissionResponseTrackerProvider.get(), permissionManagerProvider.get(), appExecutorsProvider.get(), locationPreferencesProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  // Static counterpart of the constructor; returns a new factory on each call.
  public static LocationFinder_Factory create(Provider<Context> contextProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocationFinder_Factory(contextProvider, locationPermissionResponseTrackerProvider, permissionManagerProvider, appExecutorsProvider, locationPreferencesProvider, localConfigMessagesPreferencesProvider);
  }

  // Builds a LocationFinder from already-resolved dependencies, bypassing both the providers and
  // the scope annotation.
  public static LocationFinder newInstance(Context context,
      LocationPermissionResponseTracker locationPermissionResponseTracker,
      PermissionManager permissionManager, AppExecutors appExecutors,
      LocationPreferences locationPreferences,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocationFinder(context, locationPermissionResponseTracker, permissionManager, appExecutors, locationPreferences, localConfigMessagesPreferences);
  }
}
