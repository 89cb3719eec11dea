/*
 * Carries an optional type plus the URL path and name of a main category, all nullable.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CategoryMeta(
    val type: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val mainCategoryName: String? = null
) : Serializable
