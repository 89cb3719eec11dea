/*
 * Wraps the abLabel string attached to positive rating tracking.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class RatingPositiveTracking(
    val abLabel: String
)
