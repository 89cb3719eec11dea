/*
 * Serializable author profile with optional names, biographies and image, keyed by a required
 * public user id.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class AuthorCategory(
    val publicUserId: Long,
    val firstName: String? = null,
    val lastName: String? = null,
    val twitterHash: String? = null,
    val shortBiography: AuthorCategoryElement? = null,
    val longBiography: AuthorCategoryElement? = null,
    val userImage: ArticleContent.Image? = null,
) : Serializable {

    /**
     * Reads the "400px" entry of the image's variant map, and is null if the image, the map or
     * that entry is missing.
     */
    val authorImage: ArticleContent.ImageVariant? get() = userImage?.variants?.get("400px")
}
