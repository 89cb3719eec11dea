/*
 * Carries video metadata as a Serializable value in which every field defaults to null, so the
 * first five fields can be reassigned while the last four stay fixed.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoMeta(
    var legacy_video_id: Int? = null,
    var story_id: String? = null,
    var origin: String? = null,
    var media_id: String? = null,
    var content_category: Map<Int, String>? = null,
    val teams: Map<Int, String>? = null,
    val videotype : String? = null,
    val videocontent : List<String>? = null,
    val videoformat: String? = null
) : Serializable
