/*
 * Describes one node of a category menu tree as a serializable value; every field is optional, and
 * children nests further nodes of the same type.
 */
package ch.valneza.disco.model.domain

import ch.valneza.disco.model.MenuTypes
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unitysdk.data.model.CategoryItem
import java.io.Serializable

/**
 * Java serialization only succeeds if every non-null field value is itself serializable; isRefresh
 * alone defaults to false, the other flags to null.
 */
data class DomainCategoryItem(
    val name: String? = null,
    var sectionTitle: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var contentLink: String? = null,
    var clientPagePath: String? = null,
    var categoryId: String? = null,
    val type: String? = null,
    val paywall: Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    var children: List<DomainCategoryItem>? = null,
    val networkItem: CategoryItem? = null,
    val highlighted: Boolean? = null,
    val newWindow: Boolean? = null,
    val menuType: MenuTypes? = null,
    var menuAvailableFor: LinkedHashMap<String, Boolean>? = null,
    var tagName: String? = null,
    var tagId: String? = null,
    var authorId: String? = null,
    var searchQuery: String? = null,
    var isRefresh: Boolean? = false
) : Serializable
