/*
 * Fills six fields of a LocationPromptDialogFragment from Providers: the prompt content provider,
 * a UnityTrackingManager, a LocationFinder, the permission-response tracker, a
 * FirebaseConfigValuesProvider and a privacy policy URL provider. The providers are captured once
 * at construction. injectMembers then resolves each one and writes the result through a matching
 * static setter, in a fixed order. Each setter can also be called on its own and carries the fully
 * qualified name of the field it writes. The fragment's fields must therefore keep those names and
 * stay reachable from this package.
 */
package ch.valneza.unity.location.prompt.ui;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.location.domain.LocationFinder;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationPromptDialogFragment_MembersInjector implements MembersInjector<LocationPromptDialogFragment> {
  /**
   * Each field holds a Provider rather than a value, so the objects are obtained only when
   * injectMembers runs, not when this injector is created.
   */
  private final Provider<LocationPromptContentProvider> promptContentProvider;

  /**
   * Supplies the UnityTrackingManager that injectMembers writes into the fragment's
   * firebaseStatisticsManager field.
   */
  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider;

  public LocationPromptDialogFragment_MembersInjector(
      Provider<LocationPromptContentProvider> promptContentProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider) {
    this.promptContentProvider = promptContentProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
  }

  /**
   * Static entry point that builds the injector from the same six providers, in the constructor's
   * parameter order. No provider is resolved at this point.
   */
  public static MembersInjector<LocationPromptDialogFragment> create(
      Provider<LocationPromptContentProvider> promptContentProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<AppPrivacyPolicyUrlProvider> privacyPolicyUrlProvider) {
    return new LocationPromptDialogFragment_MembersInjector(promptContentProvider, firebaseStatisticsManagerProvider, locationFinderProvider, locationPermissionResponseTrackerProvider, firebaseConfigValuesProvider, privacyPolicyUrlProvider);
  }

  @Override
  public void injectMembers(LocationPromptDialogFragment instance) {
    // Every call resolves all six providers and overwrites the fragment's fields. Injecting the
    // same fragment twice replaces earlier values with whatever the providers return then.
    injectPromptContentProvider(instance, promptContentProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
    injectLocationFinder(instance, locationFinderProvider.get());
    injectLocationPermissionResponseTracker(instance, locationPermissionResponseTrackerProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectPrivacyPolicyUrlProvider(instance, privacyPolicyUrlProvider.get());
  }

  /**
   * Writes the field directly on the instance, which needs the fragment field to be accessible
   * from this package. The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.promptContentProvider")
  public static void injectPromptContentProvider(LocationPromptDialogFragment instance,
      LocationPromptContentProvider promptContentProvider) {
    instance.promptContentProvider = promptContentProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(LocationPromptDialogFragment instance,
      UnityTrackingManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.locationFinder")
  public static void injectLocationFinder(LocationPromptDialogFragment instance,
      LocationFinder locationFinder) {
    instance.locationFinder = locationFinder;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.locationPermissionResponseTracker")
  public static void injectLocationPermissionResponseTracker(
      LocationPromptDialogFragment instance,
      LocationPermissionResponseTracker locationPermissionResponseTracker) {
    instance.locationPermissionResponseTracker = locationPermissionResponseTracker;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(LocationPromptDialogFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment.privacyPolicyUrlProvider")
  public static void injectPrivacyPolicyUrlProvider(LocationPromptDialogFragment instance,
      AppPrivacyPolicyUrlProvider privacyPolicyUrlProvider) {
    // Last of the six writes in injectMembers. No setter reads another field, so their order
    // carries no dependency here.
    instance.privacyPolicyUrlProvider = privacyPolicyUrlProvider;
  }
}
