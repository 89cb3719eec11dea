/*
 * Keeps a local bookmark store and the server's bookmark list in step for the current user,
 * running all work as coroutines on an IO scope. Local edits are written locally first; only when
 * the user is logged in are they sent to the server, and the row is marked synced when the call
 * succeeds. After login and on every app resume, checkBookmarksOnResume fetches the server list
 * and reconciles it with the local rows. It then downloads full articles for up to 99 server
 * bookmarks and teasers for the rest. An AtomicBoolean guard and the stored Job stop a second
 * check from starting while one runs, and logout clears local data and cancels the check.
 */
package ch.valneza.unity.domain.usecases.bookmark

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Entry  point
 * All functionality exposed to user bookmark managing with online backstage support
 */
@Singleton
class RemoteBookmarksManager @Inject constructor(
    private val userStatusProvider: UnityUserStatusProvider,
    internal val remoteBookmarks: RemoteBookmarksLoader,
    internal val bookmarksManager: BookmarkManager,
    applicationStateManager: ApplicationStateManager,
    val dispatchers: AppDispatchers,
    private val bookmarksSyncPreferenceUtils: BookmarkSyncPreferenceUtils
) {

    /**
     * Holds the most recent check so that logout can cancel it; each new check replaces it.
     */
    var checkBookmarksProgressJob: Job? = null
    /**
     * SupervisorJob lets one failing launch end without cancelling the other coroutines in this
     * scope.
     */
    private val coroutineIOScope = CoroutineScope(dispatchers.io + SupervisorJob())

    init {
        // Launches a one-time snapshot of the local ids before any listener is registered.
        syncBookmarks()
        // The login listener can only be attached after the provider is initialized, so otherwise
        // it is deferred to the init callback.
        if (!userStatusProvider.isInitialized()) {
            userStatusProvider.addInitializeListeners { setOnLoginListener() }
        } else {
            setOnLoginListener()
        }

        // Each resume asks for a check, which returns at once when no user is logged in.
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.AppStateListener {
            override fun onApplicationPause() {}

            override fun onApplicationResume() {
                checkBookmarksOnResume()
            }
        })
    }

    private fun setOnLoginListener() {
        // True pushes all active local bookmarks to the server and runs a full check only if that
        // call succeeds; false clears local data.
        userStatusProvider.onLoginListener {
            if (it) {
                coroutineIOScope.launch {
                    // Pairs each id with its creation date so the server receives the original
                    // dates; the order from getActiveBookmarks is reversed before sending.
                    val bookmarks =
                        bookmarksManager.getActiveBookmarks().map { item -> Pair(item.articleId, item.createdAt) }
                            .reversed()
                    val success = syncMultipleBookmarks(bookmarks)
                    if (success) {
                        checkBookmarksOnResume()
                    }
                }
            } else {
                bookmarksManager.deleteAllBookmarks()
                checkBookmarksProgressJob?.cancel()
                // A job cancelled at a suspension point never reaches its own reset of the flag,
                // so without this line every later check would be blocked.
                isBookmarksCheckInProgress.set(false)
            }
        }
    }

    private suspend fun syncAddBookmark(id: String) {
        // On false the row is left unmarked, keeping its unsynced state.
        val endpointExists = remoteBookmarks.addBookmark(id)
        if (!endpointExists) {
            return
        }

        bookmarksManager.markAsSynced(id)
    }

    private fun syncBookmarks() {
        coroutineIOScope.launch {
            val localBookmarks = bookmarksManager.getBookmarks()
            val localIds = localBookmarks.map { it.articleId }

            // Runs once only, because the saved flag is set afterwards; for example, 6000 local
            // ids store just the first 5000, joined by commas.
            if (!bookmarksSyncPreferenceUtils.isNotSyncedBookmarksSaved()) {
                val notSyncedIds = localIds.take(MAX_BOOKMARKS_TO_SYNC).joinToString(",")

                bookmarksSyncPreferenceUtils.setNotSyncedBookmarks(notSyncedIds)
                bookmarksSyncPreferenceUtils.setNotSyncedBookmarksSaved(true)
            }
        }
    }

    companion object {
        const val MAX_BOOKMARKS_TO_SYNC = 5000
        const val MAX_BOOKMARKS_TO_LOAD_FULL_CONTENT = 99
        const val MAX_BOOKMARKS_TO_SYNC_IN_DB = 30
        const val BOOKMARKS_TO_LOAD_SIZE = 99
    }

    /**
     * Remove elements from [localBookmarks] and save if remove failed
     */
    private suspend fun syncElementsDeleteORAdd(localBookmarks: List<BookmarkItem>, bookmarkIds: List<String>) {
        // Local bookmarks absent from the server list. Status 1, 2 and 3 rows are removed locally;
        // every other row is re-sent to the server with its original creation date.
        val containedIn = localBookmarks.filter { !bookmarkIds.contains(it.articleId) }
        Timber.d("Not contains elements ${containedIn.size}")
        val addList = arrayListOf<Pair<String, Date?>>()
        val idsForRemove = containedIn.filter {
            it.syncStatus == 3 || it.syncStatus == 1 || it.syncStatus == 2
        }.map { it.articleId }

        Timber.d("Remove ${idsForRemove.size} from db")
        // 2000 ids give chunks of 900, 900 and 200, so three database calls.
        idsForRemove.chunked(900).forEach { bookmarksManager.removeFromDBIds(it) } // for each 900 id persists 1 db call

        // The rows that were removed are skipped; every other missing row is queued for re-upload
        // with its date.
        containedIn.forEach { item ->
            if (idsForRemove.contains(item.articleId))
                return@forEach

            Timber.d("Add not synced ${item.articleId}")
            addList.add(Pair(item.articleId, item.createdAt))
        }
        syncMultipleBookmarks(addList)
    }

    /**
     * Returns whether the endpoint exists; all the given ids are marked synced only in that case.
     */
    internal suspend fun syncMultipleBookmarks(bookmarkIds: List<Pair<String, Date?>>): Boolean {
        val endpointExists = remoteBookmarks.addBookmarkWithDates(bookmarkIds)
        if (endpointExists) bookmarksManager.markAsSyncedMultiple(bookmarkIds.map { it.first })
        return endpointExists
    }

    /**
     * Save bookmark locally
     * Check login and sync if online
     *
     * @param bookmarkItem domain model from UI
     */
    fun addBookmark(bookmarkItem: BookmarkItem, articleDetail: ArticleDetail) {
        // Writing locally first keeps the bookmark even when the user is logged out or the request
        // fails.
        coroutineIOScope.launch {
            bookmarksManager.addBookmark(bookmarkItem, articleDetail)
            // sync only if user logged in
            if (userStatusProvider.isUserLoggedIn()) {
                syncAddBookmark(articleDetail.id)
            }
        }
    }
    /**
     * Set only through compareAndSet in checkBookmarksOnResume; reset when the fetch returns null,
     * when a check completes, and on logout.
     */
    var isBookmarksCheckInProgress = AtomicBoolean(false)

    /**
     * Sync online and local states
     * Check all local values exists online and vice versa
     * Load content for bookmarks without content
     * Load short content for items when bookmarks number > 99
     */
    fun checkBookmarksOnResume() {
        if (!userStatusProvider.isUserLoggedIn()) {
            return
        }
        // Only the caller that flips false to true launches a check; concurrent callers return
        // without doing anything.
        if (isBookmarksCheckInProgress.compareAndSet(false, true)) {
            checkBookmarksProgressJob = coroutineIOScope.launch {
                val bookmarksRaw = remoteBookmarks.getBookmarks()

                // A null list counts as a load error; the flag is reset so the next resume can
                // retry.
                bookmarksRaw ?: run {
                    isBookmarksCheckInProgress.set(false)
                    Timber.d("bookmarks null, seems loading error")
                    return@launch
                }
                var bookmarks = bookmarksRaw
                var bookmarkIds = bookmarks.map { it.articleId }

                // Built from the snapshot taken before reconciliation, so later steps see the
                // statuses as they were then.
                val bookmarksMap = mutableMapOf<String, BookmarkItem>()
                val localBookmarks = bookmarksManager.getBookmarks()
                localBookmarks.forEach {
                    bookmarksMap[it.articleId] = it
                }

                // After cancellation, for example on logout, these steps are skipped.
                if (isActive) {
                    syncElementsDeleteORAdd(localBookmarks, bookmarkIds)
                }

                if (isActive) {
                    // Server ids whose local row has status 2 are removed from the server and
                    // dropped here, so they are not downloaded again.
                    bookmarkIds = removeNotSyncedBookmarks(localBookmarks, bookmarkIds)
                    bookmarks = bookmarks.filter { bookmarkIds.contains(it.articleId) }
                }

                loadNotPresentBookmarks(bookmarks, bookmarksMap)
                isBookmarksCheckInProgress.set(false)
            }
        }
    }

    /**
     * removeBookmark only launches a coroutine and returns at once, so the removals finish after
     * this method has returned.
     */
    private fun removeNotSyncedBookmarks(
        localBookmarks: List<BookmarkItem>,
        bookmarks: List<String>
    ): MutableList<String> {
        val bookmarkIds = bookmarks.toMutableList()
        val notSyncedBookmarksWithIds = localBookmarks.filter {
            bookmarks.contains(it.articleId)
        }.filter { it.syncStatus == 2 }

        notSyncedBookmarksWithIds.forEach {
            removeBookmark(it.articleId)
            bookmarkIds.removeAll { bookmark -> bookmark == it.articleId }
        }
        return bookmarkIds
    }

    /**
     * Load bookmarks from backstage, not present in database
     *
     * @param bookmarks loaded from backstage
     * @param localBookmarksMap map[articleId to bookmarkItem]
     */
    private suspend fun loadNotPresentBookmarks(
        bookmarks: List<UserBookmarkDomainModel>,
        localBookmarksMap: MutableMap<String, BookmarkItem>
    ) {

        // Keeps server bookmarks that have no local row or whose local row is not at status 3;
        // rows at status 3 are not reloaded.
        val notLoadedArticles = bookmarks.filter {
            !localBookmarksMap.containsKey(it.articleId) || localBookmarksMap[it.articleId]?.syncStatus != 3
        }

        val articleBookmarksToAdd = arrayListOf<Pair<UnityArticle, UserBookmarkDomainModel>>()

        // The downloads below may run in parallel on IO threads, so the shared list and each flush
        // are guarded.
        val mutex = Mutex()

        // Only the first 99 get full articles; with 150 candidates, 99 are fetched here and the
        // remaining 51 become teasers.
        notLoadedArticles.take(MAX_BOOKMARKS_TO_LOAD_FULL_CONTENT).map {
            // Uses the check job's context, so cancelling the check also cancels these downloads.
            CoroutineScope(coroutineContext).async {
                val article = remoteBookmarks.getArticle(it.articleId)

                if (!isActive) return@async

                mutex.withLock {
                    article?.let { unityArticle ->
                        articleBookmarksToAdd.add(Pair(unityArticle, it))

                        // Flushes in batches of 30 and copies the list before clearing it; 99
                        // downloads give three flushes of 30, and the last 9 are written after
                        // awaitAll.
                        if (articleBookmarksToAdd.size >= MAX_BOOKMARKS_TO_SYNC_IN_DB) {
                            bookmarksManager.setUnityArticleBookmarks(articleBookmarksToAdd.toList())
                            articleBookmarksToAdd.clear()
                        }
                    }
                }

            }
        }.also { asyncs ->
            val notSyncedBookmarks = bookmarks.filter {
                // Server bookmarks that already have a local row are passed to
                // markAsSyncedWithTime while the downloads run.
                localBookmarksMap.containsKey(it.articleId)
            }
            bookmarksManager.markAsSyncedWithTime(notSyncedBookmarks)
            // Waits for every download before the final flush, so the remainder includes all of
            // them.
            asyncs.awaitAll()
            if (articleBookmarksToAdd.isNotEmpty()) {
                bookmarksManager.setUnityArticleBookmarks(articleBookmarksToAdd)
            }
        }

        // Receives the whole candidate list; the teaser step handles only the part beyond the
        // first 99.
        loadArticleTeasersForOtherBookmarks(notLoadedArticles, coroutineContext)
    }

    private suspend fun loadArticleTeasersForOtherBookmarks(
        insertItems: List<UserBookmarkDomainModel>,
        coroutineContext: CoroutineContext
    ) {
        // For example, 250 candidates leave the last 151, split into chunks of 99 and 52, one
        // request per chunk.
        if (insertItems.size > BOOKMARKS_TO_LOAD_SIZE) {
            Timber.d("load short content of other articles")
            insertItems.takeLast(insertItems.size - BOOKMARKS_TO_LOAD_SIZE).chunked(BOOKMARKS_TO_LOAD_SIZE)
                .map { items ->
                    CoroutineScope(coroutineContext).async {
                        // Maps ids back to their server model; a teaser whose id was not requested
                        // is paired with null.
                        val teasersWithBookmarks =
                            items.groupBy { it.articleId }
                        remoteBookmarks.getArticles(
                            items.map { it.articleId },
                            "https://feed-prod.example/{tenantId}/customlist"
                        )?.also {

                            if (!isActive) return@async

                            bookmarksManager.setBookmarks(it.map { teaser ->
                                Pair(
                                    teaser,
                                    teasersWithBookmarks[teaser.id]?.firstOrNull()
                                )
                            })
                        }
                    }
                }.awaitAll()
        }
    }

    /**
     * Remove item from local database
     * Check login and remove from server if online
     */
    fun removeBookmark(id: String) {
        // When logged in, the row is marked removed first and deleted locally only if the server
        // call returns true; when logged out, it is deleted at once.
        coroutineIOScope.launch {
            if (userStatusProvider.isUserLoggedIn()) {
                bookmarksManager.markAsRemoved(id)
                val serverRemoveResult = remoteBookmarks.removeBookmark(id)
                if (!serverRemoveResult) {
                    return@launch
                }
            }
            bookmarksManager.removeFromDB(id)
        }
    }

    suspend fun getDetails(articleId: String): ArticleDetail? = bookmarksManager.getDetails(articleId)

    /**
     * Delegates the lookup, and the result is delivered through the callback, which is annotated
     * for the main thread.
     */
    @AnyThread
    fun isBookmarked(articleId: String, @MainThread callback: (Boolean) -> Unit) =
        bookmarksManager.isBookmarked(articleId, callback)

    fun setBookmark(unityArticle: UnityArticle, isBookmarked: Boolean) {
        // A null id means nothing is removed.
        if (isBookmarked) addBookmark(unityArticle) else unityArticle.id?.let { removeBookmark(it) }
    }

    /**
     * The teaser path stores through setBookmark, while the UnityArticle overload below uses
     * saveBookmark.
     */
    private fun addBookmark(unityArticle: ArticleTeaser) {
        coroutineIOScope.launch {
            bookmarksManager.setBookmark(unityArticle)
            if (userStatusProvider.isUserLoggedIn()) {
                unityArticle.id?.let { syncAddBookmark(it) }
            }
        }
    }

    private fun addBookmark(unityArticle: UnityArticle) {
        coroutineIOScope.launch {
            bookmarksManager.saveBookmark(unityArticle)
            if (userStatusProvider.isUserLoggedIn()) {
                unityArticle.id?.let { syncAddBookmark(it) }
            }
        }
    }

    fun setBookmark(articleTeaser: ArticleTeaser, isBookmarked: Boolean) {
        if (isBookmarked) addBookmark(articleTeaser) else articleTeaser.id?.let { removeBookmark(it) }
    }
}
