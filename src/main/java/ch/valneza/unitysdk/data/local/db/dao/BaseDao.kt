/*
 * Shared insert methods for every DAO here, each inheriting DAO binding its own entity type
 * through T.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

abstract class BaseDao<T> {
    /**
     * REPLACE makes an insert with an existing primary key overwrite that row instead of failing,
     * so every insert here works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(items: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(items: List<T>)

    /**
     * Non-suspend form of the single insert, for callers that run it synchronously off the main
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItem(item: T)
}
