/*
 * Turns ArticleModule's provideArticleUseCase$disco_release method into a Dagger Factory for
 * ArticleUseCase. The module is kept as a plain object, because that method is an instance method,
 * while its nine dependencies are kept as Providers. get() resolves all nine and calls the static
 * provideArticleUseCase$disco_release. That method invokes the module method and rejects a null
 * result through Preconditions.checkNotNullFromProvides. The constructor and create only store
 * references, so nothing is resolved before get().
 */
package ch.valneza.unity.ui.feature.articles.di;

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope annotation marks the binding as unscoped. The graph therefore gets a new
 * ArticleUseCase for each request rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory implements Factory<ArticleUseCase> {
  // The module is held directly rather than behind a Provider. The same module object serves every
  // get(), so any state it keeps is shared by all the ArticleUseCase objects built here.
  private final ArticleModule module;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  private final Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  // No reference is checked for null. A null module makes get() throw NullPointerException when
  // the instance method is called, and a null Provider fails when its get() runs.
  public ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(ArticleModule module,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.module = module;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.inMemoryArticleDetailsStorageProvider = inMemoryArticleDetailsStorageProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public ArticleUseCase get() {
    // Arguments are evaluated left to right, so the nine Providers are queried in the order the
    // module method declares them, from unityRepository to bookmarkManager. If one throws, the
    // later Providers are never queried and the module method does not run.
    return provideArticleUseCase$disco_release(module, unityRepositoryProvider.get(), communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), unityFBConfigValuesProvider.get(), assetsDataManagerProvider.get(), inMemoryArticleDetailsStorageProvider.get(), unityTargetConfigProvider.get(), contentRatingRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  // Static entry point used to build the factory. It takes the module first because get() needs
  // that instance to call the module method.
  public static ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory create(
      ArticleModule module, Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(module, unityRepositoryProvider, communityRepositoryProvider, articleActivityRepositoryProvider, unityFBConfigValuesProvider, assetsDataManagerProvider, inMemoryArticleDetailsStorageProvider, unityTargetConfigProvider, contentRatingRepositoryProvider, bookmarkManagerProvider);
  }

  // Static form so callers outside the graph can invoke the module method with ready instances;
  // parameter order mirrors ArticleModule.provideArticleUseCase$disco_release.
  public static ArticleUseCase provideArticleUseCase$disco_release(ArticleModule instance,
      UnityRepository unityRepository, CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      AssetsDataManager assetsDataManager, InMemoryArticleDetailsStorage storage,
      UnityTargetConfig unityTargetConfig, ContentRatingRepository contentRatingRepository,
      BookmarkManager bookmarkManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // neither this method nor get() ever hands back a null ArticleUseCase. A non-null result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleUseCase$disco_release(unityRepository, communityRepository, articleActivityRepository, unityFBConfigValuesProvider, assetsDataManager, storage, unityTargetConfig, contentRatingRepository, bookmarkManager));
  }
}
