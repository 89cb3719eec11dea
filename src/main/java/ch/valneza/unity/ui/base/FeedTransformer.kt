/*
 * Contract for reshaping loaded article pages. Only transform must be implemented; the other
 * defaults leave their input unchanged.
 */
package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

interface FeedTransformer {

    fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: List<ArticleItem>
    ): List<ArticleItem>

    fun groupCategory(posts: List<FeedItem>) = posts

    /**
     * Forwards with null parameters, so overriding the two-argument form covers both calls.
     */
    fun setCellsType(list: Collection<FeedItem>) {
        setCellsType(list, null)
    }

    fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters? = null) {}
}
