/*
 * Turns the optional jwCaptions section of a VideoConfig into a CaptionsConfig for the player.
 * Text, background and window colors are each checked against #RGB or #RRGGBB form. An invalid or
 * missing color sets nothing but that part's opacity to 0, which hides it. Opacity strings may
 * carry a percent sign and are clamped to 0..100. Edge styles outside the five known names fall
 * back to "none".
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.VideoConfig

import com.longtailvideo.jwplayer.configuration.CaptionsConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig

import java.util.regex.Pattern

/**
 * When videoConfig or its jwCaptions is null, the builder is returned without any caption config.
 */
fun PlayerConfig.Builder.addCaptionsConfig(videoConfig: VideoConfig?): PlayerConfig.Builder {
    videoConfig?.jwCaptions?.let { jwCaptions ->
        captionsConfig(CaptionsConfig.Builder().apply {
            setTextColor(this, jwCaptions.textColor, jwCaptions.textOpacity)
            setBGColor(this, jwCaptions.bgColor, jwCaptions.bgOpacity)
            setWindowColor(this, jwCaptions.windowColor, jwCaptions.windowOpacity)
            jwCaptions.fontName?.let { fontName -> fontFamily(fontName) }
            // Font size falls back to 28 when none is configured.
            fontSize(jwCaptions.fontSize ?: 28)
            setEdgeStyle(this, jwCaptions.edgeStyle)
        }.build())
    }
    return this
}

/**
 * For example, "#fff" and "#A0B1C2" match, while "fff", "#ffff" and an empty or null value return
 * false.
 */
private fun isValidColor(color: String?): Boolean {
    val rgbPattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
    return try {
        if (color.isNullOrEmpty()) false else rgbPattern.matcher(color).matches()
    } catch (t: Throwable) {
        t.printStackTrace()
        false
    }
}

/**
 * For example, "75%" gives 75, "150" is capped at 100 and "-5" is raised to 0. A null, empty or
 * non-numeric value such as "abc" fails parsing and yields 100.
 */
private fun parseOpacity(opacity: String?): Int {
    try {
        if (opacity.isNullOrEmpty()) return DEFAULT_OPACITY

        val opacityValue: Int = opacity.replace("%", "").toInt()
        if (opacityValue in MIN_OPACITY..DEFAULT_OPACITY) {
            return opacityValue
        } else if (opacityValue < MIN_OPACITY) {
            return MIN_OPACITY
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return DEFAULT_OPACITY
}

private fun setBGColor(builder: CaptionsConfig.Builder, bgColor: String?, bgOpacity: String?) {
    if (isValidColor(bgColor)) {
        builder.backgroundColor(bgColor)
        // A null opacity keeps the builder's own background opacity, unlike text opacity, which
        // always gets a value.
        bgOpacity?.run { builder.backgroundOpacity(parseOpacity(this)) }
    } else {
        builder.backgroundOpacity(MIN_OPACITY)
    }
}

/**
 * Matching is case-sensitive, so "Raised" is not recognised. Each known style returns early, so
 * the final line runs only for null or unrecognised input.
 */
private fun setEdgeStyle(builder: CaptionsConfig.Builder, edgeStyle: String?) {
    edgeStyle?.run {
        when (edgeStyle) {
            EDGE_NONE -> {
                builder.edgeStyle(edgeStyle)
                return
            }
            EDGE_DROP -> {
                builder.edgeStyle(edgeStyle)
                return
            }
            EDGE_UNIFORM -> {
                builder.edgeStyle(edgeStyle)
                return
            }
            EDGE_RAISED -> {
                builder.edgeStyle(edgeStyle)
                return
            }
            EDGE_DEPRESSED -> {
                builder.edgeStyle(edgeStyle)
                return
            }
            else -> Unit
        }
    }
    builder.edgeStyle(EDGE_NONE)
}

private fun setTextColor(builder: CaptionsConfig.Builder, textColor: String?, textOpacity: String?) {
    if (isValidColor(textColor)) {
        builder.color(textColor)
        // A null textOpacity still reaches parseOpacity, so font opacity becomes 100 whenever the
        // color is valid.
        textOpacity.run { builder.fontOpacity(parseOpacity(this)) }
    } else {
        builder.fontOpacity(MIN_OPACITY)
    }
}

private fun setWindowColor(builder: CaptionsConfig.Builder, windowColor: String?, windowOpacity: String?) {
    if (isValidColor(windowColor)) {
        builder.windowColor(windowColor)
        windowOpacity?.run { builder.windowOpacity(parseOpacity(this)) }
    } else {
        builder.windowOpacity(MIN_OPACITY)
    }
}

private const val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
/**
 * Opacity values handed to the builder stay within MIN_OPACITY..DEFAULT_OPACITY.
 */
private const val MIN_OPACITY = 0
private const val DEFAULT_OPACITY = 100
private const val EDGE_NONE = "none"
private const val EDGE_DROP = "dropshadow"
private const val EDGE_UNIFORM = "uniform"
private const val EDGE_RAISED = "raised"
private const val EDGE_DEPRESSED = "depressed"
