package ch.brivetro.digital.cmpsdk.internal.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import com.google.android.gms.location.LocationServices

/**
 * The country of the device's last known location (Play services), found with the geocoder. Null
 * when there is no location or no country for it.
 */
internal class FusedLocationProvider(private val context: Context) {

    private var location: Location? = null

    fun getLocation(): Location? = location

    @SuppressLint("MissingPermission")
    fun provideCountryCode(callback: (String?) -> Unit) {
        try {
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { last ->
                    location = last
                    if (last == null) {
                        callback(null)
                    } else {
                        AsyncManager.runAsync {
                            val code = runCatching {
                                @Suppress("DEPRECATION")
                                Geocoder(context).getFromLocation(last.latitude, last.longitude, 1)?.firstOrNull()?.countryCode
                            }.getOrNull()
                            AsyncManager.runOnMainThread { callback(code) }
                        }
                    }
                }
                .addOnFailureListener { callback(null) }
        } catch (e: Exception) {
            callback(null)
        }
    }
}
