/*
 * Holds category and feed lists for the whole app scope. Assigning the sitemap list also indexes
 * its whole tree into categoryIdNameMap, so that map follows the sitemap only when changes go
 * through that setter.
 */
package ch.valneza.disco.domain

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.domain.FeedItem
import javax.inject.Inject

@AppScope
class DiscoCategoryItemsListContainer @Inject constructor() {
    var frontFeeds: List<FeedItem>? = null
    var categoryItems: List<DomainCategoryItem> = mutableListOf()

    private var _sitemapCategoryItemElement: List<DomainCategoryItem> = mutableListOf()

    var menuFooterSitemap: List<DomainCategoryItem> = mutableListOf()
    var topNavigationItems: List<DomainCategoryItem>? = mutableListOf()

    /**
     * Entries are only added or overwritten, never removed, so ids from an earlier sitemap stay
     * after a new one is assigned; a null name is stored as null.
     */
    val categoryIdNameMap: MutableMap<String, String?> = mutableMapOf()
    var sitemapCategoryItemElement: List<DomainCategoryItem>
        get() {
            return _sitemapCategoryItemElement
        }
        set(newValue) {
            _sitemapCategoryItemElement = newValue
            fillCategoryItemById(newValue)
        }

        // Walks the category tree recursively and records every category id with its name.
        private fun fillCategoryItemById(items: List<DomainCategoryItem>): DomainCategoryItem? {
            items.forEach {
                val childItems: List<DomainCategoryItem>? = it.children
                if (!childItems.isNullOrEmpty()) {
                    fillCategoryItemById(childItems)
                }
                // Children are recorded before their parent, so when an id repeats, the item
                // visited later wins, e.g. a parent's name overwrites its child's.
                if (it.categoryId != null) categoryIdNameMap[it.categoryId!!] = it.name
            }
            return null
        }
}
