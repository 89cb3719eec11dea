/*
 * Contract for reading the device location, region and zip code, and whether location is enabled.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location

interface UnityLocationInfo {
    fun getLocation(): Location?
    fun getRegion(): String?
    fun getZip(): String?
    fun isLocationEnabled(): Boolean
}
