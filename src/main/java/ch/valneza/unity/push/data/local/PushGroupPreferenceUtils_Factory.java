/*
 * Dagger factory that builds PushGroupPreferenceUtils from a Context and an ObjectConverter. get()
 * pulls a value from both providers and passes them to newInstance on every call. The factory
 * keeps no instance of its own, so each get() constructs a new object.
 */
package ch.valneza.unity.push.data.local;

import android.content.Context;

import ch.valneza.unity.push.data.utils.ObjectConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.push.di.scopes.LibraryScope")
@QualifierMetadata
@DaggerGenerated
public final class PushGroupPreferenceUtils_Factory implements Factory<PushGroupPreferenceUtils> {
  /**
   * Read only inside get(), once per call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  public PushGroupPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
  }

  @Override
  public PushGroupPreferenceUtils get() {
    // The Context is fetched before the ObjectConverter; they are passed in that order to the
    // constructor.
    return newInstance(contextProvider.get(), objectConverterProvider.get());
  }

  public static PushGroupPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    return new PushGroupPreferenceUtils_Factory(contextProvider, objectConverterProvider);
  }

  /**
   * Also lets callers build the object directly, without any providers.
   */
  public static PushGroupPreferenceUtils newInstance(Context context,
      ObjectConverter objectConverter) {
    return new PushGroupPreferenceUtils(context, objectConverter);
  }
}
