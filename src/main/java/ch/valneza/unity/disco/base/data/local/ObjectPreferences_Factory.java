/*
 * Supplies ObjectPreferences built around an ObjectToStringConverter rather than a Context. get
 * pulls a converter from the stored provider and passes it to newInstance, which calls the
 * constructor. The factory holds no instance, so repeated get calls return distinct objects.
 */
package ch.valneza.unity.disco.base.data.local;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectPreferences_Factory implements Factory<ObjectPreferences> {
  private final Provider<ObjectToStringConverter> converterProvider;

  public ObjectPreferences_Factory(Provider<ObjectToStringConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ObjectPreferences get() {
    return newInstance(converterProvider.get());
  }

  public static ObjectPreferences_Factory create(
      Provider<ObjectToStringConverter> converterProvider) {
    return new ObjectPreferences_Factory(converterProvider);
  }

  public static ObjectPreferences newInstance(ObjectToStringConverter converter) {
    return new ObjectPreferences(converter);
  }
}
