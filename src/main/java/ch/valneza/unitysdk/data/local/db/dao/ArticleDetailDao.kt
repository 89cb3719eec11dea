/*
 * Stores cached article details in the article_detail table, where the timestamp column drives
 * time-based cleanup and categoryId separates uncategorized rows from category-bound ones. save is
 * the main write path: it prunes stale uncategorized rows and writes the new one inside one Room
 * transaction. The other queries are independent deletes and lookups that callers combine
 * themselves, for example inside executeInTransaction.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.Date
import java.util.concurrent.TimeUnit

@Dao
abstract class ArticleDetailDao : BaseDao<ArticleDetail>() {


    /**
     * Runs the whole suspend block in one Room transaction, so the DAO calls inside it commit
     * together or roll back together if it throws.
     */
    @Transaction
    open suspend fun executeInTransaction(operation: suspend () -> Unit) {
        operation()
    }

    @Transaction
    open suspend fun save(item: ArticleDetail) {
        // Only rows without a category are pruned here; with now = 1,000,000 ms the cutoff is
        // 400,000 ms. The timestamp is set just before insert, so a row written with REPLACE
        // always counts as fresh.
        deleteArticlesOlderThan(Date().time - ARTICLE_CACHE_EXPIRATION_TIMEOUT)
        item.timestamp = Date().time
        insert(item)
    }



    /**
     * Rows whose categoryId is set are never removed by this query; the category-aware variants
     * below handle them.
     */
    @Query("DELETE FROM article_detail WHERE timestamp < :timestamp AND categoryId IS NULL")
    abstract fun deleteArticlesOlderThan(timestamp: Long)



    @Query("DELETE FROM article_detail")
    abstract suspend fun deleteArticles()

    @Query("DELETE FROM article_detail WHERE timestamp < :timestamp")
    abstract fun deleteArticlesOlderThanForAnyCategory(timestamp: Long)

    @Query("DELETE FROM article_detail WHERE timestamp < :timestamp AND categoryId = :category")
    abstract fun deleteArticlesOlderThanForCategory(timestamp: Long, category: String)

    /**
     * Keeps only the listed ids within the category. In SQLite an empty list makes NOT IN true for
     * every row, so the whole category is cleared.
     */
    @Query("DELETE FROM article_detail WHERE categoryId = :category AND id NOT IN (:ids)")
    abstract suspend fun deleteArticlesByIds(category: String, ids: List<String>)

    @Query("SELECT * FROM article_detail WHERE article_detail.id = :articleId")
    abstract suspend fun getById(articleId: String): ArticleDetail?

    @Query("DELETE FROM article_detail WHERE id = :articleId")
    abstract suspend fun deleteArticle(articleId: String)

    /**
     * If contentUpdated is null, the comparison yields NULL in SQL, so nothing is deleted.
     */
    @Query("DELETE FROM article_detail WHERE id = :articleId AND contentUpdated != :contentUpdated")
    abstract suspend fun deleteArticleIfExpired(articleId: String, contentUpdated: String?)

    companion object {
        // 10 × 60 × 1000 = 600,000 ms; save subtracts this from the current time.
        const val ARTICLE_CACHE_EXPIRATION_TIMEOUT = (10 * 60 * 1000).toLong() // 10 mins
        // 14 days, which is 1,209,600,000 ms.
        val OLDEST_ARTICLES_EXPIRATION_TIME = TimeUnit.DAYS.toMillis(14)
    }
}
