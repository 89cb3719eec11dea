/*
 * Builds NewestArticlesLightProcessor objects for Dagger from a UnityFBConfigValuesProvider, a
 * DiscoItemUIParametersProvider, preference utilities, a string provider and an ArticleUseCase.
 * The providers are stored untouched until get(), which resolves each one once and forwards the
 * five values to newInstance() for construction. Unlike NewestArticlesProcessor_Factory, it
 * depends on the item parameters provider and the article use case rather than on time utilities.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewestArticlesLightProcessor_Factory implements Factory<NewestArticlesLightProcessor> {
  /**
   * Holds the UnityFBConfigValuesProvider type, not the FirebaseConfigValuesProvider used by the
   * embeds and most-read factories.
   */
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  public NewestArticlesLightProcessor_Factory(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ArticleUseCase> articleUseCaseProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.parametersProvider = parametersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.stringProvider = stringProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public NewestArticlesLightProcessor get() {
    // Makes five provider lookups and builds one new processor per call. If any lookup throws, the
    // call ends with no processor built.
    return newInstance(remoteConfigValuesProvider.get(), parametersProvider.get(), preferenceUtilsProvider.get(), stringProvider.get(), articleUseCaseProvider.get());
  }

  public static NewestArticlesLightProcessor_Factory create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ArticleUseCase> articleUseCaseProvider) {
    return new NewestArticlesLightProcessor_Factory(remoteConfigValuesProvider, parametersProvider, preferenceUtilsProvider, stringProvider, articleUseCaseProvider);
  }

  /**
   * Constructs the processor from already resolved values, passed in constructor order.
   */
  public static NewestArticlesLightProcessor newInstance(
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      DiscoItemUIParametersProvider parameters, UnityPreferenceUtils preferenceUtils,
      StringProvider stringProvider, ArticleUseCase articleUseCase) {
    return new NewestArticlesLightProcessor(remoteConfigValuesProvider, parameters, preferenceUtils, stringProvider, articleUseCase);
  }
}
