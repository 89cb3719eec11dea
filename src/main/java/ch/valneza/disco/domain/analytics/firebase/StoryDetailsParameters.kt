/*
 * Groups a story's article, mutable read length, gift flag and screen name.
 */
package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.unity.sdk.model.data.UnityArticle

class StoryDetailsParameters(
    val unityArticle: UnityArticle,
    var articleLength: Int?,
    val isGifted: Boolean,
    val screenName: String,
)
