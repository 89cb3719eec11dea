/*
 * Supplies ConfigValidator objects. Each get() fetches an ObjectConverter from the stored provider
 * and passes it to newInstance, which calls the ConfigValidator constructor.
 */
package ch.valneza.unity.push.domain.utils;

import ch.valneza.unity.push.data.utils.ObjectConverter;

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
    "rawtypes"
})
public final class ConfigValidator_Factory implements Factory<ConfigValidator> {
  // This is the only dependency. It is kept as a Provider so the converter is looked up on each
  // get() call rather than once when the factory is built.
  private final Provider<ObjectConverter> objectConverterProvider;

  public ConfigValidator_Factory(Provider<ObjectConverter> objectConverterProvider) {
    this.objectConverterProvider = objectConverterProvider;
  }

  @Override
  public ConfigValidator get() {
    return newInstance(objectConverterProvider.get());
  }

  public static ConfigValidator_Factory create(Provider<ObjectConverter> objectConverterProvider) {
    return new ConfigValidator_Factory(objectConverterProvider);
  }

  // A static entry point that needs no provider.
  public static ConfigValidator newInstance(ObjectConverter objectConverter) {
    return new ConfigValidator(objectConverter);
  }
}
