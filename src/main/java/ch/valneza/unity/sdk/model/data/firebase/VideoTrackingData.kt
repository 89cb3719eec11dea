/*
 * Wraps an optional tracking variety, which is null unless one is given.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class VideoTrackingData(
        val variety: VideoTrackingVariety? = null
)
