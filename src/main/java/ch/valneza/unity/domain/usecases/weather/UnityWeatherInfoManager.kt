/*
 * Keeps an in-memory map of weather meta info and refreshes it from the repository each time the
 * app resumes. The listener registered at construction launches updateWeatherMetaInfo on the IO
 * dispatcher. That call builds the request URL from the configured endpoint plus the current
 * coordinates, zip and region. It then collects the repository flow and stores the slugged values
 * of each response that carries data.
 */
package ch.valneza.unity.domain.usecases.weather

import android.net.Uri
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityWeatherInfoManager(
    private val applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val repository: UnityWeatherInfoRepository,
    private val locationProvider: UnityLocationInfo,
    unityDomainConfig: UnityDomainConfig,
) {
    /**
     * A null or empty endpoint turns every refresh into a no-op.
     */
    private var serviceUrl: String? = unityDomainConfig.weatherMetaInfoEndpoint

    /**
     * Slugged values mapped on the keys
     */
    var weatherInfo: Map<String, String> = emptyMap()
        private set

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                CoroutineScope(appDispatchers.io).launch { updateWeatherMetaInfo() }
            }
        })
    }

    /**
     * Keys are kept unchanged; only the values are slugged.
     */
    private fun getWeatherSlugKeys(weatherInfo: Map<String, String>): MutableMap<String, String> {
        return weatherInfo.mapValuesTo(mutableMapOf()) { it.value.makeSlug() }
    }

    suspend fun updateWeatherMetaInfo() {
        if (serviceUrl.isNullOrEmpty()) {
            return
        }

        // Without a location no request is sent and the previous weatherInfo stays.
        val location = locationProvider.getLocation() ?: return;
        withContext(appDispatchers.io) {
            val url = Uri.parse(serviceUrl).buildUpon().apply {
                appendQueryParameter("lat", location.latitude.toString())
                appendQueryParameter("lon", location.longitude.toString())

                // Zip and region are optional and appended only when known.
                locationProvider.getZip()?.let { zip -> appendQueryParameter("zip", zip) }
                locationProvider.getRegion()
                    ?.let { region -> appendQueryParameter("region", region) }
            }

            // Each response with nested data replaces the whole map; responses without data leave
            // it as it was.
            repository.getWeatherMetaInfo(url.toString()).collect { response ->
                response.data?.data?.let { info ->
                    weatherInfo = getWeatherSlugKeys(info)
                }
            }
        }
    }
}
