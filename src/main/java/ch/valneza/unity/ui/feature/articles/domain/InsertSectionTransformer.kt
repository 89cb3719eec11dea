/*
 * Moves a category section, together with its items up to the next section, to where a custom
 * insertSection entry naming that category stands, and drops the entry itself. After each entry is
 * handled the list is rescanned from the start, because moving a block shifts indices.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.net.Uri
import ch.valneza.unity.sdk.model.data.ArticleItem

/**
 * Removes custom entry type from list and replace it with section itself
 */
object InsertSectionTransformer {
    private const val TYPE = "custom"
    private const val SUBTYPE = "insertSection"
    private const val CATEGORY_ID = "category"

    /**
     * Cuts out the first section matching categoryId plus its items up to the next section or the
     * list end, and returns them in order. Nothing is cut if no section matches or if position
     * lies inside that block. For example, with [A, S1, a1, a2, S2, C] and C at index 5, block
     * 1..3 is cut, leaving [A, S2, C].
     */
    private fun extractItemsForCategory(
        categoryId: String?,
        position: Int,
        srcTeasers: MutableList<ArticleItem>
    ): List<ArticleItem> {
        if (categoryId.isNullOrEmpty()) return emptyList()
        var lastSectionIdx = srcTeasers.size - 1
        var itemsSectionIdx = -1
        for (i in srcTeasers.indices) {
            if (srcTeasers[i].isSection && srcTeasers[i].pointerCategoryID == categoryId) {
                itemsSectionIdx = i
                break
            }
        }
        if (itemsSectionIdx >= 0) {
            for (i in itemsSectionIdx + 1 until srcTeasers.size) {
                if (srcTeasers[i].isSection) {
                    lastSectionIdx = i - 1
                    break
                }
            }
        }
        if (itemsSectionIdx < 0 || (itemsSectionIdx <= position && position <= lastSectionIdx)) {
            return emptyList()
        }
        val toInsert = mutableListOf<ArticleItem>()
        for (i in lastSectionIdx - itemsSectionIdx downTo 0) {
            val removedItem = srcTeasers.removeAt(itemsSectionIdx)
            toInsert.add(removedItem)
        }
        return toInsert
    }

    private fun getCategoryId(item: ArticleItem): String? {
        val uri = Uri.parse(item.identifier)
        return uri.getQueryParameter(CATEGORY_ID)
    }

    fun canHandle(item: ArticleItem) =
        item.type == TYPE && item.identifier?.startsWith(SUBTYPE) == true

    fun getCategory(item: ArticleItem, srcTeasers: List<ArticleItem>): ArticleItem? {
        val categoryId = getCategoryId(item)
        return srcTeasers.find {
            it.isSection && it.pointerCategoryID == categoryId
        }
    }

    fun transform(srcTeasers: MutableList<ArticleItem>): List<ArticleItem> {
        for (i in srcTeasers.indices) {
            val item = srcTeasers[i]
            if (!canHandle(item)) continue
            val categoryId = getCategoryId(item)
            val insertSection = extractItemsForCategory(categoryId, i, srcTeasers)
            // The entry is looked up again because cutting a block before it shifts its index. In
            // the example it ends up at index 2, giving [A, S2, S1, a1, a2].
            for (j in srcTeasers.indices) {
                if (srcTeasers[j] != item) continue
                srcTeasers.remove(item)
                if (insertSection.isNotEmpty()) {
                    srcTeasers.addAll(j, insertSection)
                }
                return transform(srcTeasers)
            }
        }
        return srcTeasers
    }
}
