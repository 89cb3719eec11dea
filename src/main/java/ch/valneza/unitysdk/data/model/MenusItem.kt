/*
 * One menu entry with optional id and type and a mutable, nullable list of CategoryItem nodes.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class MenusItem(
        val id: String? = null,
        val type: String? = null,
        var nodes: List<CategoryItem>? = null
) : Serializable
