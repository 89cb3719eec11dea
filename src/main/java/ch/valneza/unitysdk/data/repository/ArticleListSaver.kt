/*
 * stores one fetched article list: invoking it first caches the raw response under the bound
 * resource's key, then hands the full-content details, category id and items to the repository for
 * detail caching.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse

/**
 * internal helper to persist fetched article list and details.
 */
internal class ArticleListSaver(
    private val repository: UnityRepository,
    private val boundResource: ArticlesBoundResource,
    private val response: ArticleListResponse?,
    private val detailsWithFullContent: List<ArticleDetail>?,
    private val categoryId: String?,
    private val items: List<ArticleItem>?,
) {

    suspend operator fun invoke() {
        repository.cacheDaoWrapper.save(boundResource.getKey(), response)
        // runs only after the list save returns, passing all three nullable values through
        // unchanged.
        repository.saveArticleDetails(
            detailsWithFullContent,
            categoryId,
            items,
        )
    }
}
