/*
 * Builds a paged list of bookmarks from the local bookmark DAO and exposes it through a
 * MediatorLiveData. Each stored entry is paired with a display model built from it. A click on a
 * link marked for a new window opens the external browser; any other click records an ecommerce
 * click and opens story details with tracking data taken from the current list snapshot. Deletion
 * goes through the access manager, then tracks the event, removes the bookmark and offers an undo.
 * Tracking and bookmark changes run on a coroutine scope built on the IO dispatcher.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.misc.extensions.applyReadingHistoryStyle
import ch.valneza.disco.misc.extensions.toUIArticleTeaserModel
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class BookmarksViewModel @Inject constructor(
    private val dao: BookmarkDao,
    val bookmarkManager: RemoteBookmarksManager,
    private val bookmarkAccessManager: BookmarkAccessManager,
    private val navigation: TopNavigatorController,
    private val discoAppWebNavigator: DiscoAppWebNavigator,
    private val tdaTrackingUtils: TDATrackingUtils,
    val firebaseEventsTracker: FirebaseEventsTracker,
    val bookmarkConfirmationProvider: BookmarkConfirmationProvider,
    private val teaserEcommerceTracker: TeaserEcommerceTracker,
    dispatchers: AppDispatchers
) {

    companion object {
        /**
         * Page size handed to LivePagedListBuilder, so the DAO source is asked for bookmarks in
         * pages of 100.
         */
        private const val BOOKMARK_PAGE_SIZE = 100

        /** An emission from the source, handed on unchanged to the given callback. */
        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Unit, data: T) {
            callback(data)
        }
    }

    /**
     * Launched work here runs off the main thread, so tracker and bookmark manager calls never
     * block the caller.
     */
    private val coroutineIOScope = CoroutineScope(dispatchers.io)
    val bookmarks: MediatorLiveData<PagedList<DiscoBookmarkItem>> =
        MediatorLiveData<PagedList<DiscoBookmarkItem>>().also {
            // The source is built once, at construction, and the mediator forwards every PagedList
            // it emits.
            val dataSource = getMainBookmarksSource()
            it.addSource(dataSource, Observer<PagedList<DiscoBookmarkItem>> { data ->
                it.value = data
            })
        }

    private fun getMainBookmarksSource(): LiveData<PagedList<DiscoBookmarkItem>> {
        return getPagedData(dao)
    }

    private fun getPagedData(
        bookmarkDao: BookmarkDao
    ): LiveData<PagedList<DiscoBookmarkItem>> {
        // mapByPage converts each loaded page as it arrives, not the whole table. Keeping the raw
        // BookmarkItem next to its model lets the click and delete handlers reach the stored
        // fields.
        val bookmarks = bookmarkDao.getBookmarksGroupedSource().mapByPage { list ->
            Timber.d("transform items ${list.hashCode()} ${list.size} ${Thread.currentThread()}")
            val result = list.map {
                val model = it.toUIArticleTeaserModel().apply { applyReadingHistoryStyle() }
                DiscoBookmarkItem(it, model)
            }
            Timber.d("transform items finished ${list.hashCode()} ${list.size}")
            result
        }

        // The resulting LiveData emits a fresh PagedList each time the underlying data source is
        // invalidated.
        return LivePagedListBuilder(
            bookmarks,
            BOOKMARK_PAGE_SIZE
        ).build()
    }

    private fun trackEcommerceClick(
        item: DiscoBookmarkItem,
        currentList: PagedList<DiscoBookmarkItem>?
    ) {
        coroutineIOScope.launch {
            // The snapshot is taken inside the coroutine. A null list reaches the tracker as null.
            teaserEcommerceTracker.onBookmarkTeaserClick(item, currentList?.snapshot())
        }
    }

    fun onBookmarkClicked(
        item: DiscoBookmarkItem?,
        currentList: PagedList<DiscoBookmarkItem>?,
        screenName: String
    ) {
        // A null item returns here with no tracking or navigation.
        val bookmarkItem = item?.bookmarkItem ?: return
        // Only a link whose openInNewWindow is exactly true takes this path, and no ecommerce
        // click is tracked for it. A null or false value falls through to story details.
        if (bookmarkItem.type == "link" && bookmarkItem.openInNewWindow == true) {
            discoAppWebNavigator.openExternalBrowser(bookmarkItem.url, true)
            return
        }
        val articleId = bookmarkItem.articleId
        trackEcommerceClick(item, currentList)
        navigation.openStoryDetails(
            storyId = articleId,
            storyTrackModel = tdaTrackingUtils.getTDATrackingDataForBookmark(
                bookmarkId = articleId,
                alBookmarks = currentList?.snapshot()
            ),
            previousScreenName = screenName
        )
    }

    fun onBookmarkDelete(item: DiscoBookmarkItem?) {

        val bookmarkItem = item?.bookmarkItem ?: return

        // The removal work is passed as a callback, and the access manager decides whether it
        // runs.
        bookmarkAccessManager.tryToBookmarkArticle {
            coroutineIOScope.launch {
                // Details are fetched before removal so that the undo callback can re-add the
                // bookmark with them. If they are null, cancelling does nothing.
                val oldBookmarkItem = bookmarkManager.getDetails(bookmarkItem.articleId)

                firebaseEventsTracker.trackBookmark(
                    false,
                    BookmarkTrackType.LIST,
                    null,
                    bookmarkItem
                )

                bookmarkManager.removeBookmark(bookmarkItem.articleId)

                bookmarkConfirmationProvider.showConfirmation(
                    isBookmarked = false,
                    cancelCallback = {
                        oldBookmarkItem?.let { bookmarkManager.addBookmark(bookmarkItem, it) }
                    }
                )
            }
        }
    }
    fun onBookmarkViewAttachedToWindow(
        position: Int,
    ) {
        coroutineIOScope.launch {
            // The current value is read at call time. Before any list has loaded, the position is
            // reported with an empty list.
            teaserEcommerceTracker.onBookmarksListArticleBecomeVisible(
                position,
                bookmarks.value?.snapshot() ?: emptyList()
            )
        }
    }

}
