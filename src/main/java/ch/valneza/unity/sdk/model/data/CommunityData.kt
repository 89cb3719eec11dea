package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Holds string representations of the community data.
 */
data class CommunityData(
    var likes: String?,
    var shares: String?,
    var bookmarks: String?,
    var reads: String?,
    var views: String?,
    var comments: String?,
    var contentRatings: String?
) : Serializable
