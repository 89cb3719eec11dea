/*
 * Exposes the most recent location of a result, possibly null.
 */
package ch.valneza.location

import android.location.Location

interface MswLocationResult {
    fun lastLocation(): Location?

}
