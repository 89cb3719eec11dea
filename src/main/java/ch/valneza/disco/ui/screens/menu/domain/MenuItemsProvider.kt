/*
 * Turns category content into the flat list of rows the menu adapter shows. provideMenuItemsList
 * walks the MENU entries: it puts a search row before the first one, then adds spacers, headers,
 * category rows and the subcategory rows of opened categories. It ends with two spacers and one
 * row that gathers every MENU_FOOTER link. The provider keeps the last content it was given and
 * the set of opened ids. After updateOpenedCategories toggles an id, calling provideMenuItemsList
 * with no argument rebuilds the list from the stored content. Client page categories that match
 * the newest feed route are rewritten in place before they become rows.
 */
package ch.valneza.disco.ui.screens.menu.domain

import android.app.Activity
import android.net.Uri

import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem
import ch.valneza.disco.ui.screens.menu.model.MenuBottomLinksItem
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class MenuItemsProvider @Inject constructor(
    val activity: Activity, val stringProvider: StringProvider,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val preferenceUtils: UnityPreferenceUtils,
) {
    /**
     * Holds the last content passed in, and the default argument reads it. With the initial empty
     * map, the list holds only the two trailing spacers.
     */
    private var categoryItemContent: DomainCategoryItemsContent = DomainCategoryItemsContent(emptyMap())
    /**
     * Ids of categories whose subcategories are expanded. They survive rebuilds and change only
     * through updateOpenedCategories.
     */
    private var openedCategories = mutableSetOf<String>()

    fun provideMenuItemsList(
        categoryItemsList: DomainCategoryItemsContent = categoryItemContent,
    ): List<MenuItem> {
        categoryItemContent = categoryItemsList
        val menuItemsList = mutableListOf<MenuItem>()
        var searchIsAdded = false
        // Without a MENU entry in the map, no menu rows are built, not even the search row.
        categoryItemsList.map[MenuTypes.MENU]?.filter { menuItemVisibility(it) }
            ?.forEach { menuItemsParent ->
                val highlighted = menuItemsParent.highlighted == true

                // Zero means no background. addCategoryItems also treats any nonzero color as a
                // highlighted block.
                var backgroundColor = 0
                if (highlighted) {
                    backgroundColor = getHeaderBackgroundColor()
                }

                // Search item is only placed before the first visible menu entry
                var searchAddedNow = false
                // The search row takes the first entry's color, so a highlighted first entry
                // colors the search row as well.
                if (!searchIsAdded) {
                    menuItemsList.add(MenuSearchItem(backgroundColor))
                    searchIsAdded = true
                    searchAddedNow = true
                }

                preprocessClientPageTypeCategory(menuItemsParent)

                val categoryItemsList =
                    menuItemsParent.takeIf { it.type == "group" }?.children
                // A group with no children adds no header and no rows. A non-group entry becomes a
                // single category row instead.
                if (menuItemsParent.type == "group" && !categoryItemsList.isNullOrEmpty()) {
                    //Add header separator
                    if (highlighted && !searchAddedNow) {
                        // A highlighted group gets the taller 39 spacer. The exception is when the
                        // search row was just added above it in the same color; in that case, and
                        // for plain groups, it gets 27.
                        menuItemsList.add(
                            MenuEmptySpaceItem(
                                HEADER_TOP_OFFSET_WITH_BACKGROUND,
                                backgroundColor
                            )
                        )
                    } else {
                        menuItemsList.add(
                            MenuEmptySpaceItem(
                                HEADER_TOP_OFFSET,
                                backgroundColor
                            )
                        )
                    }

                    //Add Header
                    menuItemsList.add(
                        MenuHeaderItem(
                            menuItemsParent.name,
                            !highlighted,
                            backgroundColor
                        )
                    )
                    //Add Categories
                    addCategoryItems(
                        menuItemsList,
                        categoryItemsList,
                        backgroundColor
                    )
                } else if (menuItemsParent.type != "group") {
                    addCategoryItems(
                        menuItemsList,
                        listOf(menuItemsParent),
                        backgroundColor
                    )
                }

                // A highlighted entry closes with a 27 spacer in its color, even if it added no
                // rows.
                if (highlighted) {
                    menuItemsList.add(
                        MenuEmptySpaceItem(
                            HEADER_TOP_OFFSET,
                            backgroundColor
                        )
                    )
                }
            }

        // Fixed spacers of 42 and 72, without a color, separate the menu from the footer.
        menuItemsList.add(MenuEmptySpaceItem(DEFAULT_ITEM_HEIGHT))
        menuItemsList.add(MenuEmptySpaceItem(BOTTOM_ITEM_HEIGHT))

        //FooterLinks
        val menuBottomLinksList = mutableListOf<MenuBottomItem>()
        // Footer entries and all their descendants are flattened into one list. menuItemVisibility
        // is not applied to them.
        categoryItemsList.map[MenuTypes.MENU_FOOTER]?.forEach { footerItem ->
            fillMenuBottomLinksList(footerItem, menuBottomLinksList)
        }
        // With no footer links, no footer row is added.
        if (menuBottomLinksList.isNotEmpty()) {
            menuItemsList.add(MenuBottomLinksItem(menuBottomLinksList))
        }

        return menuItemsList
    }

    /**
     * Appends one row per visible category. When the category's id is in openedCategories and it
     * has visible children, one row per child follows right after it.
     */
    private fun addCategoryItems(
        menuItemsList: MutableList<MenuItem>,
        categoryItemsList: List<DomainCategoryItem>,
        backgroundColor: Int
    ) {
        // A highlighted block passes the header color, so isGroup is true and no row in it gets a
        // divider. With color 0, a closed category gets a divider. An opened one does not, and the
        // divider moves to its last subcategory instead.
        val isGroup = backgroundColor != 0

        categoryItemsList.filter { menuItemVisibility(it) }.forEach { categoryItemsParent ->
            val categoryItems =
                categoryItemsParent.children?.filter { menuItemVisibility(it) }
            val hasChildren = !categoryItems.isNullOrEmpty()

            // This runs before the opened check because it may change categoryId to newsticker.
            preprocessClientPageTypeCategory(categoryItemsParent)

            val isOpened = openedCategories.contains(categoryItemsParent.categoryId)
            val hasDivider = !isGroup && !isOpened

            //Add Parent Category
            menuItemsList.add(
                MenuCategoryItem(
                    text = categoryItemsParent.name,
                    isHaveSubcategories = hasChildren,
                    isWithDivider = hasDivider,
                    isOpened = isOpened,
                    backgroundColor = backgroundColor,
                    categoryItem = categoryItemsParent
                )
            )
            if (!categoryItems.isNullOrEmpty() && isOpened) {
                //Add SubCategories
                categoryItems.forEachIndexed { pos, categoryItemChild ->
                    menuItemsList.add(
                        MenuSubCategoryItem(
                            categoryItemChild.name,
                            backgroundColor,
                            isWithDivider = !isGroup && pos == categoryItems.size - 1,
                            categoryItem = categoryItemChild
                        ),
                    )
                }
            }
        }
    }

    /**
     * Closes an open id and opens any other. The rows change only when provideMenuItemsList runs
     * again.
     */
    fun updateOpenedCategories(id: String) {
        if (openedCategories.contains(id)) {
            openedCategories.remove(id)
        } else {
            openedCategories.add(id)
        }
    }

    private fun getHeaderBackgroundColor() =
        ContextCompat.getColor(activity, R.color.menuBrownBC)

    private fun fillMenuBottomLinksList(
        footerItem: DomainCategoryItem,
        menuBottomLinksList: MutableList<MenuBottomItem>
    ) {
        val bottomItem = MenuBottomItem(
            name = footerItem.name,
            categoryItem = footerItem
        )
        menuBottomLinksList.add(bottomItem)
        // Each node is added before its children, depth-first, so every parent link comes before
        // its descendants.
        footerItem.children?.forEach { fillMenuBottomLinksList(it, menuBottomLinksList) }
    }

    /**
     * Changes the shared item itself. A client page whose path contains the newest route name and
     * that has no feed gets the newest feed URL, the newsticker id and a localized section title.
     * Because feed is then set, later rebuilds leave the item unchanged.
     */
    private fun preprocessClientPageTypeCategory(menuItem: DomainCategoryItem) {
        if (menuItem.type != "clientPage") return
        val (newestFeedUrl, newestFeedRouteName) = getNewestPair()
        if (menuItem.clientPagePath?.contains(newestFeedRouteName) == true && menuItem.feed.isNullOrEmpty()) {
            menuItem.feed = newestFeedUrl
            menuItem.categoryId = "newsticker"
            menuItem.sectionTitle = stringProvider.getString(R.string.NewestFeedTitle)
        }
    }

    private fun getNewestPair(): Pair<String?, String> {
        // The newest feed URL is looked up by the tenant id as a string. The route name is the
        // URL's last path segment, or newsticker when it has none.
        val newestFeedUrl = remoteConfigValues.getNewestFeedUrl(preferenceUtils.tenantId.toString())
        val lastPathSegment = Uri.parse(newestFeedUrl).lastPathSegment ?: "newsticker"
        return Pair(newestFeedUrl, lastPathSegment)
    }

    /**
     * Always returns false, so menuItemVisibility keeps every category.
     */
    private fun isHMSEpaperDynamicLinkCategory(category: DomainCategoryItem): Boolean =
        false

    private fun menuItemVisibility(category: DomainCategoryItem): Boolean =
        isHMSEpaperDynamicLinkCategory(category).not()

    private fun isContainsCategoryItemWithPath(
        categoryItemsList: List<DomainCategoryItem>,
        lastPath: String
    ): Boolean {
        // First checks the feed, full URL path, content link and client page path of every item on
        // this level. Only after that does it recurse into the children, and it returns true at
        // the first match.
        if (categoryItemsList.any { categoryItem ->
                listOf(categoryItem.feed, categoryItem.fullUrlPath, categoryItem.contentLink, categoryItem.clientPagePath).any { path ->
                    path?.contains(lastPath) == true
                }
            }) return true
        categoryItemsList.forEach { categoryItem ->
            categoryItem.children?.let { children ->
                if (isContainsCategoryItemWithPath(children, lastPath)) return true
            }
        }
        return false
    }

    companion object {
        /**
         * Spacer heights passed to MenuEmptySpaceItem: 27 is the usual header gap, and 39 is used
         * above a highlighted group.
         */
        private const val BOTTOM_ITEM_HEIGHT = 72
        private const val HEADER_TOP_OFFSET = 27
        private const val HEADER_TOP_OFFSET_WITH_BACKGROUND = 39
        private const val DEFAULT_ITEM_HEIGHT = 42
    }
}
