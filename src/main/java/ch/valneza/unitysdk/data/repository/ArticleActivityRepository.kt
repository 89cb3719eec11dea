/*
 * Keeps an in-memory copy of per-article likes, shares and read states that mirrors a Room
 * database, and pushes changes to flow observers. At construction a background job loads all three
 * tables into memory. Each write method launches a coroutine on a Default-dispatcher scope, takes
 * the repository mutex, updates the in-memory list and the database, and then notifies the
 * listeners registered for the affected ids. Reads scan the in-memory lists under readWriteLock
 * and return filtered copies. Flows from createFlow register one listener per observed id, emit
 * once straight away and again on every update, and unregister when collection ends.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@Suppress("EXPERIMENTAL_API_USAGE")
class ArticleActivityRepository(
    internal val articleLikesDao: ArticleLikesDao,
    internal val articleStateDao: ArticleStateDao,
    private val articleSharesDao: ArticleSharesDao,
    private val db: UnityDatabase
) {

    // region Data
    internal var articleLikes = mutableListOf<ArticleLike>()
    internal var articleState = mutableListOf<ArticleState>()
    internal var articleShares = mutableListOf<ArticleShare>()
    /**
     * Each map is keyed by article id and holds the listeners of every live flow observing that
     * id. The maps are changed and iterated only under updateStateMutex.
     */
    private val sharesListener = mutableMapOf<String, MutableList<Listener>>()
    private val likeListeners = mutableMapOf<String, MutableList<Listener>>()
    private val stateListeners = mutableMapOf<String, MutableList<Listener>>()
    /**
     * getAllStates joins this job so it never returns before the initial load has filled the
     * lists.
     */
    private var initJob: Job
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Serializes the initial load and every write coroutine, so their database and memory updates
     * never interleave.
     */
    private val repositoryMutex = Mutex()
    /**
     * A plain monitor, held only around short non-suspending list access, because a synchronized
     * block cannot span a suspension point.
     */
    internal var readWriteLock = Object()
    // endregion

    init {
        // Loads the cached activity from the database into memory
        initJob = coroutineScope.launch {
            // Each list is replaced, not filled. The load holds the repository mutex, so a write
            // either waits for it or has already reached the database before it reads.
            repositoryMutex.withLock {
                // orEmpty turns a null DAO result into an empty list, and the states query also
                // drops null rows.
                val likes = articleLikesDao.getLikes().orEmpty().toMutableList()
                val shares = articleSharesDao.getShares().orEmpty().toMutableList()
                val states = articleStateDao.get().orEmpty().filterNotNull().toMutableList()
                // The three lists are swapped together, so a reader sees either all the old lists
                // or all the loaded ones.
                synchronized(readWriteLock) {
                    articleLikes = likes
                    articleShares = shares
                    articleState = states
                }
            }
        }
    }

    /**
     * Empties all three in-memory lists and deletes the like and share rows. State rows are passed
     * to articleStateDao.markNoSynced rather than deleted. No listener is notified, so open flows
     * keep their last emission until the next update for their ids.
     */
    fun markNoSynced() {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    synchronized(readWriteLock) {
                        articleLikes.clear()
                        articleShares.clear()
                        articleState.clear()
                    }
                    articleLikesDao.deleteAll()
                    articleSharesDao.deleteAll()
                    articleStateDao.markNoSynced()
                }
            }
        }
    }

    // region reads

    fun getArticleState(id: String) = synchronized(readWriteLock) {
        // Reads memory only and does not wait for initJob, so it returns null until the initial
        // load has finished.
        articleState.firstOrNull { it.id == id }
    }

    /**
     * Emits the read states of all the given ids whenever a READ update touches any one of them.
     */
    fun getArticleState(ids: Set<String>, parentContext: CoroutineContext? = null) = UserActivityDataCoroutine.createFlow(stateListeners, ids, parentContext) { ids ->
        getStates(ids)
    }
    // endregion

    // region Likes

    fun getLikesFlow(ids: Set<String>, parentContext: CoroutineContext? = null) = UserActivityDataCoroutine.createFlow(likeListeners, ids, parentContext) { ids ->
        getLikes(ids)
    }

    /**
     * @return flow of pairs of likes and read states for the passed ids
     * */
    suspend fun getLikeStatePair(ids: Set<String>): Flow<Pair<List<ArticleLike>, List<ArticleState>>> {
        // combine emits a pair only after both flows have emitted once, and then on each emission
        // from either flow. The caller's context is passed so that listener-triggered sends run on
        // the caller's dispatcher.
        return getLikesFlow(ids, coroutineContext)
            .combine(getArticleState(ids, coroutineContext)) { likes, states -> likes to states }
    }


    fun getLikeStates(ids: Set<String>): Pair<List<ArticleLike>, List<ArticleState>> {
        // A one-off snapshot that registers no listener.
        return getLikes(ids) to getStates(ids)
    }

    private fun getLikes(articleIds: Set<String>): List<ArticleLike> {
        // Builds a fresh list so the caller can keep it after the lock is released. Each call
        // scans the whole list.
        val result = mutableListOf<ArticleLike>()
        synchronized(readWriteLock) {
            articleLikes.forEach { like ->
                if (articleIds.contains(like.id)) {
                    result.add(like)
                }
            }
        }
        return result
    }

    private fun getStates(articleIds: Set<String>): List<ArticleState> {
        val result = mutableListOf<ArticleState>()
        synchronized(readWriteLock) {
            articleState.forEach { state ->
                if (articleIds.contains(state.id)) {
                    result.add(state)
                }
            }
        }
        return result
    }

    fun getLikedArticle(id: String) = synchronized(readWriteLock) {
        articleLikes.firstOrNull { it.id == id }
    }

    internal fun updateLikeInLocalList(articleLike: ArticleLike) {
        synchronized(readWriteLock) {
            // The existing object is mutated in place, so instances already returned by getLikes
            // also see the new likeActivityId. The incoming object is only added when no like with
            // that id exists.
            val existingLike = articleLikes.firstOrNull { it.id == articleLike.id }
            if (existingLike != null) {
                // If article was already in the list of likes,
                // we need to update its likeActivityId...
                existingLike.likeActivityId = articleLike.likeActivityId
            } else {
                articleLikes.add(articleLike)
            }
        }
    }
    // endregion Likes

    // region Shares
    fun getShares(ids: Set<String>): List<ArticleShare> {
        val result = mutableListOf<ArticleShare>()
        synchronized(readWriteLock) {
            articleShares.forEach { share ->
                if (ids.contains(share.id)) {
                    result.add(share)
                }
            }
        }
        return result
    }

    /**
     * No parent context is passed, so listener-triggered sends use the flow's own producer
     * context.
     */
    fun getSharesFlow(ids: Set<String>) = UserActivityDataCoroutine.createFlow(sharesListener, ids) { ids ->
        getShares(ids)
    }
    // endregion Shares

    fun onArticleRead(id: String) {
        // The timestamp is taken when the call is made, not when the launched coroutine runs.
        val articleState = ArticleState(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    synchronized(readWriteLock) {
                        // Remove already exists items to have only unique
                        this@ArticleActivityRepository.articleState.removeAll { it.id == articleState.id }
                        this@ArticleActivityRepository.articleState.add(articleState)
                    }
                    articleStateDao.deleteAndInsert(id, articleState)
                }
            }
            // Listeners are notified after repositoryMutex is released, so a flow's re-read does
            // not wait behind the next write.
            updateState(id, UserActivityType.READ)
        }
    }

    fun onLike(id: String, activityId: String?) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                // The copy keeps the other fields of an existing like. For example, if "a" is held
                // with activity "x", onLike("a", "y") builds a copy with "y", and
                // updateLikeInLocalList writes "y" onto the stored object.
                val like = getLikedArticle(id)?.copy(likeActivityId = activityId) ?: ArticleLike(id, activityId)
                db.withTransaction {
                    updateLikeInLocalList(like)
                    // Remove already exists items to have only unique
                    articleLikesDao.deleteById(like.id)
                    // A like with a null or empty activityId stays in memory but is only deleted
                    // from the table, so it is absent after the next load.
                    if (like.likeActivityId.isNullOrEmpty().not()) articleLikesDao.insert(like)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    fun onDislike(id: String) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    // Memory is updated before the database, and outside the transaction.
                    articleLikes.removeAll { it.id == id }
                }
                db.withTransaction {
                    articleLikesDao.deleteById(id)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    fun onShare(id: String) {
        val articleShare = ArticleShare(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    synchronized(readWriteLock) {
                        // Remove already exists items to have only unique
                        articleShares.removeAll { it.id == id }
                        articleShares.add(articleShare)
                    }
                    articleSharesDao.deleteAndInsert(id, articleShare)
                }
            }
            updateState(id, UserActivityType.SHARE)
        }
    }

    fun removeArticleReadFlag(id: String?) {
        // A null or empty id returns before any coroutine is launched.
        if (id.isNullOrEmpty()) return
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    articleState.removeAll { it.id == id }
                }
                db.withTransaction {
                    articleStateDao.deleteById(id)
                }
            }
            updateState(id, UserActivityType.READ)
        }
    }

    fun removeArticleReadFlags(ids: List<String>) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    // Here the rows are deleted inside the transaction before the memory list is
                    // changed. Every id is notified afterwards.
                    articleStateDao.deleteByIds(ids)
                    synchronized(readWriteLock) {
                        articleState.removeAll { ids.contains(it.id) }
                    }
                }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    fun syncReadArticles(ids: List<String>) {
        // Instant.now() is called once per id, so the timestamps may differ slightly.
        val articleStates = ids.map { ArticleState(it, Instant.now(), 1) }
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    articleStateDao.insert(articleStates)
                }
                // Memory changes only after the transaction has finished. If ids contains the same
                // id twice, both new states are added.
                synchronized(readWriteLock) {
                    articleState.removeAll { it.id in ids }
                    articleState.addAll(articleStates)
                }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    fun isArticleRead(articleId: String): Boolean = getArticleState(articleId) != null

    suspend fun getAllStates(): List<ArticleState> {
        // A cancelled job also reports isCompleted, so this waits only while the load is still
        // running.
        if (initJob.isCompleted.not() && initJob.isCancelled.not()) {
            // Wait until the initial load from the local DB is finished
            initJob.join()
        }
        // Taking the mutex lets any write that currently holds it finish before the copy is made.
        repositoryMutex.withLock {
            return@getAllStates synchronized(readWriteLock) {
                articleState.toList()
            }
        }
    }

    private suspend fun updateState(articleId: String, updateType: UserActivityType) {
        // READ and any other type fall through to the state listeners.
        val listeners = when (updateType) {
            UserActivityType.LIKE -> likeListeners
            UserActivityType.SHARE -> sharesListener
            else -> stateListeners
        }
        updateStateMutex.withLock {
            listeners[articleId]?.forEach { listener ->
                listener.onDataUpdate()
            }
        }
    }

    private suspend fun updateState(articleIds: List<String>, updateType: UserActivityType) {
        // SHARE also falls to the state listeners here; the shown callers pass only READ.
        val listeners = when (updateType) {
            UserActivityType.LIKE -> likeListeners
            else -> stateListeners
        }
        articleIds.forEach { articleId ->
            updateStateMutex.withLock {
                listeners[articleId]?.forEach { listener ->
                    listener.onDataUpdate()
                }
            }
        }
    }

    enum class UserActivityType {
        LIKE,
        READ,
        SHARE
    }

    interface Listener {
        fun onDataUpdate()
    }

    /**
     * Only the companion is usable, because the constructor is private.
     */
    class UserActivityDataCoroutine private constructor() {
        companion object {
            @ExperimentalCoroutinesApi
            fun <R> createFlow(map: MutableMap<String, MutableList<Listener>>, listenersList: Set<String>, parentContext: CoroutineContext? = null, callable: suspend (Set<String>) -> R): Flow<R> = channelFlow {
                // Every update of one of the observed ids emits the data for all of them
                val listener = object : Listener {
                    override fun onDataUpdate() {
                        // onDataUpdate cannot suspend, so each update launches a send. Removing
                        // Job keeps the launched coroutine a child of this producer scope while
                        // using the caller's other context elements.
                        launch(parentContext?.minusKey(Job) ?: EmptyCoroutineContext) {
                            send(callable(listenersList))
                        }
                    }
                }
                // Registration holds the same mutex as notification, so the maps are never changed
                // during iteration.
                updateStateMutex.withLock {
                    listenersList.forEach { id ->
                        map.getOrPut(id) { mutableListOf() }.add(listener)
                    }
                }
                // The first emission comes after registration, so an update made in between is not
                // lost.
                send(callable(listenersList))
                try {
                    awaitClose()
                } finally {
                    // Cancelling the collector cancels this scope, and without NonCancellable the
                    // withLock would throw before the listener is removed.
                    withContext(NonCancellable) {
                        updateStateMutex.withLock {
                            listenersList.forEach { id ->
                                map[id]?.remove(listener)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val MAX_READ_SIZE: Int = 2500
        private const val MAX_LIKE_SIZE: Int = 1000
        private const val MAX_SHARES_SIZE: Int = 1000
        private const val DEFAULT_CHUNK_SIZE = 500

        /**
         * Being in the companion, this mutex is shared by every repository instance and guards all
         * of their listener maps.
         */
        internal val updateStateMutex = Mutex()
    }
}
