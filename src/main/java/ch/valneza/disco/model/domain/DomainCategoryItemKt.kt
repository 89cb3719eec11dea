/*
 * Converts network category items into domain nodes and searches the resulting tree by category
 * id; conversion recurses through children, handing the same optional callback to every level.
 */
@file:JvmName("DomainCategoryItemKt")

package ch.valneza.disco.model.domain

import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Children are searched before the item's own id is compared, so a descendant sharing the id wins:
 * if a parent and its child both have id "5", the child is returned. An empty list or no match
 * gives null.
 */
fun List<DomainCategoryItem>.findCategoryItemById(id: String): DomainCategoryItem? {
    for (item in this) {
        item.children?.let { children ->
            if (children.isNotEmpty()) {
                val hasItemInChildren = children.findCategoryItemById(id)
                if (hasItemInChildren != null) {
                    return hasItemInChildren
                }
            }
        }
        if (item.categoryId == id) {
            return item
        }
    }
    return null
}

// The front category is the one with id "1"
fun List<DomainCategoryItem>.findFrontCategoryItem(): DomainCategoryItem? {
    return this.findCategoryItemById("1")
}

/**
 * highlighted is fixed to false, and menuAvailableFor stays null when no callback is given.
 */
fun CategoryItem.toDomainCategoryItem(
    menuAvailableFor: ((networkCategoryItem: CategoryItem) -> LinkedHashMap<String, Boolean>?)?,
): DomainCategoryItem = DomainCategoryItem(
    name = name,
    sectionTitle = sectionTitle,
    feed = feed,
    fullUrlPath = fullUrlPath,
    contentLink = contentLink,
    clientPagePath = clientPagePath,
    categoryId = categoryId,
    type = type,
    paywall = paywall,
    metadataID = metadataID,
    pageStyle = pageStyle,
    children = children?.toDomainCategoryItems(menuAvailableFor),
    networkItem = this,
    highlighted = false,
    menuAvailableFor = menuAvailableFor?.invoke(this)
)

/**
 * Keeps the order of the source list.
 */
fun List<CategoryItem>.toDomainCategoryItems(
    menuAvailableFor: ((networkCategoryItem: CategoryItem) -> LinkedHashMap<String, Boolean>?)?,
): List<DomainCategoryItem> = map {
    it.toDomainCategoryItem(menuAvailableFor)
}
