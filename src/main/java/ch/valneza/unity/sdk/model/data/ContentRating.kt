/*
 * Describes one rating question with its label, optional id, voted flag and nested up and down
 * vote counts.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ContentRating(
    val id: String? = null,
    val questionId: String,
    val label: String?,
    val ratings: Rating,
    val hasVoted: Boolean? = null,
    val metaDataId: String? = null
) : Serializable {

    data class Rating(
        val up: Int,
        val down: Int,
    ): Serializable
}
