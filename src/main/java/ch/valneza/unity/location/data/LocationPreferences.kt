/*
 * Stores the time of the last GPS request and a per-day location load record in app preferences
 * through PreferenceUtils. The record is kept as a string produced and parsed by the injected
 * ObjectToStringConverter, and the getters fall back to -1 and to a new LocationLoadsPerDay when
 * nothing is stored.
 */
package ch.valneza.unity.location.data

import android.content.Context

import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.location.model.LocationLoadsPerDay
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils

import javax.inject.Inject

class LocationPreferences @Inject constructor(
    context: Context,
    val objectToStringConverter: ObjectToStringConverter
    ) {

    private val preferenceUtils: PreferenceUtils = PreferenceUtils(context)

    /**
     * Returns -1 until setGPSLastUpdateTime has stored a value; the JvmName fixes the getter name
     * seen from Java.
     */
    @get:JvmName("getGPSLastUpdateTime")
    val gpsLastUpdateTime: Long
        get() {
            return preferenceUtils.getLongValue(GPS_LAST_DATE_OPENING, -1L)
        }

    /**
     * Never yields null in practice: an empty stored string or a null converter result both fall
     * back to a fresh LocationLoadsPerDay.
     */
    @get:JvmName("getGPSUpdatesForToady")
    val gpsUpdatesForToady: LocationLoadsPerDay?
        get() {
            val userLocationDetailsJson = preferenceUtils.getStringValue(GPS_LOCATION_DATE, "")
            var userLocationLoadsPerDay: LocationLoadsPerDay? = null
            if (!Strings.isEmpty(userLocationDetailsJson)) {
                userLocationLoadsPerDay = objectToStringConverter.fromString(
                    userLocationDetailsJson,
                    LocationLoadsPerDay::class.java
                )
            }
            return userLocationLoadsPerDay ?: LocationLoadsPerDay()
        }

    /**
     * Serializes the record and overwrites the single stored entry; gpsUpdatesForToady reads it
     * back with the same converter and class.
     */
    fun setGPSDuringForToday(locationLoadsPerDay: LocationLoadsPerDay?) {
        val json = objectToStringConverter.toString(locationLoadsPerDay, LocationLoadsPerDay::class.java)
        preferenceUtils.setStringValue(GPS_LOCATION_DATE, json)
    }

    fun setGPSLastUpdateTime(gosLastUpdateTime: Long) {
        preferenceUtils.setLongValue(GPS_LAST_DATE_OPENING, gosLastUpdateTime)
    }

    /**
     * Preference keys; changing either string makes previously stored values unreachable.
     */
    companion object {
        const val GPS_LAST_DATE_OPENING = "last_gps_request_time"
        const val GPS_LOCATION_DATE = "gps_location_date"
    }
}
