/*
 * Dagger module that supplies ArticleUseCase, building it from nine injected repositories,
 * providers and managers. Dagger resolves each parameter from the graph whenever an ArticleUseCase
 * is requested.
 */
package ch.valneza.unity.ui.feature.articles.di

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import dagger.Module
import dagger.Provides

@Module
class ArticleModule {

    /**
     * There is no scope annotation, so each injection gets a new ArticleUseCase. The constructor
     * order differs from the parameter order: assetsDataManager goes second and
     * communityRepository third. Keep the positional mapping aligned when adding or reordering
     * dependencies.
     */
    @Provides
    internal fun provideArticleUseCase(
        unityRepository: UnityRepository,
        communityRepository: CommunityRepository,
        articleActivityRepository: ArticleActivityRepository,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
        assetsDataManager: AssetsDataManager,
        inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
        unityTargetConfig: UnityTargetConfig,
        contentRatingRepository: ContentRatingRepository,
        bookmarkManager: BookmarkManager
    ): ArticleUseCase =
        ArticleUseCase(
            unityRepository,
            assetsDataManager,
            communityRepository,
            articleActivityRepository,
            unityFBConfigValuesProvider,
            inMemoryArticleDetailsStorage,
            unityTargetConfig,
            contentRatingRepository,
            bookmarkManager
        )


}
