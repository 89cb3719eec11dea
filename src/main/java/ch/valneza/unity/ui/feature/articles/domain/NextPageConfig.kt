package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Transfer object
 */
class NextPageConfig(val url: String, val currentListIds: List<FeedItem>)
