/*
 * Assembles DiscoFeedsPreLoader from six dependencies: CategoryUseCase, AppDispatchers,
 * DiscoPreferences, UnityPreferenceUtils, ArticleLoadingController and
 * TemporaryFeedsTransformationHelper. The factory holds one Provider for each and resolves all
 * six, left to right, only when get() is called. It then passes them to newInstance(), which calls
 * the constructor in the same order. The scope metadata names AppScope, yet get() itself creates a
 * new preloader every time, so a single app-wide instance has to come from whatever wraps this
 * factory.
 */
package ch.valneza.disco.domain.optimizations;

import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.ui.screens.feeds.helper.TemporaryFeedsTransformationHelper;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoFeedsPreLoader_Factory implements Factory<DiscoFeedsPreLoader> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * DiscoPreferences and UnityPreferenceUtils are two separate preference types; they fill the
   * third and fourth constructor slots respectively.
   */
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<ArticleLoadingController> articleLoadingControllerProvider;

  private final Provider<TemporaryFeedsTransformationHelper> temporaryFeedsTransformationHelperProvider;

  /**
   * Only stores the providers and resolves no dependency, so building the factory creates none of
   * the six collaborators.
   */
  public DiscoFeedsPreLoader_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<TemporaryFeedsTransformationHelper> temporaryFeedsTransformationHelperProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.articleLoadingControllerProvider = articleLoadingControllerProvider;
    this.temporaryFeedsTransformationHelperProvider = temporaryFeedsTransformationHelperProvider;
  }

  @Override
  public DiscoFeedsPreLoader get() {
    // All six providers are resolved again on each call. Every parameter has a distinct type, so
    // an argument order that disagrees with newInstance() fails to compile rather than silently
    // swapping values.
    return newInstance(categoryUseCaseProvider.get(), appDispatchersProvider.get(), discoPreferencesProvider.get(), unityPreferenceUtilsProvider.get(), articleLoadingControllerProvider.get(), temporaryFeedsTransformationHelperProvider.get());
  }

  public static DiscoFeedsPreLoader_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<TemporaryFeedsTransformationHelper> temporaryFeedsTransformationHelperProvider) {
    return new DiscoFeedsPreLoader_Factory(categoryUseCaseProvider, appDispatchersProvider, discoPreferencesProvider, unityPreferenceUtilsProvider, articleLoadingControllerProvider, temporaryFeedsTransformationHelperProvider);
  }

  /**
   * Calls the constructor directly, without going through any Provider, when all six dependencies
   * are already at hand.
   */
  public static DiscoFeedsPreLoader newInstance(CategoryUseCase categoryUseCase,
      AppDispatchers appDispatchers, DiscoPreferences discoPreferences,
      UnityPreferenceUtils unityPreferenceUtils,
      ArticleLoadingController articleLoadingController,
      TemporaryFeedsTransformationHelper temporaryFeedsTransformationHelper) {
    return new DiscoFeedsPreLoader(categoryUseCase, appDispatchers, discoPreferences, unityPreferenceUtils, articleLoadingController, temporaryFeedsTransformationHelper);
  }
}
