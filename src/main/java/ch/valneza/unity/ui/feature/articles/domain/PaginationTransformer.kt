/*
 * Gathers feed pages keyed by request URL and works out the next page URL from the latest
 * ContentData. transformArticlesFeed stores each page's items and replaces contentData. The
 * getters flatten the pages in insertion order while holding the lock on pagesMap.
 * getNextPageConfig pairs the next URL with that flattened list, and reset clears both pieces of
 * state.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.model.article.ContentData

import java.util.LinkedHashMap

import javax.inject.Inject

internal class PaginationTransformer @Inject constructor() {

    /**
     * Keeps the order in which URLs were first stored; storing a URL again replaces its items but
     * keeps its place.
     */
    private val pagesMap: MutableMap<String, List<FeedItem>> = LinkedHashMap()
    private var contentData: ContentData? = null

    /**
     * Uses the explicit next page of the content data, otherwise the infinity feed
     * of the last section that has one.
     */
    private fun getNextPage(): String? {
        return contentData?.nextpage ?: findNextPageUrlInElements(contentData)
    }

    fun transformArticlesFeed(
        url: String,
        articleFeed: ArticlesFeed?
    ) {
        // A null feed leaves the stored pages and contentData unchanged.
        articleFeed ?: return
        contentData = articleFeed.contentData

        val articles = mutableListOf<FeedItem>()
        // Null articles store an empty list, so the URL still takes a place in the order.
        articleFeed.articles?.also { articles.addAll(it) }
        synchronized(pagesMap) {
            pagesMap[url] = articles
        }
    }

    fun isNextPageAvailable(): Boolean {
        // A non-null but empty nextpage stops the fallback to the section feeds, so it reports no
        // next page.
        return !getNextPage().isNullOrEmpty()
    }

    private fun findNextPageUrlInElements(contentData: ContentData?): String? {
        return contentData?.elements?.lastOrNull {
            it.isSection && !it.infinityFeed.isNullOrEmpty()
        }?.infinityFeed
    }

    fun getFirstPage(): List<FeedItem> {
        return synchronized(pagesMap) {
            // Returns the page stored first, not the latest one.
            pagesMap.entries.firstOrNull()?.value
        } ?: listOf()
    }

    fun getFullArrayWithCopyTeasers(): List<FeedItem> {
        return getFullItemsList().map { item ->
            if (item is ArticleTeaser) {
                // Teasers are replaced by the result of copy(); other items are returned as the
                // same instances.
                item.copy()
            } else {
                item
            }
        }
    }

    fun getFullItemsList(): List<FeedItem> {
        return mutableListOf<FeedItem>().also { finalList ->
            synchronized(pagesMap) {
                pagesMap.values.forEach {
                    finalList.addAll(it)
                }
            }
        }
    }

    /**
     * The method return full list of items with new url, which should be fetched
     */
    fun getNextPageConfig(defaultUrl: String): NextPageConfig {
        // Only a null next page falls back to defaultUrl; an empty string is used as it is.
        val url = getNextPage() ?: defaultUrl

        return NextPageConfig(
            url = url,
            currentListIds = getFullItemsList()
        )
    }

    fun reset() {
        contentData = null
        synchronized(pagesMap) {
            pagesMap.clear()
        }
    }
}
