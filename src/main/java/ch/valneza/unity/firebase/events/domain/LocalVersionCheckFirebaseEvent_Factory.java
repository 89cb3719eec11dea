/*
 * Builds LocalVersionCheckFirebaseEvent objects for Dagger from four dependencies: Firebase config
 * values, an object-to-string converter, expression helpers and the alert manager. create stores
 * one Provider for each, get() resolves all four on every call, and newInstance passes them
 * positionally to the constructor. No instance is kept here, so repeated get() calls return
 * separate objects, each built from whatever its Providers return at that moment.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class LocalVersionCheckFirebaseEvent_Factory implements Factory<LocalVersionCheckFirebaseEvent> {
  // The Providers are held unresolved. None is called until get(), so creating the factory creates
  // none of the four dependencies.
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<ExpressionUtils> expressionUtilsProvider;

  private final Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  public LocalVersionCheckFirebaseEvent_Factory(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider) {
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.expressionUtilsProvider = expressionUtilsProvider;
    this.firebaseAlertManagerProvider = firebaseAlertManagerProvider;
  }

  @Override
  public LocalVersionCheckFirebaseEvent get() {
    // Arguments are evaluated left to right in constructor order: config values, converter,
    // expression helpers, then the alert manager. A Provider that throws ends the call before the
    // later ones run and before any event object exists.
    return newInstance(unityFBConfigValuesProvider.get(), objectToStringConverterProvider.get(), expressionUtilsProvider.get(), firebaseAlertManagerProvider.get());
  }

  public static LocalVersionCheckFirebaseEvent_Factory create(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider) {
    return new LocalVersionCheckFirebaseEvent_Factory(unityFBConfigValuesProvider, objectToStringConverterProvider, expressionUtilsProvider, firebaseAlertManagerProvider);
  }

  // Direct construction path for callers that already hold the four objects, skipping the
  // Providers and their resolution entirely.
  public static LocalVersionCheckFirebaseEvent newInstance(
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      ObjectToStringConverter objectToStringConverter, ExpressionUtils expressionUtils,
      FirebaseAlertManager firebaseAlertManager) {
    return new LocalVersionCheckFirebaseEvent(unityFBConfigValuesProvider, objectToStringConverter, expressionUtils, firebaseAlertManager);
  }
}
