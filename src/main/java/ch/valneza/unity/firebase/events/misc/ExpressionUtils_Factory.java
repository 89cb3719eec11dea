/*
 * Supplies ExpressionUtils to Dagger by resolving its two dependencies, a LocalAppEventsUtils and
 * the FirebaseRemoteConfigPreferences, from providers when get is called. The providers are only
 * stored by the constructor, so building the factory creates neither dependency. get and any
 * outside caller both reach the ExpressionUtils constructor through newInstance. No scope is
 * declared, so every get produces a new instance.
 */
package ch.valneza.unity.firebase.events.misc;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpressionUtils_Factory implements Factory<ExpressionUtils> {
  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  public ExpressionUtils_Factory(Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
  }

  @Override
  public ExpressionUtils get() {
    // The providers are read left to right, so LocalAppEventsUtils is obtained before the
    // preferences. Their values must be passed in the constructor's parameter order.
    return newInstance(localAppEventsUtilsProvider.get(), firebaseRemoteConfigPreferencesProvider.get());
  }

  public static ExpressionUtils_Factory create(
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    return new ExpressionUtils_Factory(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can build the object without wrapping
   * them in providers.
   */
  public static ExpressionUtils newInstance(LocalAppEventsUtils localAppEventsUtils,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences) {
    return new ExpressionUtils(localAppEventsUtils, firebaseRemoteConfigPreferences);
  }
}
