/*
 * Wraps a Room DAO holding per-article community counters, with one-shot suspend reads, observable
 * flows and counter updates. The like, rate and share actions each return at once and run in a
 * GlobalScope coroutine. Inside a database transaction each one reads the stored row, bumps one
 * counter, and writes the row back with insert, building a new row when none exists. Bulk saves
 * turn article lists into DTOs, optionally clearing the category's rows first in the same
 * transaction.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.misc.extensions.increment

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@Singleton
class CommunityRepository(
    val communityDao: CommunityDao,
    val unityDatabase: UnityDatabase
) {

    suspend fun get(articleId: String): CommunityDataDTO? {
        return communityDao.get(articleId)
    }


    suspend fun getByCategoryId(categoryId: String): List<CommunityDataDTO>? {
        return communityDao.getCommunitiesForCategory(categoryId)
    }

    fun getItemFlow(articleId: String): Flow<CommunityDataDTO> {
        return communityDao.getFlow(articleId)
    }

    fun getListFlow(categoryId: String): Flow<List<CommunityDataDTO>> {
        return communityDao.getFlowList(categoryId)
    }

    /**
     * The caller gets no completion signal or error, since the work runs in a detached coroutine.
     * A stored row whose likes is null keeps it null, because the safe call skips increment.
     */
    fun onLikeAction(id: String, inc: Int) {
        GlobalScope.launch {
            // Doing the get and the insert in one transaction keeps another update from landing
            // between the read and the write.
            unityDatabase.withTransaction {
                // Without a stored entry a fresh one is created with a single like
                val item = communityDao.get(id)?.let {
                    it.copy(likes = it.likes?.increment(inc))
                } ?: CommunityDataDTO(id, null, "1", "0", "0", "0", "0", "0", "0")
                communityDao.insert(item)
            }
        }
    }

    fun onRateAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                val item = communityDao.get(id)?.let {
                    it.copy(contentRatings = it.contentRatings?.increment(1))
                } ?: CommunityDataDTO(id, null, "0", "0", "0", "0", "0", "0", "1")
                communityDao.insert(item)
            }
        }
    }

    fun onShareAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                val item = communityDao.get(id)?.let {
                    it.copy(shares = it.shares?.increment(1))
                } ?: CommunityDataDTO(id, null, "0", "1", "0", "0", "0", "0", "0")
                communityDao.insert(item)
            }
        }
    }

    suspend fun saveCommunitiesFromArticles(
            categoryId: String?,
            items: List<ArticleItem>?,
            isDeleteOld: Boolean = true
    ) {
        // A null category skips the save entirely, so no rows are deleted either.
        if (categoryId == null) return
        items?.let {
            // If the conversion yields null, no transaction runs and the old rows stay.
            it.toCommunitiesDTO()?.let { list ->
                unityDatabase.withTransaction {
                    // Running the delete and the insert in one transaction means a failed insert
                    // also rolls back the delete.
                    if (isDeleteOld) {
                        communityDao.deleteByCategory(categoryId)
                    }
                    communityDao.insert(list)
                }
            }
        }
    }

    fun saveCommunityForArticle(articleId: String, community: CommunityData) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                // Keeps the category of an already stored entry
                communityDao.insert(
                    community.toCommunitiesDTO(articleId, communityDao.get(articleId)?.categoryId)
                )
            }
        }
    }
}
