/*
 * Callback contract for receiving location updates, which may carry null.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location

interface UnityLocationListener {
    fun onLocationChanged(location: Location?)
}
