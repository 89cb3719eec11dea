/*
 * Stores and reads cache entries keyed by string through the database's cache DAO, turning values
 * to and from strings with the converter. Saving serializes a value into a CacheItem. The reified
 * readers look up the row and deserialize its value to the caller's type, returning null when no
 * row exists.
 */
package ch.valneza.unitysdk.data.local.db.wrapper

import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CacheDaoWrapper(
    val unityDatabase: UnityDatabase,
    val objectToStringConverter: ObjectToStringConverter
) {

    suspend fun delete(key: String) {
        unityDatabase.cacheDao().deleteByKey(key)
    }

    /**
     * Reified T gives the converter the element class at runtime, since erasure would otherwise
     * hide it.
     */
    suspend inline fun <reified T> getCachedList(key: String): List<T>? {
        val dao = unityDatabase.cacheDao()
        return dao.get(key)?.let {
            objectToStringConverter.listFromString(
                it.value,
                T::class.java
            )
        }
    }

    suspend inline fun <reified T> getCachedObject(key: String): T? {
        val dao = unityDatabase.cacheDao()
        return dao.get(key)?.let {
            objectToStringConverter.fromString(
                it.value,
                T::class.java
            )
        }
    }

    /**
     * Emits null whenever the dao flow has no row for the key.
     */
    suspend inline fun <reified T> getCachedObjectFlow(key: String): Flow<T?> {
        val dao = unityDatabase.cacheDao()
        return dao.getFlow(key).map { item ->
            item?.let {
                objectToStringConverter.fromString(
                    it.value,
                    T::class.java
                )
            }
        }
    }

    suspend fun <T> save(key: String, data: T) {
        val dao = unityDatabase.cacheDao()
        // The value is serialized before the row is built, so the stored item holds only the
        // converter's string form.
        dao.save(CacheItem(key, objectToStringConverter.toString(data)))
    }
}
