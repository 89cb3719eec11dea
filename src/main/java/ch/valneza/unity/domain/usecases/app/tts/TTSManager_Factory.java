/*
 * Builds TTSManager objects from an Application, a TTSUtils and a UnityDomainConfig. Each is taken
 * from its stored Provider when get() runs and is passed through newInstance() into the TTSManager
 * constructor in that order.
 */
package ch.valneza.unity.domain.usecases.app.tts;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names javax.inject.Singleton, yet get() below still constructs a new
 * TTSManager on every call. Keeping a single instance is up to whatever holds this factory, not
 * the factory itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TTSManager_Factory implements Factory<TTSManager> {
  private final Provider<Application> appProvider;

  private final Provider<TTSUtils> ttsUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public TTSManager_Factory(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appProvider = appProvider;
    this.ttsUtilsProvider = ttsUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public TTSManager get() {
    return newInstance(appProvider.get(), ttsUtilsProvider.get(), unityDomainConfigProvider.get());
  }

  public static TTSManager_Factory create(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new TTSManager_Factory(appProvider, ttsUtilsProvider, unityDomainConfigProvider);
  }

  // Static and free of Providers, so tests or manual wiring can pass concrete values directly.
  public static TTSManager newInstance(Application app, TTSUtils ttsUtils,
      UnityDomainConfig unityDomainConfig) {
    return new TTSManager(app, ttsUtils, unityDomainConfig);
  }
}
