/*
 * Room access object for the content_rating table, building on BaseDao<ContentRatingDTO>. Suspend
 * queries return one snapshot, while the Flow queries re-emit whenever the table changes. Rows can
 * be deleted one at a time or all at once for a metaDataId.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentRatingDao : BaseDao<ContentRatingDTO>() {
    @Query("SELECT * FROM content_rating WHERE content_rating.ratingId = :ratingId")
    abstract suspend fun get(ratingId: String): ContentRatingDTO?

    @Query("SELECT * FROM content_rating WHERE content_rating.metaDataId = :metaDataId")
    abstract fun getListFlow(metaDataId: String): Flow<List<ContentRatingDTO>>

    /**
     * Room expands the list into one bind parameter per id, so an empty list matches no rows.
     */
    @Query("SELECT * FROM content_rating WHERE metaDataId IN (:metaDataIds)")
    abstract fun getListFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>>

    /**
     * Ordering by creationDate ascending with LIMIT 1 gives the earliest row. The result is null
     * when the table is empty.
     */
    @Query("SELECT * FROM content_rating ORDER BY creationDate ASC LIMIT 1")
    abstract suspend fun getOldestEntry(): ContentRatingDTO?

    @Query("SELECT count( * ) FROM content_rating")
    abstract suspend fun getRowCount(): Int

    @Delete
    abstract suspend fun delete(item: ContentRatingDTO)

    @Query("SELECT * FROM content_rating WHERE content_rating.metaDataId = :metaDataId")
    abstract suspend fun getRatingsForContent(metaDataId: String): List<ContentRatingDTO>

    @Query("DELETE FROM content_rating WHERE metaDataId = :metaDataId")
    abstract suspend fun deleteByMetaDataId(metaDataId: String)
}
