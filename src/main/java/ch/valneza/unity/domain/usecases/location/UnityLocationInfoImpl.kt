/*
 * Implements the location contract with no data. Every getter returns null and location is
 * reported as disabled, so callers must handle missing values.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location

class UnityLocationInfoImpl : UnityLocationInfo {
    override fun getLocation(): Location? {
        return null
    }

    override fun getRegion(): String? {
        return null
    }

    override fun getZip(): String? {
        return null
    }

    override fun isLocationEnabled(): Boolean {
        return false
    }
}
