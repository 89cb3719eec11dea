/*
 * Collects article ids from a loaded feed result and passes them to the download controller for
 * the category.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource

suspend fun FeedsViewModel.loadArticleIds(
    result: Resource<List<FeedItem>>,
    parameters: ArticlesLoadingParameters
) {
    // Keeps only teasers typed "articles" with non-null ids, e.g. three such teasers, one without
    // an id, give two ids.
    val articlesIds = result.data?.filterIsInstance<ArticleTeaser>()
        ?.filter { it.type == "articles" }
        ?.mapNotNull { it.id }

    // Null result data skips the call, but an empty id list is still passed when fetching is
    // requested.
    if (articlesIds != null && parameters.shouldFetch) {
        downloadFeedsController.onCategoryLoaded(parameters.categoryId, articlesIds)
    }
}
