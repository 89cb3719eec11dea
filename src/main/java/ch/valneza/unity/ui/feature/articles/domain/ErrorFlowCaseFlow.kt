/*
 * Gathers stored activity for the article IDs in a content resource and the previously loaded IDs,
 * then emits that resource mapped by ErrorFlowCaseMapper. Before the emit it reads communities for
 * the category, then like and state lists, shares and bookmarks, in that order, and hands all of
 * them to the mapper.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCaseFlow(
    private val resource: Resource<ContentData?>,
    private val oldItemsIds: List<String>,
    private val articleUseCase: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val transformer: FeedTransformer
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<ArticlesFeed>>) {
        // Takes the IDs of the resource's elements, uses an empty list when the data or elements
        // are null, and drops empty IDs so they are never looked up.
        val newItems = (resource.data?.elements?.map { item ->
            item.id
        }?: listOf()).filter { item ->
            item.isNotEmpty()
        }
        // Concatenation keeps duplicates, but each lookup below converts to a hash set. For
        // example, new [a, b] plus old [b] queries {a, b}.
        val allArticlesIdsFromCachedAndNew = newItems + oldItemsIds//combine cached ids and new ids

        //Community
        val articleCommunity = articleUseCase.communityDao.getByCategoryId(parameters.categoryId)

        //Article Activity
        val pair =
            articleUseCase
                .articleActivityRepository
                .getLikeStates(
                    ids = allArticlesIdsFromCachedAndNew.toHashSet()
                )

        //Share
        val shares =
            articleUseCase
                .articleActivityRepository
                .getShares(
                    ids = allArticlesIdsFromCachedAndNew.toHashSet()
                )

        //Bookmarks
        val bookmarks = articleUseCase.bookmarkManager.getBookmarks(
            allArticlesIdsFromCachedAndNew.toHashSet()
        )

        // The same resource is mapped, so teasers are built from its content combined with the
        // activity read above.
        collector.emit(
            resource
                .map(
                    ErrorFlowCaseMapper(
                        articleUseCase = articleUseCase,
                        parameters = parameters,
                        communities = articleCommunity,
                        pair = pair,
                        transformer = transformer,
                        shares = shares,
                        bookmarks = bookmarks
                    )
                )
        )
    }
}
