/*
 * Carries a newly posted comment with its author and ids; every field is nullable.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDANewCommentModel(
    val comment: String?,
    val commenter: String?,
    val resourceId: String?,
    val commentId: String?
)
