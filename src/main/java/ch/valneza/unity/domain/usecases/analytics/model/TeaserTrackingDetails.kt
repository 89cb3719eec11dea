/*
 * Describes one tracked teaser: only pageType is required, the other fields default to null or
 * false, and eventType defaults to "teaser".
 */
package ch.valneza.unity.domain.usecases.analytics.model

/**
 * As a data class, equality and copy cover every listed field, so two instances differ if any
 * single value differs.
 */
data class TeaserTrackingDetails(
    val pageType: String,
    val pageTitle: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val channelUnity: String? = null,
    val isNow: Boolean = false,
    val subBlockType: String? = null,
    val subBlockName: String? = null,
    val blockPosition: Int? = null,
    val blockName: String? = null,
    val teaserTitle: String? = null,
    val teaserPosition: Int? = null,
    val teaserId: String? = null,
    val teaserPath: String? = null,
    val teaserType: String? = null,
    val eventType: String = "teaser",
    val isVideoDurationShown:Boolean? = null
)
