/*
 * Dagger factory for LanguageApiSetupInitializer, built from the multi-language API, a locale
 * update delegate and the domain config. create keeps three providers, and get resolves them in
 * constructor order and hands the values to newInstance, which calls the constructor, so every
 * get() returns a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.locale.UpdateLocaleDelegate;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageApiSetupInitializer_Factory implements Factory<LanguageApiSetupInitializer> {
  // The three providers are kept in the constructor's parameter order, and nothing is resolved
  // until get() runs.
  private final Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider;

  private final Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public LanguageApiSetupInitializer_Factory(
      Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider,
      Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.unityMultiLanguageApiProvider = unityMultiLanguageApiProvider;
    this.updateLocaleDelegateProvider = updateLocaleDelegateProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public LanguageApiSetupInitializer get() {
    // The language API is resolved first and the config last, so a failing provider aborts the
    // build before the constructor runs.
    return newInstance(unityMultiLanguageApiProvider.get(), updateLocaleDelegateProvider.get(), unityDomainConfigProvider.get());
  }

  public static LanguageApiSetupInitializer_Factory create(
      Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider,
      Provider<UpdateLocaleDelegate> updateLocaleDelegateProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new LanguageApiSetupInitializer_Factory(unityMultiLanguageApiProvider, updateLocaleDelegateProvider, unityDomainConfigProvider);
  }

  // Static shortcut for callers with the three values in hand, and the parameters follow the same
  // order as get().
  public static LanguageApiSetupInitializer newInstance(
      UnityMultiLanguageApi unityMultiLanguageApi, UpdateLocaleDelegate updateLocaleDelegate,
      UnityDomainConfig unityDomainConfig) {
    return new LanguageApiSetupInitializer(unityMultiLanguageApi, updateLocaleDelegate, unityDomainConfig);
  }
}
