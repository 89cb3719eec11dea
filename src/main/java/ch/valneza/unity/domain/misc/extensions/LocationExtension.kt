/*
 * Null-tolerant check that two locations have exactly equal coordinates, accuracy and altitude.
 */
package ch.valneza.unity.domain.misc.extensions

import android.location.Location

fun Location?.isSameAs(other: Location?): Boolean {
    // If either side is null, the result is false.
    return this != null && other != null &&
            this.longitude == other.longitude &&
            this.latitude == other.latitude &&
            this.accuracy == other.accuracy &&
            this.altitude == other.altitude
}
