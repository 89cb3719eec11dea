/*
 * Turns a video element into the custom parameter string for preroll ads. It starts from the
 * display ad parameters for the element's story and adds video id, duration class, geoblocking,
 * aspect ratio, content categories and advertising id. It reapplies the exclude list so these
 * added keys can be dropped too. build joins the pairs as key=value with & and then
 * percent-encodes =, & and comma across the whole string.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.sdk.model.domain.VideoElement

class PrerollAdsCustomParametersBuilder(
    private val adsManager: UnityAdsManager,
    private val dfpParameters: DfpAdsCustomParametersBuilder
) {
    /**
     * Bounds are inclusive seconds: 9 gives "XS", 45 gives "L", 119 gives "XL", and 120 or more
     * gives "XXL".
     */
    private fun durationAsTShirtSize(duration: Int): String {
        return when {
            duration <= 9 -> "XS"
            duration <= 15 -> "S"
            duration <= 29 -> "M"
            duration <= 59 -> "L"
            duration <= 119 -> "XL"
            else -> "XXL"
        }
    }

    /**
     * Runs after joining, so separators are encoded too: "a=1&b=2" becomes "a%3D1%26b%3D2". Other
     * characters, including %, pass through unchanged.
     */
    private fun encodeCharacters(customParams: String): String {
        return customParams
            .replace("=", "%3D")
            .replace("&", "%26")
            .replace(",", "%2C")
    }

    private fun getParameters(item: VideoElement): Map<String, String> {
        return buildMap {
            // Only the story id is passed, so isPremium falls back to false and no ad unit prebid
            // targeting is added.
            with(dfpParameters.getParameters(item.storyId)) { putAll(this) }
            item.mediaElement?.video_id?.let { put("videoid", it) }
            val mediaElement = item.mediaElement
            if (mediaElement != null){
                put("duration", durationAsTShirtSize(mediaElement.duration))
                put("geoblocking", mediaElement.geoblocking.toString())
                put("aspectratio", mediaElement.aspect_ratio.toString())

            }

            // Categories are joined with ", ", whose commas later become "%2C".
            item.mediaElement?.meta?.content_category?.values?.joinToString(", ")?.let {
                put("content_category", it)
            }
            adsManager.advertisingId?.let { put("videoidfa", it) }
        }.filterNot { adsManager.customParametersConfig.excludeParameters.contains(it.key) }
    }

    fun build(item: VideoElement): String {
        return getParameters(item)
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }
            .let { encodeCharacters(it) }
    }
}
