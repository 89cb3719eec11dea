/*
 * Wraps the category items under sitemap, which stays null unless set.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CategoryListResponse(
    var sitemap: List<CategoryItem>? = null
) : Serializable
