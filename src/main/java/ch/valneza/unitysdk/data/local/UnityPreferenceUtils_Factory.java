package ch.valneza.unitysdk.data.local;

import android.app.Application;

import ch.valneza.unitysdk.config.UnityDataConfig;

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
public final class UnityPreferenceUtils_Factory implements Factory<UnityPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public UnityPreferenceUtils_Factory(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public UnityPreferenceUtils get() {
    return newInstance(applicationProvider.get(), unityDataConfigProvider.get());
  }

  public static UnityPreferenceUtils_Factory create(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityPreferenceUtils_Factory(applicationProvider, unityDataConfigProvider);
  }

  public static UnityPreferenceUtils newInstance(Application application,
      UnityDataConfig unityDataConfig) {
    return new UnityPreferenceUtils(application, unityDataConfig);
  }
}
