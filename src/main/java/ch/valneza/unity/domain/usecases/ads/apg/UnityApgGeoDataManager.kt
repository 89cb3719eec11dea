/*
 * Listens for location updates, sends each new location to the repository and then fetches ad
 * keywords into adKeyWords. Both repository calls retry only on IllegalArgumentException, wait two
 * seconds between tries, and on final failure emit a fallback value instead of throwing. The
 * keyword fetch starts only after the GPS send flow finishes, plus a three-second delay.
 * lastLocation keeps repeated locations from triggering new requests.
 */
package ch.valneza.unity.domain.usecases.ads.apg

import android.location.Location
import ch.valneza.unity.domain.misc.extensions.isSameAs
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import timber.log.Timber

class UnityApgGeoDataManager(
    private val unityApgGeoDataRepository: UnityApgGeoDataRepository,
    private val unityLocationWrapper: UnityLocationWrapper,
    applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
) : UnityLocationListener {

    /**
     * A non-null location that isSameAs this one is ignored in onLocationChanged.
     */
    private var lastLocation: Location? = null
    /**
     * Written from an IO coroutine and replaced as a whole; it stays empty until a keyword fetch
     * finishes.
     */
    var adKeyWords: List<String> = ArrayList()
        private set

    private suspend fun retrieveKeywords(): Flow<List<String>> =
        unityApgGeoDataRepository.getApgKeywords().retryWhen { cause, attempt ->
            if (cause is IllegalArgumentException && attempt <= DEFAULT_RETRY_COUNT) {
                delay(DEFAULT_DELAY_ADVERTISING_ID_RENEWAL)
                true
            } else {
                false
            }
        }.catch {
            // On final failure the empty list is collected, so adKeyWords is cleared rather than
            // keeping older keywords.
            emit(listOf())
        }


    private suspend fun sendGpsCoordinates(location: Location?): Flow<Unit> =
        if (location == null) {
            emptyFlow()
        } else {
            unityApgGeoDataRepository.sendGPSValues(
                location,
            ).retryWhen { cause, attempt ->
                if (cause is IllegalArgumentException && attempt <= DEFAULT_RETRY_COUNT) {
                    delay(DEFAULT_DELAY_ADVERTISING_ID_RENEWAL)
                    true
                } else {
                    false
                }
            }.catch {
                // Absorbing the error lets the flow end normally, so the onCompletion block in
                // onLocationChanged still runs.
                emit(Unit)
            }
        }


    override fun onLocationChanged(location: Location?) {
        Timber.d("on location changed ${location?.latitude} ${location?.longitude}")
        if (location == null || lastLocation.isSameAs(location)) {
            return
        } else {
            // Keywords are fetched only after the coordinates have been sent
            CoroutineScope(appDispatchers.io).launch {
                sendGpsCoordinates(
                    location
                ).onCompletion {
                    // onCompletion runs once the send flow ends, so keywords are never requested
                    // before the coordinates are sent.
                    retrieveKeywords()
                        .onStart {
                            delay(
                                DEFAULT_DELAY_BETWEEN_GPS_KEYWORDS
                            )
                        }
                        .collect {
                            adKeyWords = it
                        }
                }.collect()
            }
            // Set right after launching, before the send finishes, so a matching location that
            // arrives in the meantime is skipped.
            lastLocation = location
        }
    }

    private companion object {
        const val DEFAULT_DELAY_BETWEEN_GPS_KEYWORDS = 3000L
        const val DEFAULT_DELAY_ADVERTISING_ID_RENEWAL = 2000L
        /**
         * retryWhen counts attempts from 0, so "attempt <= 3" allows four retries, or five tries
         * in total.
         */
        const val DEFAULT_RETRY_COUNT = 3
    }
}
