/*
 * Builds LocalConfigMessagesProvider objects for Dagger from an ObjectToStringConverter and
 * LocalConfigMessagesPreferences. get() resolves both Providers and passes them to newInstance,
 * which calls the constructor; the constructor in turn calls readLocalMessagesFromPreferences.
 * This factory keeps no instance, so each get() runs that step again and returns a provider with
 * its own new message list.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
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
public final class LocalConfigMessagesProvider_Factory implements Factory<LocalConfigMessagesProvider> {
  private final Provider<ObjectToStringConverter> converterProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocalConfigMessagesProvider_Factory(Provider<ObjectToStringConverter> converterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.converterProvider = converterProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocalConfigMessagesProvider get() {
    // Left-to-right argument evaluation resolves the converter before the preferences. If either
    // Provider throws, no provider object is built.
    return newInstance(converterProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  public static LocalConfigMessagesProvider_Factory create(
      Provider<ObjectToStringConverter> converterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocalConfigMessagesProvider_Factory(converterProvider, localConfigMessagesPreferencesProvider);
  }

  public static LocalConfigMessagesProvider newInstance(ObjectToStringConverter converter,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocalConfigMessagesProvider(converter, localConfigMessagesPreferences);
  }
}
