/*
 * Works out which country consent rules should follow, preferring a device location and falling
 * back to IP-based detection, and caches the result as JSON in default shared preferences.
 * updateLocation stores one completion callback and arms a 10-second timeout on the main looper.
 * Whichever comes first, a provider answer or the timeout, runs notifyCompletion, which cancels
 * the timeout and invokes and clears the callback so it fires at most once. With location
 * permission, the fused provider decides the stored location and the IP lookup only refreshes the
 * in-memory fallback; without permission, the IP result is stored. The location property prefers a
 * fresh result over the fallback, which starts as the persisted value.
 */
package ch.brivetro.digital.cmpsdk.internal.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import ch.brivetro.digital.cmpsdk.internal.hasLocationPermission
import ch.brivetro.digital.cmpsdk.internal.model.ConsentLocation
import ch.brivetro.digital.cmpsdk.internal.model.isSwitzerland
import com.google.gson.Gson

internal class ConsentLocationProvider(private val context: Context) {

    companion object {

        /**
         * Two-letter country codes; both GB and UK are present in the list.
         */
        val gdprCountriesCode = listOf(
            "AT",
            "BE",
            "BG",
            "HR",
            "CY",
            "CZ",
            "DK",
            "EE",
            "FI",
            "FR",
            "DE",
            "GR",
            "HU",
            "IE",
            "IT",
            "LV",
            "LT",
            "LU",
            "MT",
            "NL",
            "PL",
            "PT",
            "RO",
            "SK",
            "SI",
            "ES",
            "SE",
            "GB",
            "UK"
        )

        private const val TIMEOUT_MS = 10_000L

        private const val CMP_SDK_KEY_CONSENT_LOCATION = "CMP_SDK_KEY_CONSENT_LOCATION"
    }

    private val ipLocationProvider = IpLocationProvider(context.applicationContext)

    private val fusedLocationProvider = FusedLocationProvider(context.applicationContext)

    /**
     * Fallback location, seeded from the value saved by an earlier instance, so location can
     * answer before any update completes.
     */
    private var ipLocation = readLastLocation()

    /**
     * Set only from a fresh detection in this instance and null until then.
     */
    private var lastLocation: ConsentLocation? = null

    private var callback: (() -> Unit)? = null

    private val timeoutHandler = Handler(Looper.getMainLooper())

    val location: ConsentLocation? get() = lastLocation ?: ipLocation

    val isSwitzerland: Boolean
        get() = location.isSwitzerland()

    fun updateLocation(callback: () -> Unit) {
        // A second call before completion replaces this callback, so only the latest one is
        // invoked and the earlier one is dropped.
        this.callback = callback
        timeoutHandler.postDelayed({ notifyCompletion() }, TIMEOUT_MS)

        if (context.hasLocationPermission()) {
            // Runs alongside the fused lookup and only updates the in-memory fallback; it neither
            // persists its result nor triggers completion.
            detectLocationByIp { initialIpLocation ->
                if (initialIpLocation != null) {
                    ipLocation = initialIpLocation
                }
            }

            fusedLocationProvider.provideCountryCode { countryCode ->
                if (countryCode != null) {
                    // Coordinates may be null even when the country code is known; the location is
                    // then stored with null lat and lon.
                    val latlng = fusedLocationProvider.getLocation()
                    setLastLocation(
                        ConsentLocation(
                            countryCode = countryCode,
                            lat = latlng?.latitude,
                            lon = latlng?.longitude
                        )
                    )
                }
                // Called even when the country code is null, so a failed device lookup ends the
                // update without waiting for the IP result or the timeout; location then falls
                // back to ipLocation.
                notifyCompletion()
            }

        } else {
            updateLocationByIp()
        }
    }

    private fun readLastLocation(): ConsentLocation? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val locationResourceString = preferences.getString(CMP_SDK_KEY_CONSENT_LOCATION, null)
        // Missing and malformed JSON both yield null, so a corrupt entry behaves like having no
        // saved location.
        return if (locationResourceString == null) null else {
            try {
                Gson().fromJson(locationResourceString, ConsentLocation::class.java)
            } catch (exception: Exception) {
                null
            }
        }
    }

    private fun saveLastLocation(consentLocation: ConsentLocation?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (consentLocation != null) {
            preferences.edit()
                .putString(CMP_SDK_KEY_CONSENT_LOCATION, Gson().toJson(consentLocation))
                .apply()
        } else {
            // A null location removes the saved entry rather than writing a null value.
            preferences.edit().remove(CMP_SDK_KEY_CONSENT_LOCATION).apply()
        }
    }

    private fun setLastLocation(value: ConsentLocation?) {
        saveLastLocation(value)
        lastLocation = value
    }

    private fun detectLocationByIp(callback: (ConsentLocation?) -> Unit) {
        ipLocationProvider.provideCountryCode { countryCode ->
            callback(if (countryCode == null) null else ConsentLocation(countryCode))
        }
    }

    private fun updateLocationByIp() {
        detectLocationByIp { ipLocation ->
            if (ipLocation != null) {
                setLastLocation(ipLocation)
            }
            notifyCompletion()
        }
    }

    private fun notifyCompletion() {
        // Cancels the pending timeout, and anything else posted to this handler, so it cannot fire
        // after completion.
        timeoutHandler.removeCallbacksAndMessages(null)
        callback?.invoke()
        // Clearing the callback makes later calls from the timeout or a provider do nothing.
        callback = null
    }
}
