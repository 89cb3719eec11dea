/*
 * Groups category items by menu type and flattens the sitemap group into one list ordered by app
 * flag.
 */
package ch.valneza.disco.model.domain

import ch.valneza.disco.model.MenuTypes

data class DomainCategoryItemsContent(
    val map: Map<MenuTypes, List<DomainCategoryItem>>,
    val isFeedUrlChanged: Boolean? = false
) {
    fun getListOfElements(): List<DomainCategoryItem> {
        val categoryItemResponse: MutableList<DomainCategoryItem> = mutableListOf()

        // Only the SITEMAP group is read; a missing one gives an empty list.
        map.get(MenuTypes.SITEMAP)?.let { categoryItemResponse.addAll(it) }

        // Items enabled for the app come first, followed by items explicitly disabled for it
        val itemsWithApp =
            categoryItemResponse
                .filter {
                    it.menuAvailableFor?.get("app") == true
                }
                .toMutableList()

        // Items lacking an app entry match neither filter and are dropped: flags true, null, false
        // yield two items.
        val itemsNOApp =
            categoryItemResponse.filter {
                it.menuAvailableFor?.get("app") == false
            }

        itemsWithApp.addAll(itemsNOApp)
        return itemsWithApp
    }
}
