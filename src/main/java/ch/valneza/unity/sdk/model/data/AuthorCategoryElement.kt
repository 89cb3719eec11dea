/*
 * Serializable biography content holding plain text, a list of article elements, or both.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class AuthorCategoryElement(
    val text: String? = null,
    val elements: List<UnityArticle.Element>? = null,
) : Serializable
