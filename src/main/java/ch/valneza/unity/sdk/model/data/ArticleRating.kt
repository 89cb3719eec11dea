/*
 * Serializable value model of a rated question with up and down vote counts.
 */
package ch.valneza.unity.sdk.model.data

data class ArticleRating(
    val id: String? = null,
    val questionId: String,
    val label: String?,
    val ratings: Rating,
    val hasVoted: Boolean? = null,
    val metaDataId: String? = null
) : java.io.Serializable {
    /**
     * Also Serializable, so serializing an ArticleRating can include its ratings field.
     */
    data class Rating(
        val up: Int,
        val down: Int
    ) : java.io.Serializable
}
