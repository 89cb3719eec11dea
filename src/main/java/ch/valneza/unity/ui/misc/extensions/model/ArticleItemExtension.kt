/*
 * Reads ad and deep-link data from ArticleItem values, with rules that depend on the
 * UnityTenantsGroup. For PROMETHEUS, a crass ad is a "links" item whose URL ends in the path
 * segment "crass", and its adunit and teaserpos query parameters give the ad unit id and teaser
 * position. For DISCO, the item id serves as the ad unit, and an ad flag on the item marks it.
 * toNativeAdTeaser combines these with a correlator such as one from generateCorrelation.
 */
package ch.valneza.unity.ui.misc.extensions.model

import android.net.Uri
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import java.util.Random

fun generateCorrelation(): String? {
    // Draws a value in [0, 10^16) and zero-pads it to 16 digits; for example, 42 becomes
    // 0000000000000042.
    val value: Long = (Random().nextDouble() * 10000000000000000L).toLong()
    return String.format("%016d", value)
}

fun ArticleItem?.getCrassAdUnitId(unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS): String? {
    return when (unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> {
            this?.let {
                if (it.type == "links" && !it.content?.url.isNullOrEmpty()) {
                    val uri = Uri.parse(it.content?.url)
                    if (uri.isCrassAdLink()) {
                        uri.getQueryParameter("adunit")
                    } else null
                } else null
            }
        }

        UnityTenantsGroup.DISCO -> {
            // DISCO uses the item id directly, without checking the type or URL.
            this?.id
        }

        else -> null
    }
}

fun ArticleItem?.getCrassTeaserPos(unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS): Int? {
    return when (unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> {
            var teaserPos: Int? = null
            this?.let {
                if (it.type == "links" && !it.content?.url.isNullOrEmpty()) {
                    val uri = Uri.parse(it.content?.url)
                    if (uri.isCrassAdLink()) {
                        // A teaserpos that is not an integer makes toInt throw a
                        // NumberFormatException.
                        uri.getQueryParameter("teaserpos")?.let { teaserPosStr ->
                            teaserPos = teaserPosStr.toInt()
                        }
                    }
                }
            }
            teaserPos
        }

        else -> null
    }
}

fun ArticleItem?.getDeepLinkTeaserAction(cmdDeepLinkHost: String): String? {
    if (!this.isRenderInWebView() && (this != null && type == "links" && !content?.url.isNullOrEmpty())) {
        val uri = Uri.parse(content?.url)
        if (uri.isOpaque || uri.pathSegments.isNullOrEmpty()) return null
        return if (uri.host == "cmd") {
            uri.pathSegments[0]
        } else {
            if (uri.pathSegments.size <= 1) return null
            if (uri.host == cmdDeepLinkHost && uri.pathSegments[0] == "cmd") {
                uri.pathSegments[1]
            } else null
        }
    }
    return null
}

fun ArticleItem?.isAdvertisement(): Boolean {
    return this != null && type == "ad" && isAvailable
}

fun ArticleItem?.isCrassAd(unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS): Boolean {
    return when (unityTenantsGroup) {
        UnityTenantsGroup.PROMETHEUS -> {
            this.getCrassAdUnitId() != null
        }

        UnityTenantsGroup.DISCO -> {
            this != null && type == "ad" && isCrassAdItem == true
        }

        else -> false
    }
}

fun Uri?.isCrassAdLink(): Boolean {
    return this?.lastPathSegment == "crass"
}

private fun ArticleItem?.isRenderInWebView(): Boolean {
    return this?.content?.settings?.renderedInWebView?.toBoolean() ?: false
}

fun ArticleItem.toNativeAdTeaser(
    correlation: String?,
    unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS
): NativeAdTeaser {
    return NativeAdTeaser(
        id = this.getCrassAdUnitId(unityTenantsGroup), correlator = correlation, teaserpos = this.getCrassTeaserPos(unityTenantsGroup)
    )
}
