/*
 * Reports whether Google Play services are available on the device, treating any exception or
 * error thrown during the check as unavailable.
 */
package ch.valneza.locationimpl

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil

object LocationUtils {

    fun isMobileServicesAvailable(context: Context): Boolean {

        return try {
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }

    }

}
