/*
 * Holds per-article state rows in article_state, including a synced flag. Callers read all states
 * once or as a Flow, delete them singly, in batches or all together, and replace one atomically.
 * markNoSynced resets the flag on every row at once.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleStateDao : BaseDao<ArticleState>() {


    @Query("SELECT * FROM article_state")
    abstract suspend fun get(): List<ArticleState?>?


    @Query("SELECT * FROM article_state")
    abstract fun getFlow(): Flow<List<ArticleState?>?>


    /**
     * Emits the row for that id, or null when there is none, and emits again on every change to
     * article_state.
     */
    @Query("SELECT * FROM article_state WHERE article_state.id = :articleId")
    abstract fun getSateById(articleId: String): Flow<ArticleState?>

   @Query("DELETE FROM article_state WHERE id = :id")
    abstract suspend fun deleteById(id: String)

    /**
     * Removes every row whose id is in the list in a single statement.
     */
    @Query("DELETE FROM article_state WHERE id in (:ids)")
    abstract suspend fun deleteByIds(ids: List<String>)

    @Query("DELETE FROM article_state")
    abstract suspend fun deleteAll()

    /**
     * Flags every stored read state as not synced (synced = 0).
     */
    @Query("UPDATE article_state SET synced = 0")
    abstract suspend fun markNoSynced()

    /**
     * Replaces the state of one article in a single transaction.
     */
    @Transaction
    open suspend fun deleteAndInsert(id: String, item: ArticleState) {
        // Delete and insert run in one transaction, so a failed insert rolls back the delete and
        // the old state survives.
        deleteById(id)
        insert(item)
    }
}
