/*
 * Wraps the single rating id that a rating-creation call yields.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingCreationResponse(val ratingId: String) : Serializable
