/*
 * Dagger factory that builds ObjectToStringConverter around a Gson instance: get() takes Gson from
 * its provider and passes it to UnityDataMiscModule's
 * provideObjectToStringConverter$disco_release, whose result must not be null.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory implements Factory<ObjectToStringConverter> {
  /**
   * Gson source queried on every get(); whether the same Gson comes back depends on that
   * provider's scope.
   */
  private final Provider<Gson> gsonProvider;

  public UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter$disco_release(gsonProvider.get());
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      Provider<Gson> gsonProvider) {
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(gsonProvider);
  }

  public static ObjectToStringConverter provideObjectToStringConverter$disco_release(
      Gson gson) {
    // A null converter from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideObjectToStringConverter$disco_release(gson));
  }
}
