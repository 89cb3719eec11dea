/*
 * Builds FirebaseRemoteConfigPreferences objects for Dagger from an Android Context and an
 * ObjectToStringConverter. Each get() asks both held Providers for an instance, context first, and
 * hands them to newInstance, which calls the constructor with the same argument order. The factory
 * keeps no instance, so each call returns a new preferences object. create is how the injector
 * wires in the Providers, while newInstance serves callers that already hold both dependencies.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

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
public final class FirebaseRemoteConfigPreferences_Factory implements Factory<FirebaseRemoteConfigPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public FirebaseRemoteConfigPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public FirebaseRemoteConfigPreferences get() {
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static FirebaseRemoteConfigPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new FirebaseRemoteConfigPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static FirebaseRemoteConfigPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new FirebaseRemoteConfigPreferences(context, objectToStringConverter);
  }
}
