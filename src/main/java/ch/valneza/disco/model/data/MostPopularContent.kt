/*
 * Holds an optional list of article items and a tenant string, both defaulting to null.
 */
package ch.valneza.disco.model.data

import ch.valneza.unity.sdk.model.data.ArticleItem

data class MostPopularContent(
    val elements: List<ArticleItem>? = null,
    val tenant: String? = null
)
