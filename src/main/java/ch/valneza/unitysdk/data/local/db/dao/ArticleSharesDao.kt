/*
 * Tracks article shares in article_share, one row per id, with snapshot and Flow reads.
 * deleteAndInsert swaps a share atomically.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleSharesDao : BaseDao<ArticleShare>() {

    @Query("SELECT * FROM article_share")
    abstract suspend fun getShares(): List<ArticleShare>?

    @Query("SELECT * FROM article_share")
    abstract fun getSharesFlow(): Flow<List<ArticleShare>>

    @Query("DELETE FROM article_share WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM article_share")
    abstract suspend fun deleteAll()

    /**
     * Emits again whenever article_share changes.
     */
    @Query("SELECT * FROM article_share WHERE article_share.id = :articleId")
    abstract fun geSharesById(articleId: String): Flow<ArticleShare>

    /**
     * Replaces the share of one article in a single transaction.
     */
    @Transaction
    open suspend fun deleteAndInsert(id: String, item: ArticleShare) {
        // The row is deleted by the explicit id argument, so it goes even when item carries a
        // different key. The @Transaction makes observers never see the gap between the delete and
        // the insert.
        deleteById(id)
        insert(item)
    }
}
