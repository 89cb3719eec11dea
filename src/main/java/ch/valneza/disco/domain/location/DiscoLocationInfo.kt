/*
 * Adapts a LocationFinder and a PermissionManager to UnityLocationInfo, each call reading their
 * current values live instead of storing them.
 */
package ch.valneza.disco.domain.location

import android.location.Location
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.location.domain.LocationFinder
import javax.inject.Inject

class DiscoLocationInfo @Inject constructor(
    val locationFinder: LocationFinder,
    val permissionManager: PermissionManager
) : UnityLocationInfo {

    /**
     * Counts as enabled whenever GPS permission is granted, without checking whether the finder
     * has produced a location.
     */
    override fun isLocationEnabled(): Boolean {
        return permissionManager.isGPSPermissionEnabled
    }

    override fun getLocation(): Location? {
        return locationFinder.currentLocation
    }

    override fun getZip(): String? {
        return locationFinder.currentZip
    }

    override fun getRegion(): String? {
        return locationFinder.currentZip
    }

}
