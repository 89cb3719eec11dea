/*
 * Lists the video tracking varieties, each carrying its own string value.
 */
package ch.valneza.unity.sdk.model.data.firebase

enum class VideoTrackingVariety(val variety: String) {
    TEASER("video_teaser"),
    STANDARD("video_standard")
}
