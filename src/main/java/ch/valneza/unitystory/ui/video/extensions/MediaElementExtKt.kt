/*
 * Chooses aspect ratios for video views: 16:9 by default and 4:5 for cropped or near-square
 * videos.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.MediaElement

fun MediaElement?.getCroppedRatio(): Float {
    return if (this == null) DEFAULT_VIDEO_RATIO
    else if (isCroppedVideoAvailable()) CROPPED_VIDEO_RATIO
    else getRatio()
}

/**
 * Ads and tablets always get 16:9. Otherwise, a null or non-positive aspect_ratio becomes 16:9. A
 * cropped source or a ratio below 1.3 gives 4:5. For example, 1.0 yields 0.8, while 1.5 is kept.
 */
fun MediaElement?.getPlayerRatio(isTablet: Boolean, isAd: Boolean): Float {
    val calculatedRatio = if (isAd || isTablet) {
        DEFAULT_VIDEO_RATIO
    } else {
        val ratio = (this?.aspect_ratio ?: DEFAULT_VIDEO_RATIO).toFloat().let { if (it > 0) it else DEFAULT_VIDEO_RATIO }
        if ((this?.isCroppedVideoAvailable() ?: false) || ratio < 1.3f) CROPPED_VIDEO_RATIO else ratio
    }
    return calculatedRatio
}

fun MediaElement?.getRatio(): Float {
    return DEFAULT_VIDEO_RATIO
}

const val DEFAULT_VIDEO_RATIO = 16f / 9f
const val CROPPED_VIDEO_RATIO = 4f / 5f
