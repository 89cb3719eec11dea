/*
 * Abstracts a fused location client: last location via callback, plus starting and stopping
 * continuous updates.
 */
package ch.valneza.location

import android.location.Location
import android.os.Looper

interface MswFusedLocationProviderClient {

    fun lastLocation(callback: (Location?, Throwable?) -> Unit)

    fun requestLocationUpdates(locationRequest: MswLocationRequest, locationCallback: MswLocationCallback, looper: Looper?)

    fun removeLocationUpdates(locationCallback: MswLocationCallback)

}
