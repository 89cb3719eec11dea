/*
 * Keeps a map of geo info lists that is refreshed from the repository whenever the location
 * wrapper reports a new location. The constructor registers this manager as a listener.
 * onLocationChanged starts a fetch on the io scope, updateTdaGeoInfo collects the result into
 * tdaGeoInfo, and getTdaGeoKeys flattens that map for callers.
 */
package ch.valneza.unity.domain.usecases.tda

import android.location.Location

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isSameAs
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityBrivetroGeoManager(
    private val appDispatchers: AppDispatchers,
    private val repository: UnityBrivetroGeoRepository,
    private val unityTdaManager: UnityBrivetroManager,
    private val unityDomainConfig: UnityDomainConfig,
    unityLocationWrapper: UnityLocationWrapper
) : UnityLocationListener {

    /**
     * Starts empty, and each emission that carries data replaces it whole rather than merging into
     * it.
     */
    var tdaGeoInfo : Map<String, List<String>> = mapOf()
        private set

    private val coroutineScope = CoroutineScope(appDispatchers.io)

    init {
        unityLocationWrapper.addListener(this)
    }

    private suspend fun updateTdaGeoInfo(serviceUrl: String, location: Location) {
        // A blank configured URL skips the fetch, so the previous map stays in place.
        if (serviceUrl.isBlank()) return
        withContext(appDispatchers.io) {
            repository.getTdaGeoInfo(
                serviceUrl, location, unityTdaManager.clientRef
            ).collect {
                // Emissions whose data is null leave the last map unchanged.
                it.data?.let { data ->
                    tdaGeoInfo = data
                }
            }
        }
    }

    fun getTdaGeoKeys(): Map<String, String>{
        return mutableMapOf<String, String>().apply {
            tdaGeoInfo.forEach {
                // For example, key "a" with ["x", "y"] becomes "a" to "x,y".
                put(it.key, it.value.joinToString(","))
            }
        }
    }

    private var lastLocation: Location? = null

    override fun onLocationChanged(location: Location?) {
        if(location != null && lastLocation.isSameAs(location).not()) {
            coroutineScope.launch {
                updateTdaGeoInfo(unityDomainConfig.tdaConfig.tdaGeoUrl, location)
            }
            // This is recorded as soon as the fetch is launched, before it finishes, so a repeat
            // of this location is skipped even if that fetch yields nothing.
            lastLocation = location
        }
    }

}
