/*
 * Holds one node of a category tree, where an item may list child items and point back to its
 * parent. Every constructor field has a default, so an item can be built empty.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.data.Paywall
import java.io.Serializable

data class CategoryItem(
    val id: Long = 0,
    var name: String? = null,
    var sectionTitle: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var contentLink: String? = null,
    var clientPagePath: String? = null,
    val subcategory: String? = null,
    val categoryId: String? = null,
    val categoryType: String? = null,
    val type:String? = null,
    val paywall:Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    var children: List<CategoryItem>? = null,
    var parentCategory: CategoryItem? = null,
    val subtitle: String? = null,
    val meta: CategoryMeta? = null
) : Serializable {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, toString and copy
     * ignore this map and visibility.
     */
    var availableFor: LinkedHashMap<String, Boolean>? = null
    var visibility: LinkedHashMap<String, Boolean>? = null
}
