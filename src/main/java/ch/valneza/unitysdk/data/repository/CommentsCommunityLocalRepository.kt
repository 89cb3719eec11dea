/*
 * Keeps one article's comment likes and reactions in an in-memory list, mirrored in a Room table
 * through CommentLikesDao. initStory sets the article id and loads that article's stored rows into
 * the list. Until initStory runs, every lookup and action logs an error and returns false, null or
 * an empty string. Each action launches a coroutine on the main scope, reads the stored row inside
 * a database transaction, inserts a copied or new row, then applies the same row to the cached
 * list on the main dispatcher. Only onPostLike notifies the listeners registered for a comment id.
 */
package ch.valneza.unitysdk.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.withTransaction
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CommentsCommunityLocalRepository(
    private val commentLikesDao: CommentLikesDao,
    private val db: UnityDatabase,
    appDispatchers: AppDispatchers,
) {
    private val likeListeners = mutableMapOf<String, MutableList<Listener>>()
    /**
     * Cache read by the lookups; initStory replaces it wholesale and updateLikeInLocalList edits
     * its entries in place, both on the main dispatcher.
     */
    private var commentLikes = mutableListOf<CommentLike>()

    /**
     * Exposed as a function value so callers can pass it as a lambda; gives false when no cached
     * row exists for the comment.
     */
    val isLiked: (String) -> Boolean = {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            false
        } else {
            getCommentById(it)?.isLiked ?: false
        }
    }

    val getReaction: (String) -> String? = {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            null
        } else {
            getCommentById(it)?.reaction
        }
    }

    private val coroutineScope = CoroutineScope(appDispatchers.main)

    private val mainDispatcher = appDispatchers.main

    /**
     * withTransaction may run its block on another thread, so list changes are switched back to
     * main to keep every cache mutation on one thread.
     */
    private suspend fun updateLikeOnMain(commentLike: CommentLike) =
        withContext(mainDispatcher) { updateLikeInLocalList(commentLike) }

    private lateinit var articleId: String

    /**
     * Evaluated on each access; before initStory it returns a LiveData whose builder block is
     * empty and so never emits, and afterwards it returns the DAO's live query for the current
     * article.
     */
    val likesFlowList: LiveData<List<CommentLike>>
        get() =
            if (!::articleId.isInitialized) {
                Timber.d("articleId not initialized")
                liveData<List<CommentLike>> { }
            } else {
                commentLikesDao.getLiveList(articleId)
            }

    /**
     * The load is asynchronous, so lookups right after this call still see the previous list until
     * the query finishes.
     */
    fun initStory(articleId: String) {
        this.articleId = articleId
        coroutineScope.launch {
            commentLikes =
                commentLikesDao.getLikes(articleId).toMutableList()
        }
    }

    private fun updateState(commentId: String) {
        likeListeners[commentId]?.forEach {
            it.onDataUpdate()
        }
    }

    private fun updateLikeInLocalList(commentLike: CommentLike) {
        // A match needs both ids to be equal; an existing entry gets its five mutable fields
        // overwritten, otherwise the row is appended.
        val like =
            commentLikes.find {
                it.articleId == commentLike.articleId &&
                    it.commentId == commentLike.commentId
            }
        if (like == null) {
            commentLikes.add(commentLike)
        } else {
            like.likeActivityId = commentLike.likeActivityId
            like.likes = commentLike.likes
            like.isLiked = commentLike.isLiked
            like.reaction = commentLike.reaction
            like.reactionId = commentLike.reactionId
        }
    }

    fun getCommentById(commentId: String): CommentLike? {
        if (::articleId.isInitialized) {
            return commentLikes.find { commentLike ->
                articleId == commentLike.articleId && commentId == commentLike.commentId
            }
        }
        Timber.e("articleId not initialized")
        return null
    }

    /**
     * Reads the table directly, so it works without initStory; a null or empty id returns null
     * without a query.
     */
    suspend fun getReactionByArticle(articleId: String?, commentId: String?): String? {
        return if (articleId.isNullOrEmpty() || commentId.isNullOrEmpty()) {
            null
        } else {
            commentLikesDao.get(articleId, commentId)?.reaction
        }
    }

    /**
     * Returns an empty string both before initStory and when the cached row has no reactionId.
     */
    fun getReactionId(commentId: String): String = if (!::articleId.isInitialized) {
        Timber.e("articleId not initialized")
        ""
    } else {
        getCommentById(commentId)?.reactionId ?: ""
    }

    /**
     * current is stored as the likes text unchanged; an existing row keeps its reaction fields,
     * while a new row leaves them to the constructor defaults.
     */
    fun onLikeAction(
        commentId: String,
        current: String,
        isLiked: Boolean,
    ) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
        } else {
            coroutineScope.launch {
                db.withTransaction {
                    commentLikesDao.get(articleId, commentId)?.let { local ->
                        val changed = local.copy(likes = current, isLiked = isLiked)
                        commentLikesDao.insert(changed)
                        updateLikeOnMain(changed)
                    } ?: run {
                        val newCommentLike =
                            CommentLike(articleId, commentId, likeActivityId = null, likes = current, isLiked = isLiked)
                        commentLikesDao.insert(newCommentLike)
                        updateLikeOnMain(newCommentLike)
                    }
                }
            }
        }
    }

    /**
     * Example: a stored row with likes "5" keeps "5" but loses isLiked, reaction and reactionId;
     * with no stored row a new one is inserted with likes "0".
     */
    fun onDeleteReaction(commentId: String) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            db.withTransaction {
                commentLikesDao.get(articleId, commentId)?.let { local ->
                    val changed =
                        local.copy(
                            isLiked = false,
                            reaction = null,
                            reactionId = null,
                        )
                    commentLikesDao.insert(changed)
                    updateLikeOnMain(changed)
                } ?: run {
                    val newCommentLike =
                        CommentLike(
                            articleId = articleId,
                            commentId = commentId,
                            isLiked = false,
                            reaction = null,
                            reactionId = null,
                            likes = "0",
                            likeActivityId = null,
                        )
                    commentLikesDao.insert(newCommentLike)
                    updateLikeOnMain(newCommentLike)
                }
            }
        }
    }

    /**
     * reaction and reactionID default to null, so a call passing only isLiked clears any stored
     * reaction.
     */
    fun onReactionAction(
        commentId: String,
        isLiked: Boolean,
        reaction: String? = null,
        reactionID: String? = null,
    ) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
        } else {
            coroutineScope.launch {
                db.withTransaction {
                    commentLikesDao.get(articleId, commentId)?.let { local ->
                        val changed =
                            local.copy(
                                isLiked = isLiked,
                                reaction = reaction,
                                reactionId = reactionID,
                            )
                        commentLikesDao.insert(changed)
                        updateLikeOnMain(changed)
                    } ?: run {
                        val newCommentLike =
                            CommentLike(
                                articleId = articleId,
                                commentId = commentId,
                                isLiked = isLiked,
                                reaction = reaction,
                                reactionId = reactionID,
                                likes = "0",
                                likeActivityId = null,
                            )
                        commentLikesDao.insert(newCommentLike)
                        updateLikeOnMain(newCommentLike)
                    }
                }
            }
        }
    }

    fun onPostLike(
        commentId: String,
        activityId: String?,
    ) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
        } else {
            // The snapshot comes from the cache; if the comment is not cached, nothing is written
            // to the table or the cache.
            getCommentById(commentId)?.copy(likeActivityId = activityId)?.let { newCommentLike ->
                coroutineScope.launch {
                    db.withTransaction {
                        // The cache is updated before the table write, from the cached copy rather
                        // than the stored row.
                        updateLikeOnMain(newCommentLike)
                        commentLikesDao.get(articleId, commentId)?.let { local ->
                            val changed = local.copy(likeActivityId = activityId)
                            commentLikesDao.insert(changed)
                        } ?: run {
                            commentLikesDao.insert(newCommentLike)
                        }
                        // Keep the local cache and the stored likes bounded
                        if (commentLikes.size > MAX_LIKE_SIZE) {
                            // Removes one entry per call, the oldest in the cache and in the table
                            // for this article; e.g. 1001 cached entries become 1000.
                            withContext(mainDispatcher) { commentLikes.removeAt(0) }
                            commentLikesDao.deleteFirst(articleId)
                        }
                    }
                    // Runs after the transaction completes, on the main scope, so listeners see
                    // the updated cache.
                    updateState(commentId)
                }
            }
        }
    }

    interface Listener {
        fun onDataUpdate()
    }

    companion object {
        /**
         * Compared with a strict greater-than, so trimming starts at 1001 entries.
         */
        private const val MAX_LIKE_SIZE = 1000
    }
}
