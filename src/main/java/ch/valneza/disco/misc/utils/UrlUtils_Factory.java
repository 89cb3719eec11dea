/*
 * Dagger factory that builds UrlUtils from six injected dependencies. The component creates it
 * through create with one Provider per dependency. Each get call resolves every Provider and
 * passes the results to newInstance, which calls the UrlUtils constructor directly.
 */
package ch.valneza.disco.misc.utils;

import android.content.Context;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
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
public final class UrlUtils_Factory implements Factory<UrlUtils> {
  // The six Provider fields are stored as given and resolved only inside get, so no dependency is
  // created while the factory itself is being built.
  private final Provider<Context> contextProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider;

  public UrlUtils_Factory(Provider<Context> contextProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.bookmarkSyncPreferenceUtilsProvider = bookmarkSyncPreferenceUtilsProvider;
  }

  // Resolves all six providers in constructor order and returns a new UrlUtils on every call.
  // Whether the dependencies are shared or freshly built depends on how each Provider is bound,
  // not on this method.
  @Override
  public UrlUtils get() {
    return newInstance(contextProvider.get(), endpointConfigUtilsProvider.get(), firebaseConfigValuesProvider.get(), objectToStringConverterProvider.get(), unityPreferenceUtilsProvider.get(), bookmarkSyncPreferenceUtilsProvider.get());
  }

  // Static entry point used to wire the factory. It always returns a new factory instance, because
  // this factory holds per-graph providers and cannot be a shared singleton.
  public static UrlUtils_Factory create(Provider<Context> contextProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarkSyncPreferenceUtilsProvider) {
    return new UrlUtils_Factory(contextProvider, endpointConfigUtilsProvider, firebaseConfigValuesProvider, objectToStringConverterProvider, unityPreferenceUtilsProvider, bookmarkSyncPreferenceUtilsProvider);
  }

  // Builds UrlUtils from already-resolved dependencies, bypassing the providers. The argument
  // order must stay aligned with the UrlUtils constructor, because get relies on this method to
  // pass each value into the right slot.
  public static UrlUtils newInstance(Context context, EndpointConfigUtils endpointConfigUtils,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      ObjectToStringConverter objectToStringConverter,
      UnityPreferenceUtils unityPreferenceUtils,
      BookmarkSyncPreferenceUtils bookmarkSyncPreferenceUtils) {
    return new UrlUtils(context, endpointConfigUtils, firebaseConfigValuesProvider, objectToStringConverter, unityPreferenceUtils, bookmarkSyncPreferenceUtils);
  }
}
