/*
 * Carries a vote on a story question with its rating and page position; every field is nullable.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAStoryVoteModel(
    val storyId: String?,
    val vote: String?,
    val question: String?,
    val questionId: String?,
    val ratingId: String?,
    val positionPage: String?
)
