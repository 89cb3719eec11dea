/*
 * Holds one template ad as nullable strings with no parsing or validation, so every value,
 * including the color, price and date fields, reaches callers exactly as supplied.
 */
package ch.valneza.unity.ui.feature.ads.data

/**
 * Only headerText, title, clickThroughUrl and imageUrl lack defaults, so each constructor call
 * must pass them, even as null; all other fields default to null.
 */
data class UnityTemplateAd(
    val headerText: String?,
    val title: String?,
    val clickThroughUrl: String?,
    val kickwordText: String? = null,
    val kickwordColor: String? = null,
    val imageUrl: String?,
    val teaserType: String? = null,
    val logoUrl: String? = null,
    val transparentlogo: String? = null,
    val overlaybackground: String? = null,
    val offerbackgroundcolor: String? = null,
    val offertextcolor: String? = null,
    val titlecolor: String? = null,
    val startdate: String? = null,
    val enddate: String? = null,
    val pricecolor: String? = null,
    val price1: String? = null,
    val price2: String? = null,
    val price3: String? = null,
    val percentage: String? = null,
    val percentagebackgroundcolor: String? = null,
    val percentagetextcolor: String? = null,
    val thirdpartypixel: String? = null,
)
