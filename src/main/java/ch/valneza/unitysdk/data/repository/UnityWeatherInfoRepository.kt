/*
 * Serves weather meta info from a cache-first pipeline built on an anonymous NetworkBoundResource.
 * Its overrides fetch a string map from the service, read and write one cached entry under a fixed
 * key, and wrap each response with the current time. Staleness is judged from that time, and the
 * result is returned as a Flow of Resource values.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.domain.WeatherInfo
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

/**
 * [UnityWeatherInfoRepository] handles data operations between [UnityWeatherInfoService] (remote data source)
 * and [UnityDatabase] (local data source)
 */
class UnityWeatherInfoRepository(
        private val service: UnityWeatherInfoService,
        val cacheDaoWrapper: CacheDaoWrapper
) {
    suspend fun getWeatherMetaInfo(url: String): Flow<Resource<WeatherInfo>> {
        return object : NetworkBoundResource<WeatherInfo, Map<String, String>>() {

            private val KEY = "weatherMetaInfo"

            override suspend fun createCallAsync() = service.loadInfo(url)

            override suspend fun loadFromDb(): WeatherInfo? {
                val item = cacheDaoWrapper.unityDatabase.cacheDao().get(KEY)
                // The cached value is stored as a string and converted back to WeatherInfo; a
                // missing row yields null.
                return item?.let { cacheDaoWrapper.objectToStringConverter.fromString(it.value, WeatherInfo::class.java) }
            }

            override fun processResponse(response: Map<String, String>): WeatherInfo? {
                // The timestamp is the local time of processing, and shouldFetch later measures
                // the expiry from it.
                return WeatherInfo(System.currentTimeMillis(), response)
            }

            override suspend fun saveCallResults(items: WeatherInfo?) {
                // A null or empty response map is never written to the cache.
                if (items != null && items.data.isNotEmpty()) cacheDaoWrapper.save(KEY, items)
            }

            /**
             * Fetches when nothing is cached or the entry is older than 60 minutes; e.g. data
             * stamped 61 minutes ago gives 3,660,000 ms > 3,600,000 ms, so true.
             */
            override fun shouldFetch(data: WeatherInfo?): Boolean =
                (data == null || (System.currentTimeMillis() - data.timestamp) > TimeUnit.MINUTES.toMillis(DATA_EXPIRATION_MINUTES))
        }.build().asFlow()
    }

    companion object {
        const val DATA_EXPIRATION_MINUTES = 60L
    }
}
