/*
 * Recommendation tracking details: only type is required, and pageType and sectionName can be
 * reassigned later.
 */
package ch.valneza.disco.model.data

data class RecommendationTrackingInfo(
    val type: RecommendationType,
    val recommenderType: String? = null,
    val abTesting: String? = null,
    var pageType: String? = null,
    var sectionName: String? = null
)
