/*
 * Key-value cache over the cache table; save stamps the write time and upserts, and reads come as
 * snapshots or Flows by key.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
abstract class CacheDao : BaseDao<CacheItem>() {

    /**
     * Overwrites timestamp with the current time before inserting, so a second save for the same
     * key replaces the row and refreshes its time.
     */
    suspend fun save(user: CacheItem) {
        user.timestamp = Date().time
        insert(user)
    }

    /**
     * The column name key is quoted with backticks as an identifier.
     */
    @Query("SELECT * FROM cache WHERE cache.`key` = :key")
    abstract suspend fun get(key: String): CacheItem?

    @Query("DELETE FROM cache WHERE cache.`key` = :key")
    abstract suspend fun deleteByKey(key: String)

    /**
     * Emits null while no row for the key exists.
     */
    @Query("SELECT * FROM cache WHERE cache.`key` = :key")
    abstract fun getFlow(key: String): Flow<CacheItem?>
}
