/*
 * Holds optional overlay tracking extras; the defaults describe a non-Zephr overlay with no slug
 * or type.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class OverlayTrackingExtraData(
    val isZephr: Boolean = false,
    val featureSlug: String? = null,
    val zephrType: String? = null
)
