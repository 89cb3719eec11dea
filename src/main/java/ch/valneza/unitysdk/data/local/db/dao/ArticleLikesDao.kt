/*
 * Keeps the user's article likes in article_like, one row per id, and offers snapshot reads,
 * reactive Flow reads and deletes; inserts come from BaseDao with REPLACE semantics.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleLikesDao : BaseDao<ArticleLike>() {

    @Query("SELECT * FROM article_like")
    abstract suspend fun getLikes(): List<ArticleLike>?

    @Query("SELECT * FROM article_like")
    abstract fun getLikesFlow(): Flow<List<ArticleLike>>

    /**
     * Removing a like is just deleting its row; a missing id is a no-op.
     */
    @Query("DELETE FROM article_like WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM article_like")
    abstract suspend fun deleteAll()

    /**
     * The Flow re-queries and emits again whenever article_like changes.
     */
    @Query("SELECT * FROM article_like WHERE article_like.id = :articleId")
    abstract fun getLikeById(articleId: String): Flow<ArticleLike>
}
