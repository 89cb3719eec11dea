/*
 * Carries one reaction vote on a comment; every field is a nullable string.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDACommentVoteModel(
    val commentId: String?,
    val reactionId: String?,
    val label: String?,
    val vote: String?
)
