/*
 * Builds LocalAppEventsTracker objects for Dagger from twelve dependencies: Firebase config access
 * and remote config, the local message provider, the alert manager, three preference stores, a
 * converter, expression and event helpers, config values and the permission manager. The injector
 * calls create once with one Provider per dependency. Every later get() resolves all twelve
 * Providers and passes the results to newInstance, which calls the tracker constructor with them
 * in the same order.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded only as scope metadata on this class. Nothing here stores a built
 * tracker between get() calls, so each call on this factory yields a separate tracker.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalAppEventsTracker_Factory implements Factory<LocalAppEventsTracker> {
  // The factory holds one Provider per constructor parameter, in constructor order. Each is
  // resolved only when get() runs, not when the factory is made.
  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // This resolves the LocalConfigMessagesProvider class itself, the local source of message
  // objects, not a javax Provider of a raw message list.
  private final Provider<LocalConfigMessagesProvider> localConfigMessagesProvider;

  private final Provider<FirebaseAlertManager> alertManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<ExpressionUtils> expressionUtilsProvider;

  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  // The field name differs from its type, ch.valneza.unity.domain.permission.PermissionManager. It
  // fills the last constructor slot.
  private final Provider<PermissionManager> unityDomainPermissionManagerProvider;

  public LocalAppEventsTracker_Factory(Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    // Providers are stored here, not called, so the factory can exist before any of its
    // dependencies has been built.
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigMessagesProvider = localConfigMessagesProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.expressionUtilsProvider = expressionUtilsProvider;
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
    this.unityDomainPermissionManagerProvider = unityDomainPermissionManagerProvider;
  }

  @Override
  public LocalAppEventsTracker get() {
    // Java evaluates arguments left to right, so the dependencies are resolved in constructor
    // order. A Provider that throws stops the call before later ones are resolved and before any
    // tracker is made. Each call creates a new tracker, and Providers that build fresh objects
    // hand it fresh ones too.
    return newInstance(firebaseConfigManagerProvider.get(), remoteConfigProvider.get(), localConfigMessagesProvider.get(), alertManagerProvider.get(), firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), objectToStringConverterProvider.get(), expressionUtilsProvider.get(), localAppEventsUtilsProvider.get(), unityFBConfigValuesProvider.get(), localConfigMessagesPreferencesProvider.get(), unityDomainPermissionManagerProvider.get());
  }

  // Only wraps the twelve Providers. Nothing is resolved yet, so building the factory creates
  // neither a tracker nor any dependency.
  public static LocalAppEventsTracker_Factory create(
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    return new LocalAppEventsTracker_Factory(firebaseConfigManagerProvider, remoteConfigProvider, localConfigMessagesProvider, alertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, objectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, unityFBConfigValuesProvider, localConfigMessagesPreferencesProvider, unityDomainPermissionManagerProvider);
  }

  // Passes already-built dependencies positionally to the tracker constructor, bypassing the
  // Providers entirely. Callers outside the injector can use it, but they must supply all twelve
  // objects themselves.
  public static LocalAppEventsTracker newInstance(
      FirebaseConfigManager firebaseConfigManager, FirebaseRemoteConfig remoteConfig,
      LocalConfigMessagesProvider localConfigMessagesProvider,
      FirebaseAlertManager alertManager,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences,
      ObjectToStringConverter objectToStringConverter, ExpressionUtils expressionUtils,
      LocalAppEventsUtils localAppEventsUtils, UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      LocalConfigMessagesPreferences localConfigMessagesPreferences,
      PermissionManager unityDomainPermissionManager) {
    return new LocalAppEventsTracker(firebaseConfigManager, remoteConfig, localConfigMessagesProvider, alertManager, firebaseRemoteConfigPreferences, localEventsPreferences, objectToStringConverter, expressionUtils, localAppEventsUtils, unityFBConfigValuesProvider, localConfigMessagesPreferences, unityDomainPermissionManager);
  }
}
