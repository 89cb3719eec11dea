/*
 * Creates FirebaseConfigValuesProvider objects from five dependency providers. create only stores
 * the providers. get pulls one value from each and passes them to newInstance, which calls the
 * constructor directly. The scope metadata names AppScope, but this factory keeps no instance
 * itself: each get builds a new object, and any single shared instance comes from the component
 * wrapping the factory.
 */
package ch.valneza.unity.disco.base.data;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseConfigValuesProvider_Factory implements Factory<FirebaseConfigValuesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public FirebaseConfigValuesProvider_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // Providers are read in constructor order: context, converter, remote config, data config,
    // preferences. A changed constructor signature has to be matched here and in newInstance.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get(), remoteConfigProvider.get(), dataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static FirebaseConfigValuesProvider_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new FirebaseConfigValuesProvider_Factory(contextProvider, objectToStringConverterProvider, remoteConfigProvider, dataConfigProvider, preferenceUtilsProvider);
  }

  /**
   * Callable directly with ready values, and no argument is checked here before the constructor
   * runs.
   */
  public static FirebaseConfigValuesProvider newInstance(Context context,
      ObjectToStringConverter objectToStringConverter, FirebaseRemoteConfig remoteConfig,
      UnityDataConfig dataConfig, UnityPreferenceUtils preferenceUtils) {
    return new FirebaseConfigValuesProvider(context, objectToStringConverter, remoteConfig, dataConfig, preferenceUtils);
  }
}
