/*
 * Bundles feed items with optional content and tracking data; every field may be null, and the
 * item list can be reassigned after creation.
 */
package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.model.article.ContentData

data class ArticlesFeed(
    var articles: List<FeedItem>?,
    val contentData: ContentData?,
    val trackingData: TrackingData? = null,
)
