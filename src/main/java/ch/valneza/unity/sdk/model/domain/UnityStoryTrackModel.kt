/*
 * Carries the tracking context of one story: its own id, the ids around it, its row and page
 * position, category, recommender flags and channel. It implements java.io.Serializable, so
 * instances can go through Java serialization.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

/**
 * Only storyId and mainCategoryFullUrlPath have no default, so every caller must pass them, even
 * as null. The four var fields can change after construction, and the generated equals and
 * hashCode read them, so changing one changes the hash.
 */
data class UnityStoryTrackModel(
    val storyId: String?,
    val followingStoriesIDs: MutableList<String>? = null,
    val precedingStoriesIDs: MutableList<String>? = null,
    val storyPositionRowNum: Int? = null,
    var category: String? = null,
    var storyPositionPage: String? = null,
    var storyPositionPageId: String? = null,
    val trackingData: TrackingData? = null,
    val isNow: Boolean = false,
    val isRecommender: Boolean = false,
    val channelUnity: String? = null,
    val mainCategoryFullUrlPath: String?,
    var recommendedEngine: String? = null

) : Serializable {
    /**
     * Writes null fields as "null" and the lists through their own toString.
     */
    override fun toString(): String {
        return "UnityStoryTrackModel(" +
                "storyId=" + storyId +
                ", followingStoriesIDs=" + followingStoriesIDs +
                ", precedingStoriesIDs=" + precedingStoriesIDs +
                ", storyPositionRowNum=" + storyPositionRowNum +
                ", category=" + category +
                ", storyPositionPage=" + storyPositionPage +
                ", storyPositionPageId=" + storyPositionPageId +
                ", trackingData=" + trackingData +
                ", isNow=" + isNow +
                ", isRecommender=" + isRecommender +
                ", channelUnity=" + channelUnity +
                ", mainCategoryFullUrlPath=" + mainCategoryFullUrlPath +
                ", recommendedEngine=" + recommendedEngine +
                ")"
    }
}
