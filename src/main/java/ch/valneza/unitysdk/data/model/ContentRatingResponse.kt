/*
 * Wraps the list of ContentRating entries returned for content ratings.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.data.ContentRating
import java.io.Serializable

data class ContentRatingResponse(val collection: List<ContentRating>) : Serializable
