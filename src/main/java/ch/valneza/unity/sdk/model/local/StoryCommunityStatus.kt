/*
 * Holds a story's like, share and community data; only storyId is immutable.
 */
package ch.valneza.unity.sdk.model.local

import ch.valneza.unity.sdk.model.data.CommunityData

class StoryCommunityStatus(
    val storyId: String?,
    var isLiked: Boolean,
    var communityData: CommunityData?,
    var isShared: Boolean = false
)
