/*
 * Provides LocalAppEventsUtils to Dagger from four dependencies: the remote-config preferences,
 * the local events preferences, an AppStatusProvider and an Android Context. The four providers
 * are kept exactly as given and are queried only in get. get fetches one value from each and
 * passes them to newInstance in constructor order. The scope metadata is empty, so each get yields
 * a fresh LocalAppEventsUtils, even when the providers hand back shared objects.
 */
package ch.valneza.unity.firebase.events.misc;

import android.content.Context;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalAppEventsUtils_Factory implements Factory<LocalAppEventsUtils> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private final Provider<AppStatusProvider> appStatusProvider;

  /**
   * Whether this is an application or activity Context is decided by the binding behind this
   * provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public LocalAppEventsUtils_Factory(
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProvider, Provider<Context> contextProvider) {
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.appStatusProvider = appStatusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAppEventsUtils get() {
    // All four values are requested on every call and nothing is cached here. Any reuse of the
    // preferences, status provider or context therefore comes from their own providers.
    return newInstance(firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), appStatusProvider.get(), contextProvider.get());
  }

  public static LocalAppEventsUtils_Factory create(
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProvider, Provider<Context> contextProvider) {
    return new LocalAppEventsUtils_Factory(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, appStatusProvider, contextProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the utility directly; the arguments
   * map one to one onto the constructor.
   */
  public static LocalAppEventsUtils newInstance(
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences, AppStatusProvider appStatusProvider,
      Context context) {
    return new LocalAppEventsUtils(firebaseRemoteConfigPreferences, localEventsPreferences, appStatusProvider, context);
  }
}
