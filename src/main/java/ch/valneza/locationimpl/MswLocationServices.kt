package ch.valneza.locationimpl

import android.content.Context
import ch.valneza.location.MswFusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Entry point of the location module: the fused location client of Play services behind the app's
 * own client interface.
 */
object MswLocationServices {

    fun getFusedLocationProviderClient(context: Context): MswFusedLocationProviderClient =
        MswFusedLocationProviderClientImpl(LocationServices.getFusedLocationProviderClient(context))
}
