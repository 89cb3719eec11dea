/*
 * Puts ads into article lists as a FeedAdTransformer. A first page holding a single item gets a
 * brand-day ad before it and a wideboard ad after it. Available ad placeholders each receive a
 * rectangle ad ID in turn, using a counter passed in and returned by the caller.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel

class PrometheusAdTransformer : FeedAdTransformer {

    private fun getAdItem(
        id: String,
        category: String,
    ): ArticleItem {
        return ArticleItem(
            id = id,
            category = category,
            type = "ad"
        )
    }

    override fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        rectangleAdTag: String?,
        category: String,
        lastSection: ArticleItem?,
        lastRectAdIndex: Int,
        countOfArticlesInRow: Int
    ): Int {
        // With a tag set, on the first page, and with exactly one item, [item] becomes [brandDay,
        // item, wideboard]; in every other case the list is left as it is.
        if (!rectangleAdTag.isNullOrEmpty() && firstPage && items.size == 1) {
            items.add(0, getAdItem(UnityAdViewModel.getBrandDayAdId(rectangleAdTag), category))
            items.add(getAdItem(UnityAdViewModel.getWideboardAdId(rectangleAdTag), category))
        }
        // This step never advances the rectangle counter.
        return lastRectAdIndex
    }

    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        rectangleAdTag: String?,
        category: String,
        lastSection: ArticleItem?,
        lastRectAdIndex: Int
    ): Int {
        // The pre-increment means that with lastRectAdIndex 2, this ad gets position 3, and 3 is
        // returned for the next placeholder.
        var currentRectAdIndex = lastRectAdIndex
        // Other items, and ads that are not available, keep their id and category and leave the
        // counter unchanged.
        if (item.type == "ad" && item.isAvailable) {
            item.id = UnityAdViewModel.getRectangleAdId(
                pos = ++currentRectAdIndex,
                adPath = rectangleAdTag,
                lastSection = lastSection
            )
            item.category = category
        }
        return currentRectAdIndex
    }
}
