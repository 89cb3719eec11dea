/*
 * Wraps a single geo lookup for a location in a NetworkBoundResource that keeps nothing beyond one
 * object. Each getTdaGeoInfo call builds a fresh object, always fetches, and holds the response
 * map only in its own tdaResponse field.
 */
package ch.valneza.unitysdk.data.repository

import android.location.Location
import ch.valneza.unitysdk.data.model.BrivetroGeoRequest
import ch.valneza.unitysdk.data.model.BrivetroGeoResponse
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow

class UnityBrivetroGeoRepository(
    private val service: UnityBrivetroGeoService
) {

    suspend fun getTdaGeoInfo(
        url: String,
        location: Location,
        clientRef: String?
    ): Flow<Resource<Map<String, List<String>>>> {
        return object :
            NetworkBoundResource<Map<String, List<String>>, BrivetroGeoResponse>() {

            /**
             * Only storage for the result. It stays null until saveCallResults runs, so loadFromDb
             * yields null before the fetch and the server map afterwards.
             */
            var tdaResponse: Map<String, List<String>>? = null

            override fun shouldFetch(data: Map<String, List<String>>?): Boolean {
                return true
            }

            override suspend fun loadFromDb(): Map<String, List<String>>? {
                return tdaResponse
            }

            override suspend fun createCallAsync(): BrivetroGeoResponse {
                // Sends latitude, longitude, accuracy and the optional clientRef to the given url.
                return service.loadInfo(
                    url,
                    BrivetroGeoRequest(
                        location.latitude,
                        location.longitude,
                        location.accuracy,
                        clientRef
                    )
                )
            }

            override fun processResponse(response: BrivetroGeoResponse): Map<String, List<String>>? {
                // Only the map is kept, and a null map yields a null result.
                return response.map
            }

            override suspend fun saveCallResults(items: Map<String, List<String>>?) {
                tdaResponse = items
            }
        }.build().asFlow()

    }
}
