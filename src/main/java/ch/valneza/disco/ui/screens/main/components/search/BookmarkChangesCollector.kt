/*
 * Flow collector that keeps the bookmark flags of loaded search results in step with the stored
 * bookmark list. It posts each changed position to the view model so the adapter can redraw that
 * row.
 */
package ch.valneza.disco.ui.screens.main.components.search

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector

// Syncs the bookmark flag of loaded search results with the current bookmarks
internal class BookmarkChangesCollector(
    private val model: SearchViewModel,
) : FlowCollector<List<BookmarkItem>> {
    override suspend fun emit(value: List<BookmarkItem>) {
        // Stops once the scope is cancelled; with no scope, null is not equal to false, so
        // collection still runs.
        if (model.coroutineIOScope?.isActive == false) return

        val bookmarkIds = value.map { bookmarkArticle -> bookmarkArticle.articleId }

        model.feeds.value?.first?.toList()?.forEachIndexed { index, feedItem ->
            if (feedItem is ArticleTeaser) {
                val isBookmarked = feedItem.isBookmarked
                val isInBookmarkIds = bookmarkIds.contains(feedItem.id)
                if (isBookmarked != isInBookmarkIds) {
                    feedItem.isBookmarked = isInBookmarkIds
                    model.updateAdapterPosition.postValue(index)
                }
            }
        }
    }
}
