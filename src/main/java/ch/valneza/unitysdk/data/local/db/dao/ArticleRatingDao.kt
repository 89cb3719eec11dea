/*
 * Stores article ratings in article_rating, keyed by ratingId and grouped by metaDataId. Callers
 * can observe an article's ratings through a Flow, fetch one rating, or clear an article's
 * ratings. getOldestEntry and getRowCount together let callers see how big the table is and which
 * row is oldest.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleRatingDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ArticleRatingDao : BaseDao<ArticleRatingDTO>() {

    /**
     * Same query as getListFlow; both emit again whenever article_rating changes.
     */
    @Query("SELECT * FROM article_rating WHERE article_rating.metaDataId = :metaDataId")
    abstract fun getRatingsForArticle(metaDataId: String): Flow<List<ArticleRatingDTO>>

    @Query("SELECT * FROM article_rating WHERE article_rating.metaDataId = :metaDataId")
    abstract fun getListFlow(metaDataId: String): Flow<List<ArticleRatingDTO>>

    @Query("SELECT * FROM article_rating WHERE article_rating.ratingId = :ratingId")
    abstract suspend fun get(ratingId: String): ArticleRatingDTO?

    @Delete
    abstract suspend fun delete(item: ArticleRatingDTO)

    /**
     * Sorts by creationDate ascending and takes the first row; it returns null when the table is
     * empty.
     */
    @Query("SELECT * FROM article_rating ORDER BY creationDate ASC LIMIT 1")
    abstract suspend fun getOldestEntry(): ArticleRatingDTO?

    @Query("SELECT count( * ) FROM article_rating")
    abstract suspend fun getRowCount(): Int?

    @Query("DELETE FROM article_rating WHERE metaDataId = :metaDataId")
    abstract suspend fun deleteByMetaDataId(metaDataId: String)
}
