/*
 * Turns a stored CommunityDataDTO, which may be null, back into CommunityData, defaulting every
 * missing counter to "0".
 */
package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO

internal fun CommunityDataDTO?.toCommunityData(isLiked: Boolean): CommunityData {
    // When isLiked is true, a like count of "0" or null becomes "1"; e.g. "0" gives "1" and "5"
    // stays "5".
    var likeCount: String? = if (isLiked) {
        when (this?.likes) {
            "0", null -> "1"
            else -> this?.likes
        }
    } else {
        this?.likes
    }
    return CommunityData(
            likes = likeCount ?: "0",
            shares = this?.shares ?: "0",
            bookmarks = this?.bookmarks?: "0",
            reads = this?.reads ?: "0",
            views = this?.views ?: "0",
            comments = this?.comments ?: "0",
            contentRatings = this?.contentRatings ?: "0"
    )
}
