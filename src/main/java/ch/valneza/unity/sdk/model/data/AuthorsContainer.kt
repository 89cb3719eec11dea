/*
 * Holds an optional, possibly null list of author records as one object.
 */
package ch.valneza.unity.sdk.model.data

data class AuthorsContainer(
    val authors: List<AuthorCategory>? = null
)
