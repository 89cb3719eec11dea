/*
 * Holds one serializable media item and picks the stream URL to play. The use_url_cropped flag,
 * defaulting to "1", decides whether the cropped URLs may be used. The availability checks and
 * provideVideoSource all test the same URL fields for null or empty.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class MediaElement(
    var date: String? = null,
    var aspect_ratio: Double? = null,
    var thumbnail: String? = null,
    var visible: Boolean = false,
    var date_updated: String? = null,
    var url_low: String? = null,
    var geoblocking: Boolean = false,
    var type: String? = null,
    var title: String? = null,
    var lead: String? = null,
    var duration: Int = 0,
    var url_high: String? = null,
    var url_adaptive: String? = null,
    var meta: VideoMeta? = null,
    var width: Int = 0,
    var channel_list: List<ChannelList>? = null,
    var show_ads: Boolean = true,
    var video_id: String? = null,
    var status: String? = null,
    var height: Int = 0,
    var corner_logo: String? = null,
    var community: CommunityData? = null,
    var metadataid: String? = null,
    var url_cropped: String? = null,
    var url_cropped_adaptive: String? = null,
    var use_url_cropped: String? = "1",
    var isNow: Boolean = false,
    var channelUnity: String? = null,
    var pageTitle: String? = null,
    var isUserTriggered: Boolean? = null,
    var isVideoDurationShown: Boolean? = null
) : Serializable {

    /**
     * Only the exact strings "1" and "true" count as enabled, so null, "0" or "TRUE" turn cropping
     * off.
     */
    private fun isCropped(): Boolean {
        return use_url_cropped == "1" || use_url_cropped == "true"
    }

    /**
     * Returns true if any one of url_high, url_cropped_adaptive, url_cropped or url_adaptive is
     * non-empty, whatever the crop flag says.
     */
    fun checkVideoAvailable(): Boolean {
        if (url_high.isNullOrEmpty()) {
            if (url_cropped_adaptive.isNullOrEmpty()) {
                if (url_cropped.isNullOrEmpty()) {
                    if (url_adaptive.isNullOrEmpty()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns false whenever cropping is off, even if cropped URLs are present.
     */
    fun isCroppedVideoAvailable(): Boolean {
        var result = false
        if (isCropped()) {
            if (url_cropped_adaptive.isNullOrEmpty() && url_cropped.isNullOrEmpty()) {
                return false
            }
            return true
        }
        return result
    }

    /**
     * Checks candidates in order and returns the first non-empty one. With cropping on and only
     * url_cropped and url_high set, url_cropped wins. With cropping off, the cropped URLs are
     * skipped and url_high is returned.
     */
    fun provideVideoSource(): String? {
        when {
            !url_cropped_adaptive.isNullOrEmpty() && isCropped() -> return url_cropped_adaptive
            !url_cropped.isNullOrEmpty() && isCropped() -> return url_cropped
            !url_adaptive.isNullOrEmpty() -> return url_adaptive
            !url_high.isNullOrEmpty() -> return url_high
        }
        return null
    }
}
