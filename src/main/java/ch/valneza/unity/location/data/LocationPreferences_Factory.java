/*
 * Builds LocationPreferences for Dagger. get() resolves a Context and an ObjectToStringConverter
 * from the two stored providers and passes them to newInstance, which calls the constructor. The
 * factory keeps no instance, so each get() yields a new object.
 */
package ch.valneza.unity.location.data;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  // Stores the providers only; neither dependency is resolved until get().
  public LocationPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public LocationPreferences get() {
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static LocationPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new LocationPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  // Direct path for callers that already hold both dependencies; it skips the providers.
  public static LocationPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new LocationPreferences(context, objectToStringConverter);
  }
}
