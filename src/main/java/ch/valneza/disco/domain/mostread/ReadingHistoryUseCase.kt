package ch.valneza.disco.domain.mostread

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Instant

/**
 * Loads the Reading History. Loads all, but emits only the elements from the loaded pages
 */
class ReadingHistoryUseCase @Inject constructor(
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val remoteBookmarks: RemoteBookmarksLoader,
    private val bookmarkManager: BookmarkManager,
) {

    /**
     * Pages are chunks of at most this many ids; 250 read articles give pages of 99, 99 and 52, so
     * a third call to onLoadNextPage loads the last page.
     */
    companion object {
        const val PAGE_SIZE = 99
    }

    /**
     * Null until getRemoteBookmarks has run; each inner list is one page, newest read date first.
     */
    private var readArticles: List<List<RecentlyReadItem>>? = null

    private var isLoading = false
    /**
     * Index of the next page to load, i.e. the number of pages loaded so far.
     */
    var lastLoadPage = 0

    private var currentLoadedItems: MutableList<ArticleTeaser> = mutableListOf()

    var stateFlow: MutableSharedFlow<Resource<List<ArticleTeaser>>> = MutableSharedFlow(replay = 1)

    var mutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Indicates if there are any remaining unloaded article pages.
     */
    fun isNextPageAvailable(): Boolean {
        val readArticles = readArticles
        if (readArticles.isNullOrEmpty()) return false
        return readArticles.size > lastLoadPage
    }

    private var lastResult: Resource<List<ArticleTeaser>>? = null

    private var bookmarksMap: Map<String, BookmarkItem>? = null

    /**
     * Sets the bookmarked flag on the last result's items and re-emits it, so bookmark changes
     * show without reloading pages. Callers hold mutex so both the page loader and the bookmark
     * collector emit in order.
     */
    private suspend fun emitResourceWithBookmarks() {
        lastResult?.data?.forEach {
            it.isBookmarked = bookmarksMap?.containsKey(it.id)
        }
        lastResult?.let { stateFlow.emit(it) }
    }

    /**
     * Loads the reading history first(initially) and subsequently all bookmarks, because they can change while the app is running
     */
    suspend fun loadContent() {
        // todo: only do on error/init/empty?
        stateFlow.emit(Resource.loading(null))

        // load reading history
        getRemoteBookmarks()

        // start loading the first page
        onLoadNextPage()

        // watch for bookmark changes
        initiateBookmarksFlow()
    }

    /**
     * Loads the ids and read dates of all read articles, sorted by read date (newest first) and split into pages.
     */
    private suspend fun getRemoteBookmarks() {
        // get articleIds + date
        readArticles = backstageAPIContentProvider.getReadArticlesPair()?.mapNotNull {
            (it.second ?: return@mapNotNull null)?.let { date ->
                RecentlyReadItem(
                    it.first,
                    date
                )
            }
        }?.sortedByDescending {
            it.readAtDate
        }?.chunked(PAGE_SIZE)
    }

    /**
     * Observes changes to the bookmarks and updates the article teaser.
     */
    private suspend fun initiateBookmarksFlow() {
        // coroutineScope waits for the launched collector, so loadContent suspends for as long as
        // bookmarksFlow keeps emitting.
        coroutineScope {
            launch {
                bookmarkManager.getBookmarksFlow().collect {
                    mutex.withLock {
                        bookmarksMap = it.associateBy { it.articleId }
                        emitResourceWithBookmarks()
                    }
                }
            }
        }
    }

    /**
     * Loads the next page of the reading history and emits all items loaded so far.
     * The isLoading flag prevents two loads from running in parallel.
     */
    suspend fun onLoadNextPage() {
        // The flag check and set happen together under one lock, so a second caller returns at
        // once instead of loading the same page twice.
        synchronized(this) {
            if (isLoading) {
                return
            } else {
                isLoading = true
            }
        }

        val readArticles = readArticles

        if (!readArticles.isNullOrEmpty() && readArticles.size > lastLoadPage) {
            // get the required page
            val requiredPage = readArticles[lastLoadPage]

            // Ids that appear more than once on a page keep only their first entry below, which is
            // the newest read date for that id.
            val mapById = requiredPage.groupBy {
                it.id
            }
            // load all items from the page
            val additionalArticles = remoteBookmarks.getArticles(
                requiredPage.map { it.id }
            )

            // add the read date
            additionalArticles?.forEach { item ->
                mapById[item.id]?.get(0)?.let {
                    // Articles returned without a matching id keep readAt unset and sort after
                    // dated ones.
                    item.readAt = Instant.ofEpochMilli(it.readAtDate.time)
                    item.isReadCategoryElement = true
                }
            }

            // sort by read date, then title
            val sortedAdditionalArticles =
                additionalArticles?.sortedWith(compareByDescending<ArticleTeaser> { it.readAt }.thenBy { it.content?.title })
            // A failed page load keeps earlier items in the error result and does not undo
            // lastLoadPage++ below, so that page is skipped on the next call.
            if (sortedAdditionalArticles == null) {
                mutex.withLock {
                    // todo: handle individual items being null? adapter?
                    lastResult = Resource.error(
                        IllegalStateException("No data was loaded"),
                        currentLoadedItems.toList()
                    )
                    emitResourceWithBookmarks()
                }
            } else {
                currentLoadedItems.addAll(sortedAdditionalArticles)

                mutex.withLock {
                    // A copy is emitted so later addAll calls do not change a list collectors
                    // already hold.
                    lastResult =  Resource.success(currentLoadedItems.toList())
                    emitResourceWithBookmarks()
                }
            }
            // track loaded page to know if there is anything left to load
            lastLoadPage++
        } else {
            // Nothing left or no history: the current items are re-emitted as success, which also
            // replaces the initial loading state when the history is empty.
            mutex.withLock {
                lastResult =  Resource.success(currentLoadedItems.toList())
                emitResourceWithBookmarks()
            }
        }

        // Reset on every path that got past the check, so the next page can be requested.
        synchronized(this) { // todo: is that useful / correct?
            isLoading = false
        }
    }

}
