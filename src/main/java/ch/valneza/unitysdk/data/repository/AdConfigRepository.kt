/*
 * Supplies the ad configuration as a Flow of Resource values through NetworkBoundResource, using a
 * cache entry under a fixed key as local storage. shouldFetch returns true for any cached value.
 * The model from createCallAsync passes through processResponse unchanged before saveCallResults
 * stores it, and loadFromDb reads it back.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.ads.AdsConfigModel
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow

class AdConfigRepository(
    private val service: AdConfigService,
    val cacheDaoWrapper: CacheDaoWrapper
) {

    suspend fun getAdConfig(url: String): Flow<Resource<AdsConfigModel>> = object : NetworkBoundResource<AdsConfigModel, AdsConfigModel>() {
        // The save and the lookup share this key, so both address the same cache entry.
        private val KEY = "adConfig"

        override suspend fun saveCallResults(items: AdsConfigModel?) {
            cacheDaoWrapper.save(KEY, items)
        }

        override fun shouldFetch(data: AdsConfigModel?) = true

        override suspend fun loadFromDb(): AdsConfigModel? {
            // Read the cached JSON entry and convert it back into the model
            val item: CacheItem? = cacheDaoWrapper.unityDatabase.cacheDao().get(KEY)
            return item?.let {
                // The stored string is converted back into AdsConfigModel with the wrapper's
                // converter; a missing entry yields null.
                cacheDaoWrapper.objectToStringConverter.fromString(it.value, AdsConfigModel::class.java)
            }
        }

        override suspend fun createCallAsync(): AdsConfigModel? {
            // The url is the getAdConfig argument captured by this anonymous object.
            return service.loadAdsConfig(url)
        }

        override fun processResponse(response: AdsConfigModel): AdsConfigModel? {
            return response
        }
    }.build().asFlow()
}
