/*
 * Tracks the read state and comment counts of bookmarked articles for UI listeners. initWithScope
 * must supply a scope first, because until then addStatusListener and checkCommentsCountUpdates
 * launch nothing. Each added article id restarts one collector over all ids gathered so far. Each
 * emission re-reads every weakly held listener's article and posts its read state on the main
 * dispatcher. Comment counts are fetched on the io dispatcher and saved to the bookmark store when
 * they change.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain

import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateCommentsCount
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarksAdditionalStatusProvider @Inject constructor(
    private val articleActivityRepository: ArticleActivityRepository,
    private val dispatchers: AppDispatchers,
    private val communityDao: CommunityRepository,
    private val dao: BookmarkDao
) {

    /**
     * Records each article whose comment lookup has finished, including those that got null, so
     * later checks for it return at once.
     */
    private val commentsCountMap = mutableMapOf<String, String?>()

    private var coroutineScope: CoroutineScope? = null
    private var listenJob: CompletableJob = SupervisorJob()
    private val articlesIds: MutableSet<String> = mutableSetOf()

    // Restarts collecting state changes for a snapshot of the current article ids
    private fun addArticleActivityListener() {
        // Copied so the running collector keeps a fixed set, and each call rebuilds that set from
        // every id added so far.
        val ids = articlesIds.toSet()
        coroutineScope?.launch {
            listenJob.cancel()
            listenJob = SupervisorJob(coroutineScope?.coroutineContext?.get(Job))
            // Runs under its own job, a child of coroutineScope's job, so it is stopped by the
            // next restart or when that scope is cancelled.
            CoroutineScope(listenJob).launch {
                articleActivityRepository.getArticleState(ids).collect {
                    updateListeners()
                }
            }
        }
    }

    private val listeners = mutableListOf<WeakReference<BookmarksAdditionalStatusProviderInterface>>()
    private val lock = Any()

    /**
     * Copies the list under lock so that listeners added meanwhile don't disturb the loop. Cleared
     * references and listeners with no article id are skipped, and a non-null state is reported as
     * read.
     */
    private fun updateListeners() {
        val copy = synchronized(lock) {
            listeners.toList()
        }
        for (current in copy) {
            val tmp = current.get()
            val id = tmp?.interestingArticleId()
            if (id != null) {
                val state = articleActivityRepository.getArticleState(id)
                CoroutineScope(dispatchers.main).launch {
                    tmp.onArticleReadStateChange(state != null)
                }
            }
        }

    }

    fun addStatusListener(articleId: String) {
        articlesIds.add(articleId)
        addArticleActivityListener()
    }

    fun addUpdatesListener(listener: WeakReference<BookmarksAdditionalStatusProviderInterface>) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }

    fun checkCommentsCountUpdates(item: DiscoBookmarkItem, callback: (String?) -> Unit) {
        // An article is recorded only when its lookup finishes, so a repeat call made while a
        // check is still running fetches again.
        if (commentsCountMap.containsKey(item.bookmarkItem.articleId)) return

        coroutineScope?.launch(dispatchers.io) {
            val articleId = item.bookmarkItem.articleId
                ?: return@launch
            val comments = communityDao.get(articleId)?.comments
            commentsCountMap[articleId] = comments
            if (comments == null) return@launch
            // Only a changed, non-null count is saved, copied into the item and passed to callback
            // on the main thread.
            if (item.bookmarkItem.commentsCount != comments) {
                val list = listOf(BookmarkUpdateCommentsCount(articleId, comments))
                dao.bookmarkUpdateCommentsCount(list)
                item.bookmarkItem.commentsCount = comments
                withContext(dispatchers.main) {
                    callback(comments)
                }
            }

        }
    }

    fun initWithScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    fun isArticleRead(articleId: String): Boolean = articleActivityRepository.isArticleRead(articleId)

}
