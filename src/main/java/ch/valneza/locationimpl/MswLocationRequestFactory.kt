package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest
import ch.valneza.location.MswLocationRequestModel

import com.google.android.gms.location.LocationRequest

/**
 * It’s important to pick the best location possibility to minimize power consumption,
 * while providing the functionality required by to your user’s needs.
 *
 */
object MswLocationRequestFactory {

    /**
     * @param interval interval, in milliseconds, in which the location services are identified
     * @param fastestInterval the fastest rate, in milliseconds, at which your application receives place updates,
     *                        which might be faster than interval, depending on what other applications are requesting
     * @param smallestDisplacement the smallest displacement between location updates in metres
     * @param priority one of the predefined accuracies
     * @return MswLocationRequest
     */
    fun create(interval: Long, fastestInterval: Long, smallestDisplacement: Float, priority: Int): MswLocationRequest {

        // Settings not set keep the defaults from LocationRequest.create().
        val locationRequest = LocationRequest.create()
        locationRequest.interval = interval
        // fastestInterval caps how often updates arrive when other apps request faster ones; with
        // 10000 and 5000 updates may come every 5 s.
        locationRequest.fastestInterval = fastestInterval
        locationRequest.smallestDisplacement = smallestDisplacement
        locationRequest.priority = priority
        return MswLocationRequestImpl(locationRequest)

    }

    /**
     * @param numUpdates numberOfUpdates
     * @param priority one of the predefined accuracies
     * @return MswLocationRequest
     */
    fun create(numUpdates: Int, priority: Int): MswLocationRequest {

        val locationRequest = LocationRequest.create()
        // Updates stop after numUpdates results; 1 gives a single fix.
        locationRequest.numUpdates = numUpdates
        locationRequest.priority = priority
        return MswLocationRequestImpl(locationRequest)

    }

    /**
     * Only non-null model fields are applied; others keep create() defaults.
     */
    fun create(model: MswLocationRequestModel): MswLocationRequest {

        val locationRequest = LocationRequest.create()

        model.interval?.let {
            locationRequest.interval = it
        }

        model.fastestInterval?.let {
            locationRequest.fastestInterval = it
        }

        model.smallestDisplacement?.let {
            locationRequest.smallestDisplacement = it
        }

        model.priority?.let {
            locationRequest.priority = it
        }

        return MswLocationRequestImpl(locationRequest)

    }

}
