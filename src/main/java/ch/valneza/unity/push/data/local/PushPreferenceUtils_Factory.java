/*
 * Dagger factory that builds PushPreferenceUtils from a Context and an ObjectConverter. get()
 * fetches one value from each provider and passes them to newInstance on every call. The factory
 * itself holds no built object, so repeated get() calls construct new instances.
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
public final class PushPreferenceUtils_Factory implements Factory<PushPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  public PushPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
  }

  @Override
  public PushPreferenceUtils get() {
    // The two providers are queried in constructor-argument order: Context first, then
    // ObjectConverter.
    return newInstance(contextProvider.get(), objectConverterProvider.get());
  }

  public static PushPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    return new PushPreferenceUtils_Factory(contextProvider, objectConverterProvider);
  }

  /**
   * Static entry point usable without providers; it simply calls the two-argument constructor.
   */
  public static PushPreferenceUtils newInstance(Context context, ObjectConverter objectConverter) {
    return new PushPreferenceUtils(context, objectConverter);
  }
}
