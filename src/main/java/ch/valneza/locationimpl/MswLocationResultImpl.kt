/*
 * Wraps an untyped Google Play LocationResult; lastLocation returns null when the delegate is null
 * or another type.
 */
package ch.valneza.locationimpl

import android.location.Location

import ch.valneza.location.MswLocationResult

import com.google.android.gms.location.LocationResult

class MswLocationResultImpl(private val delegate: Any?) : MswLocationResult {

    override fun lastLocation(): Location? {
        return (delegate as? LocationResult)?.lastLocation
    }

}
