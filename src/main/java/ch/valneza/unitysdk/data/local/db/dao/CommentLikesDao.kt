/*
 * Records which comments of an article the user liked. Each row in comment_like is identified by
 * articleId and commentId. Reads return an article's likes as a list, as LiveData, or one like at
 * a time. deleteFirst trims one entry for an article without the caller needing to know its
 * commentId.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommentLike

@Dao
abstract class CommentLikesDao : BaseDao<CommentLike>() {


    /**
     * Returns an empty list, not null, when the article has no likes.
     */
    @Query("SELECT * FROM comment_like WHERE articleId = :articleId")
    abstract suspend fun getLikes(articleId: String): List<CommentLike>

    /**
     * Has the same effect as delete below; both remove matching rows and do nothing when none
     * match.
     */
    @Query("DELETE FROM comment_like WHERE articleId = :articleId AND commentId = :commentId")
    abstract suspend fun deleteById(articleId: String, commentId: String)

    @Query(
        """
        DELETE FROM comment_like
        WHERE articleId = :articleId 
        AND commentId IN (SELECT commentId FROM comment_like WHERE articleId = :articleId LIMIT 1);
    """
    )
    /**
     * The subquery has no ORDER BY, so the commentId it picks is whatever row SQLite returns
     * first. Every row of that article with that commentId is then removed; when the article has
     * no likes, nothing is deleted.
     */
    abstract suspend fun deleteFirst(articleId: String)

    @Query(
        """
        SELECT * FROM comment_like
        WHERE comment_like.articleId = :articleId
        """
    )
    /**
     * Room re-runs the query and updates the LiveData whenever comment_like changes.
     */
    abstract fun getLiveList(articleId: String): LiveData<List<CommentLike>>

    @Query(
        """
            SELECT * FROM comment_like 
            WHERE comment_like.articleId = :articleId 
              AND comment_like.commentId = :commentId
        """
    )
    /**
     * Returns null when that comment is not liked.
     */
    abstract suspend fun get(articleId: String, commentId: String): CommentLike?

    @Query(
        """
            DELETE FROM comment_like 
            WHERE comment_like.articleId = :articleId 
              AND comment_like.commentId = :commentId
        """
    )
    abstract suspend fun delete(articleId: String, commentId: String)
}
