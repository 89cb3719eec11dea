/*
 * Holds article list content: the ArticleItem elements plus nextpage, category, tenant and URL
 * values, with optional paywall, tag and author containers.
 */
package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.AuthorsContainer
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unity.sdk.model.data.TagsContainer

/**
 * Only elements is mutable, so callers can swap the list in place; paywall, tag and author default
 * to null, while every other parameter must be passed.
 */
data class ContentData(
    var elements: List<ArticleItem>?,
    val nextpage: String?,
    val categoryType: String?,
    val category: Int?,
    val tenant: String?,
    val fullUrlPath: String?,
    val paywall: Paywall? = null,
    val tag: TagsContainer? = null,
    val author: AuthorsContainer? = null
)
