/*
 * Stamps a web template onto article and external-link teasers in a feed. It appends every item,
 * stamped or not, to a caller-supplied list, which then backs the returned feed.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed

/**
 * The list is appended to rather than replaced, so anything it already holds stays in front of the
 * new items.
 */
internal class CombineWithWebTemplateMapper(
    private val feedList: MutableList<FeedItem>,
    private val template: String?,
) : Function1<ArticlesFeed?, ArticlesFeed> {

    override operator fun invoke(value: ArticlesFeed?): ArticlesFeed {
        // A null feed or article list adds nothing, and the result is built from the list's prior
        // contents with null content and tracking data.
        value?.articles?.forEach { item ->
            when (item) {
                is ArticleTeaser -> {
                    val itemUpdated = item.copy(
                        webTemplate = template
                    )
                    feedList.add(itemUpdated)
                }
                is ExternalLinkTeaser -> {
                    val itemUpdated = item.copy(
                        webTemplate = template
                    )
                    feedList.add(itemUpdated)
                }
                else -> feedList.add(item)
            }
        }

        return ArticlesFeed(
            feedList,
            value?.contentData,
            value?.trackingData
        )
    }
}
