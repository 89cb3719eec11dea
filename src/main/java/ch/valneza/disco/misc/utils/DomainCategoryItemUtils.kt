/*
 * Turns the tree of menu items from the menus response into DomainCategoryItem objects. Each menu
 * item is paired with an optional CategoryItem from the caller's generator function.
 * buildDomainCategoryItems walks the children depth-first, and buildDomainCategoryItemFromMenu
 * merges the two sources, taking the menu item's value for contentLink when it is set. Nesting is
 * capped at ALLOWED_NESTING_CATEGORY_ITEMS: items deeper than that keep no children list of their
 * own. They are flattened into the list owned by their nearest allowed ancestor.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unitysdk.data.model.CategoryItem

object DomainCategoryItemUtils {

    private const val ALLOWED_NESTING_CATEGORY_ITEMS = 1

    private fun buildDomainCategoryItemFromMenu(
        menuItemFromMenusResponse: MenusResponse.Content.Menu.MenuItem,
        categoryItem: CategoryItem?,
        isAllowedChildNesting: Boolean,
        childCategories: List<DomainCategoryItem>?,
        menuType: MenuTypes,
    ): DomainCategoryItem {

        // A null or empty categoryId falls back to the menu item's name.
        val categoryId: String? =
            if (menuItemFromMenusResponse.categoryId?.isNotEmpty() == true) menuItemFromMenusResponse.categoryId
            else menuItemFromMenusResponse.name

        return DomainCategoryItem(
            name = menuItemFromMenusResponse.name,
            feed = categoryItem?.feed,
            fullUrlPath = menuItemFromMenusResponse.fullUrlPath,
            contentLink = menuItemFromMenusResponse.contentLink ?: categoryItem?.contentLink,
            clientPagePath = menuItemFromMenusResponse.clientPagePath,
            categoryId = categoryId,
            type = menuItemFromMenusResponse.type,
            paywall = getPaywallElement(menuItemFromMenusResponse, categoryItem),
            metadataID = menuItemFromMenusResponse.metadataID,
            pageStyle = categoryItem?.pageStyle,
            children = if (isAllowedChildNesting) childCategories else null,
            networkItem = categoryItem,
            highlighted = menuItemFromMenusResponse.highlighted,
            newWindow = menuItemFromMenusResponse.newWindow,
            menuAvailableFor = menuItemFromMenusResponse.availableFor,
            menuType = menuType
        )
    }

    /**
     * An internal menu item with no matching CategoryItem gets an article paywall. Otherwise the
     * paywall comes from the CategoryItem, or is null when there is none.
     */
    private fun getPaywallElement(
        menuItemFromMenusResponse: MenusResponse.Content.Menu.MenuItem,
        categoryItemFromCategoriesResponse: CategoryItem?,
    ): Paywall? = if (menuItemFromMenusResponse.type == "internal" && categoryItemFromCategoriesResponse == null) {
        Paywall("article")
    } else {
        categoryItemFromCategoriesResponse?.paywall
    }

    fun buildDomainCategoryItems(
        menuType: MenuTypes,
        allCategoriesFromMenuResponse: List<MenusResponse.Content.Menu.MenuItem>?,
        parentChildCategories: MutableList<DomainCategoryItem>? = null, //to build nested children lists - children list is in layer -2 behind the top one.
        childrenNestingLevel: Int = 0,
        categoryItemGeneratorFunction: (MenusResponse.Content.Menu.MenuItem) -> (CategoryItem?),
    ): List<DomainCategoryItem>? {

        // A null input list yields null rather than an empty list, which is also how recursion
        // ends at items whose children are null.
        val allCategories: List<DomainCategoryItem>? = allCategoriesFromMenuResponse?.map { categoryItem ->

            val categoryItemGenerated: CategoryItem? = categoryItemGeneratorFunction.invoke(categoryItem)

            //Maximum nested children list is 1 (after top parent element). Top parent Element has children + subChildren.
            val isAllowedChildNesting: Boolean = childrenNestingLevel <= ALLOWED_NESTING_CATEGORY_ITEMS
            // At levels 0 and 1 each item gets a fresh list. Deeper items reuse the list handed
            // down from their level-1 ancestor. Example: X at level 1 has child A, and A has child
            // B. B is added to X's list first, then A, so X.children is [B, A], and A and B both
            // have null children.
            val finalChildrenCategories: MutableList<DomainCategoryItem>? =
                if (isAllowedChildNesting) ArrayList() else parentChildCategories

            val childCategories = buildDomainCategoryItems(
                    menuType = menuType,
                    allCategoriesFromMenuResponse = categoryItem.children,
                    parentChildCategories = finalChildrenCategories,
                    childrenNestingLevel = childrenNestingLevel + 1,
                    categoryItemGeneratorFunction = categoryItemGeneratorFunction
                )

            //Add children categories to the current layer.
            childCategories?.let {
                // Below the cap, this list and parentChildCategories are the same object.
                // Descendants are therefore appended to the shared ancestor list here, after their
                // own deeper children.
                finalChildrenCategories?.addAll(it)
            }
            buildDomainCategoryItemFromMenu(
                menuItemFromMenusResponse = categoryItem,
                categoryItem = categoryItemGenerated,
                isAllowedChildNesting = isAllowedChildNesting,
                childCategories = finalChildrenCategories,
                menuType = menuType,
            )
        }
        return allCategories
    }
}
