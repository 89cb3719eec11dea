/*
 * Reports how much of a video was watched and on which page.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAVideoPercentageWatchedModel(
    val videoId: String?,
    val percentage: Double?,
    val positionPage: String?
)
