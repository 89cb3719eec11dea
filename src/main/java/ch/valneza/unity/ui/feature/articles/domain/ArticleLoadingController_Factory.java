package ch.valneza.unity.ui.feature.articles.domain;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ArticleLoadingController_Factory implements Factory<ArticleLoadingController> {
  private final Provider<PaginationTransformer> paginationTransformerProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<DeviceConfiguration> configurationUtilsProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ArticleLoadingController_Factory(
      Provider<PaginationTransformer> paginationTransformerProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DeviceConfiguration> configurationUtilsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.paginationTransformerProvider = paginationTransformerProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.configurationUtilsProvider = configurationUtilsProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public ArticleLoadingController get() {
    return newInstance(paginationTransformerProvider.get(), articleUseCaseProvider.get(), remoteConfigValuesProvider.get(), configurationUtilsProvider.get(), bookmarkManagerProvider.get());
  }

  public static ArticleLoadingController_Factory create(
      Provider<PaginationTransformer> paginationTransformerProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DeviceConfiguration> configurationUtilsProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ArticleLoadingController_Factory(paginationTransformerProvider, articleUseCaseProvider, remoteConfigValuesProvider, configurationUtilsProvider, bookmarkManagerProvider);
  }

  public static ArticleLoadingController newInstance(Object paginationTransformer,
      Object articleUseCase, UnityFBConfigValuesProvider remoteConfigValues,
      DeviceConfiguration configurationUtils, BookmarkManager bookmarkManager) {
    return new ArticleLoadingController((PaginationTransformer) paginationTransformer, (ArticleUseCase) articleUseCase, remoteConfigValues, configurationUtils, bookmarkManager);
  }
}
