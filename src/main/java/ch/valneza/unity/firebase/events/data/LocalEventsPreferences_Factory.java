/*
 * Supplies LocalEventsPreferences objects to Dagger; each one needs an Android Context and an
 * ObjectToStringConverter. create stores a Provider for each dependency, and get() resolves both
 * and passes them positionally through newInstance to the constructor. No instance is kept, so
 * every get() builds a fresh preferences object.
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
public final class LocalEventsPreferences_Factory implements Factory<LocalEventsPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public LocalEventsPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public LocalEventsPreferences get() {
    // Arguments are evaluated left to right, so the Context is resolved before the converter. If
    // either Provider throws, no preferences object is made.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static LocalEventsPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new LocalEventsPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static LocalEventsPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new LocalEventsPreferences(context, objectToStringConverter);
  }
}
