/*
 * Holds one video's data in a mutable data class; every property is nullable and defaults to null,
 * so an instance can start empty and be filled in later.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData

/**
 * Equality and hashCode compare all thirteen properties.
 */
data class VideoElement(
    var id: String? = null,
    var mediaElement: MediaElement? = null,
    var captionFileUrl: String? = null,
    var channelUrl: String? = null,
    var titleHeader: String? = null,
    var mainCategoryName: String? = null,
    var mainCategory: String? = null,
    var content: ArticleContent? = null,
    var storyId: String? = null,
    var trackingData: TrackingData? = null,
    var previousVideoId: String?= null,
    var mainCategoryFullUrlPath: String? = null,
    var adsPlaceholders: VideoAdsPlaceholders? = null,
)
