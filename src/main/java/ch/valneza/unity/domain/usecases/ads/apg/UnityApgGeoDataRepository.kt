package ch.valneza.unity.domain.usecases.ads.apg

import android.location.Location
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends coordinates to the APG geo service and reads the keywords it answers, both keyed by the
 * device's advertising id. Without an advertising id the calls fail with IllegalArgumentException,
 * which the manager retries.
 */
class UnityApgGeoDataRepository(
    private val unityApgGeoDataService: UnityApgGeoDataService,
    private val unityDomainConfig: UnityDomainConfig,
    private val unityAdsManager: UnityAdsManager,
) {

    fun getApgKeywords(): Flow<List<String>> = flow {
        emit(unityApgGeoDataService.getKeywords(token(), mapOf(KEY_DEVICE_ID to advertisingId())))
    }

    fun sendGPSValues(location: Location): Flow<Unit> = flow {
        emit(
            unityApgGeoDataService.sendGpsValues(
                token(),
                mapOf(
                    KEY_DEVICE_ID to advertisingId(),
                    KEY_LATITUDE to location.latitude,
                    KEY_LONGITUDE to location.longitude,
                    KEY_ACCURACY to location.accuracy,
                    KEY_TIMESTAMP to location.time
                )
            )
        )
    }

    private fun token() = "Token ${unityDomainConfig.apgGeoConfig.apgGeoToken}"

    private fun advertisingId(): String =
        requireNotNull(unityAdsManager.advertisingId?.takeIf { it.isNotEmpty() }) { "no advertising id yet" }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_ACCURACY = "accuracy"
        const val KEY_TIMESTAMP = "timestamp"
    }
}
