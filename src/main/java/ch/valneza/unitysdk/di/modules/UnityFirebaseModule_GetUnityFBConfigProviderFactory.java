/*
 * Builds a UnityFBConfigValuesProvider from four dependencies: a FirebaseRemoteConfig, an
 * ObjectToStringConverter, a UnityDataConfig and UnityPreferenceUtils. The constructor and create
 * only store their providers, and nothing is resolved until get runs. get pulls one value from
 * each provider and passes all four to the module's getUnityFBConfigProvider. The module's result
 * is then checked for null before it is returned.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityFirebaseModule_GetUnityFBConfigProviderFactory implements Factory<UnityFBConfigValuesProvider> {
  /**
   * The remote config arrives through a Provider, so whatever builds it runs only when get is
   * called.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public UnityFirebaseModule_GetUnityFBConfigProviderFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UnityFBConfigValuesProvider get() {
    // Providers are queried in argument order, remote config first and preference utils last; if
    // one throws, the later ones are not asked.
    return getUnityFBConfigProvider(firebaseRemoteConfigProvider.get(), objectToStringConverterProvider.get(), unityDataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static UnityFirebaseModule_GetUnityFBConfigProviderFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UnityFirebaseModule_GetUnityFBConfigProviderFactory(firebaseRemoteConfigProvider, objectToStringConverterProvider, unityDataConfigProvider, preferenceUtilsProvider);
  }

  /**
   * Static so the graph can call it directly with values it already has, without creating a
   * factory or its providers.
   */
  public static UnityFBConfigValuesProvider getUnityFBConfigProvider(
      FirebaseRemoteConfig firebaseRemoteConfig, ObjectToStringConverter objectToStringConverter,
      UnityDataConfig unityDataConfig, UnityPreferenceUtils preferenceUtils) {
    // A null from the module is turned into a NullPointerException, so callers never hold a null
    // values provider.
    return Preconditions.checkNotNullFromProvides(UnityFirebaseModule.INSTANCE.getUnityFBConfigProvider(firebaseRemoteConfig, objectToStringConverter, unityDataConfig, preferenceUtils));
  }
}
