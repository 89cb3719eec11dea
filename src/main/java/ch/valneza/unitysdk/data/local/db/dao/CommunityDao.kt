/*
 * Caches community data per article in the community table, with categoryId for grouping. Callers
 * read it by article, by category, or by category plus a batch of article ids, and clear it per
 * category.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommunityDao : BaseDao<CommunityDataDTO>() {

    /**
     * Returns null when no row exists for the article.
     */
    @Query("SELECT * FROM community WHERE community.articleId = :articleId")
    abstract suspend fun get(articleId: String): CommunityDataDTO?

    @Query("SELECT * FROM community WHERE categoryId = :categoryId and articleId IN (:articleIds)")
    abstract suspend fun get(categoryId: String, articleIds: List<String>): List<CommunityDataDTO>?

    @Query("SELECT * FROM community WHERE community.articleId = :articleId")
    abstract fun getFlow(articleId: String): Flow<CommunityDataDTO>

    /**
     * Emits the category's full list again whenever the community table changes.
     */
    @Query("SELECT * FROM community WHERE community.categoryId = :categoryId")
    abstract fun getFlowList(categoryId: String): Flow<List<CommunityDataDTO>>

    /**
     * Clears the whole category, usually before writing fresh data for it.
     */
    @Query("DELETE FROM community WHERE categoryId = :category")
    abstract suspend fun deleteByCategory(category: String)

    /**
     * Same rows as getFlowList but as a one-time snapshot; returns an empty list when the category
     * has no rows.
     */
    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    abstract suspend fun getCommunitiesForCategory(categoryId: String): List<CommunityDataDTO>
}
