/*
 * Adds a logo config to the player builder. A logo is filled in only when the media's corner logo
 * type matches an entry and the video is cropped. A LogoConfig is always set, and it stays empty
 * when nothing qualifies.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.VideoConfig

import com.longtailvideo.jwplayer.configuration.LogoConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig

fun PlayerConfig.Builder.addLogo(videoConfig: VideoConfig?, cornerLogo: String?, isCropped : Boolean): PlayerConfig.Builder {
    logoConfig(LogoConfig.Builder().apply {
        videoConfig?.jwLogo?.run {
            // Picks the first entry whose type equals cornerLogo ignoring case, provided isCropped
            // is true and the enabled flag is not explicitly false. Two null values also count as
            // equal here.
            val logoItem = logos?.firstOrNull { logo ->
                logo?.type.equals(cornerLogo, true) && isCropped && enabled != false
            }
            // Here file, link, hide and position go to the LogoConfig builder, while the URLs,
            // autoHide and position come from the chosen logo.
            logoItem?.run {
                file(logoUrl)
                link(linkUrl)
                hide(autoHide)
                position(logoPosition(position))
            }
        }
    }.build())
    return this
}

/**
 * Converts camel-case names to the hyphenated form; for example, "bottomLeft" becomes
 * "bottom-left". Null or unknown values default to top-right.
 */
private fun logoPosition(pos: String?): String {
    return when (pos) {
        "topRight" -> ALIGN_TOP_RIGHT
        "topLeft" -> ALIGN_TOP_LEFT
        "bottomLeft" -> ALIGN_BOTTOM_LEFT
        "bottomRight" -> ALIGN_BOTTOM_RIGHT
        "controlbar" -> ALIGN_CONTROLBAR
        else -> ALIGN_TOP_RIGHT
    }
}

private const val ALIGN_TOP_RIGHT = "top-right"
private const val ALIGN_TOP_LEFT = "top-left"
private const val ALIGN_BOTTOM_LEFT = "bottom-left"
private const val ALIGN_BOTTOM_RIGHT = "bottom-right"
private const val ALIGN_CONTROLBAR = "control-bar"
