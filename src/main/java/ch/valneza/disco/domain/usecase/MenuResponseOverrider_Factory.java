/*
 * Creates MenuResponseOverrider objects from a config values provider and an object-to-string
 * converter, each obtained through a Provider. The constructor and create store the two providers.
 * get resolves both, config first, and passes them to newInstance, which invokes the constructor,
 * so every get yields a new overrider.
 */
package ch.valneza.disco.domain.usecase;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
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
    "rawtypes"
})
public final class MenuResponseOverrider_Factory implements Factory<MenuResponseOverrider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public MenuResponseOverrider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public MenuResponseOverrider get() {
    // Each call resolves both providers again, so the new overrider receives whatever the
    // providers return at that moment.
    return newInstance(firebaseConfigValuesProvider.get(), objectToStringConverterProvider.get());
  }

  public static MenuResponseOverrider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new MenuResponseOverrider_Factory(firebaseConfigValuesProvider, objectToStringConverterProvider);
  }

  public static MenuResponseOverrider newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      ObjectToStringConverter objectToStringConverter) {
    return new MenuResponseOverrider(firebaseConfigValuesProvider, objectToStringConverter);
  }
}
