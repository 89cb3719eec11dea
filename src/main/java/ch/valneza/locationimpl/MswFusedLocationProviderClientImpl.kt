/*
 * Adapts a Google Play fused location client, passed untyped, to MswFusedLocationProviderClient.
 * The last-location call forwards the task's failure or success to one callback. For updates, a
 * single internal LocationCallback is registered with the delegate and relays results to whichever
 * MswLocationCallback was stored last, so only one listener is active per instance. Removing
 * updates clears that listener and unregisters the internal callback.
 */
package ch.valneza.locationimpl

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import ch.valneza.location.MswFusedLocationProviderClient
import ch.valneza.location.MswLocationCallback
import ch.valneza.location.MswLocationRequest

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Every method casts delegate to FusedLocationProviderClient, so any other object fails with
 * ClassCastException.
 */
class MswFusedLocationProviderClientImpl(private val delegate: Any) : MswFusedLocationProviderClient {

    @SuppressLint("MissingPermission")
    override fun lastLocation(callback: (Location?, Throwable?) -> Unit) {

        (delegate as FusedLocationProviderClient)
                .lastLocation
                .apply {

                    addOnFailureListener {
                        callback.invoke(null, it)
                    }

                    addOnSuccessListener(LastLocationListener(callback))

                }

    }

    private var listener: MswLocationCallback? = null

    override fun removeLocationUpdates(locationCallback: MswLocationCallback) {
        // Unregisters the shared internal callback regardless of the argument.
        listener = null
        (delegate as FusedLocationProviderClient).removeLocationUpdates(this.locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(locationRequest: MswLocationRequest, locationCallback: MswLocationCallback, looper: Looper?) {

        listener = locationCallback

        val req = locationRequest.request as LocationRequest
        // Without a looper, results are delivered on the main thread.
        val loop = looper ?: Looper.getMainLooper()
        (delegate as FusedLocationProviderClient)
                .requestLocationUpdates(req, this.locationCallback, loop)

    }

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {

            super.onLocationResult(locationResult)

            // A null listener after removal drops late results.
            listener?.onLocationResult(MswLocationResultImpl(locationResult))

        }

    }

    internal class LastLocationListener(private val callback: (Location?, Throwable?) -> Unit) : (Location?) -> Unit {

        override fun invoke(location: Location?) {
            callback.invoke(location, null)
        }

    }

}
