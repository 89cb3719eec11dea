/*
 * Groups the original, big and small icon variants; each is null unless given.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIconVariants(
        val original: ArticleIconVariant? = null,
        val big: ArticleIconVariant? = null,
        val small: ArticleIconVariant? = null
):Serializable
