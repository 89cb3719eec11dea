/*
 * Builds DisplayedAlertsViewModel instances for Dagger from a FirebaseRemoteConfigPreferences and
 * a LocalAppEventsTracker. create only stores the two providers. get() resolves both and hands
 * them to newInstance, which calls the constructor with firebaseConfig first and eventTracker
 * second.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayedAlertsViewModel_Factory implements Factory<DisplayedAlertsViewModel> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider;

  private final Provider<LocalAppEventsTracker> eventTrackerProvider;

  public DisplayedAlertsViewModel_Factory(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Creates a new view model on every call, since this factory caches nothing. Both providers are
  // resolved again each time.
  @Override
  public DisplayedAlertsViewModel get() {
    return newInstance(firebaseConfigProvider.get(), eventTrackerProvider.get());
  }

  public static DisplayedAlertsViewModel_Factory create(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    return new DisplayedAlertsViewModel_Factory(firebaseConfigProvider, eventTrackerProvider);
  }

  // Skips the providers entirely and is for callers that already hold both dependencies. The
  // argument order must match the constructor.
  public static DisplayedAlertsViewModel newInstance(
      FirebaseRemoteConfigPreferences firebaseConfig, LocalAppEventsTracker eventTracker) {
    return new DisplayedAlertsViewModel(firebaseConfig, eventTracker);
  }
}
