/*
 * Produces LokaliseInitializer objects from a UnityDomainConfig and a UnityMultiLanguageApi. Both
 * are kept as Providers and resolved on each get, domain config first, then passed through
 * newInstance to the constructor, so every call yields a new initializer.
 */
package ch.valneza.disco.misc.appintializers;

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
    "rawtypes"
})
public final class LokaliseInitializer_Factory implements Factory<LokaliseInitializer> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  // Despite the field name, this holds a Provider of UnityMultiLanguageApi, and its value becomes
  // the constructor's second argument.
  private final Provider<UnityMultiLanguageApi> unityMultiLangProvider;

  public LokaliseInitializer_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityMultiLanguageApi> unityMultiLangProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityMultiLangProvider = unityMultiLangProvider;
  }

  @Override
  public LokaliseInitializer get() {
    return newInstance(unityDomainConfigProvider.get(), unityMultiLangProvider.get());
  }

  public static LokaliseInitializer_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityMultiLanguageApi> unityMultiLangProvider) {
    return new LokaliseInitializer_Factory(unityDomainConfigProvider, unityMultiLangProvider);
  }

  public static LokaliseInitializer newInstance(UnityDomainConfig unityDomainConfig,
      UnityMultiLanguageApi unityMultiLang) {
    return new LokaliseInitializer(unityDomainConfig, unityMultiLang);
  }
}
