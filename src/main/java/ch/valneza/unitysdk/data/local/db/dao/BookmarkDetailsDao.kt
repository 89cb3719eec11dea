/*
 * Reads and deletes rows in the same article_detail table as ArticleDetailDao, by id, by id list
 * or all at once.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

/**
 * The Data Access Object for the [ArticleDetail] class.
 */
@Dao
abstract class BookmarkDetailsDao : BaseDao<ArticleDetail>() {

    @Query("SELECT * FROM article_detail WHERE article_detail.id = :articleId")
    abstract suspend fun getById(articleId: String): ArticleDetail?

    @Query("DELETE FROM article_detail WHERE id = :articleId")
    abstract suspend fun deleteById(articleId: String)

    /**
     * Non-suspend forms of the deletes; they block the calling thread and so must not run on the
     * main thread.
     */
    @Query("DELETE FROM article_detail WHERE id = :articleId")
    abstract fun deleteByIdJava(articleId: String)

    /**
     * A single statement removes every row whose id is in the list; ids that are absent are
     * ignored.
     */
    @Query("delete from article_detail where id in (:idList)")
    abstract suspend fun deleteByIds(idList: List<String>)

    @Query("DELETE FROM article_detail")
    abstract fun deleteAllJava()
}
