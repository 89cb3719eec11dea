package ch.valneza.unity.location.domain.location

import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject

/**
 * Reports the user's answer to the location permission request. The permission manager stores a
 * new answer only after its listeners have run, so here it still holds the previous one: an answer
 * is reported the first time and whenever it differs from the previous one.
 */
class LocationPermissionResponseTracker @Inject constructor(
    private val permissionManager: PermissionManager,
    private val unityTrackingManager: UnityTrackingManager
) {

    fun onLocationPermissionRequestResult(hasGranted: Boolean) {
        if (!permissionManager.isGPSPermissionAsked || permissionManager.lastGrantResultForLocation != hasGranted) {
            unityTrackingManager.trackLocationEnable(hasGranted)
        }
    }
}
