/*
 * Holds a validation URL and a period that defaults to zero.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CommentValidateConfig(
    val validateUrl: String? = null,
    val validatePeriod: Long = 0L
)
