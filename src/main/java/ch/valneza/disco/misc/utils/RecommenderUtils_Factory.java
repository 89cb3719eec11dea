/*
 * Builds RecommenderUtils from four dependencies: a FirebaseConfigValuesProvider, an
 * ArticleActivityRepository, a DiscoItemUIParametersProvider and a BookmarkManager. Each is held
 * behind a provider and resolved only when get() runs, after which newInstance calls the
 * constructor. No object is cached, so each get() yields a fresh RecommenderUtils.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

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
public final class RecommenderUtils_Factory implements Factory<RecommenderUtils> {
  // A provider of the config-values object, which is itself a provider class; this outer layer is
  // resolved once per get().
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public RecommenderUtils_Factory(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.parametersProvider = parametersProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public RecommenderUtils get() {
    // All four providers are resolved in constructor parameter order on every call.
    return newInstance(remoteConfigValuesProvider.get(), articleActivityRepositoryProvider.get(), parametersProvider.get(), bookmarkManagerProvider.get());
  }

  // Static counterpart of the constructor, taking the same four providers in the same order.
  public static RecommenderUtils_Factory create(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new RecommenderUtils_Factory(remoteConfigValuesProvider, articleActivityRepositoryProvider, parametersProvider, bookmarkManagerProvider);
  }

  // Direct construction from resolved values. The first parameter is named like a provider but
  // receives the already resolved config-values object.
  public static RecommenderUtils newInstance(
      FirebaseConfigValuesProvider remoteConfigValuesProvider,
      ArticleActivityRepository articleActivityRepository,
      DiscoItemUIParametersProvider parametersProvider, BookmarkManager bookmarkManager) {
    return new RecommenderUtils(remoteConfigValuesProvider, articleActivityRepository, parametersProvider, bookmarkManager);
  }
}
