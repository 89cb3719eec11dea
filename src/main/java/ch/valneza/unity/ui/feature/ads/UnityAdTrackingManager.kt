/*
 * Sends ad impression tracking GET requests on the IO dispatcher without waiting for or reporting
 * their result.
 */
package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.AdTrackingRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AppScope
class UnityAdTrackingManager @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val adTracking: AdTrackingRepository
) {

    /**
     * Built on first use and never cancelled here, so each request runs independently of its
     * caller.
     */
    private val coroutineScope by lazy { CoroutineScope(appDispatchers.io) }

    fun trackImpression(url: String?) {
        // Null or empty URLs send no request.
        if (url.isNullOrEmpty()) return
        coroutineScope.launch {
            adTracking.trackingGET(url)
        }
    }
}
