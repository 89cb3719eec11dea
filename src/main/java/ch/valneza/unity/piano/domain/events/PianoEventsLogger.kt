/*
 * Records Piano session events as short timestamped strings in PianoEventsPreferences and reads
 * them back as a diagnostic log. Each event method overwrites a single preference slot, so only
 * the latest event of each kind survives. The purchase outcome is kept apart from the combined log
 * and is read through lastPianoPurchaseTrackLog.
 */
package ch.valneza.unity.piano.domain.events

import android.os.Build

import ch.valneza.unity.piano.data.local.PianoEventsPreferences

import io.piano.android.api.anon.model.TermConversion

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class PianoEventsLogger(var preferences: PianoEventsPreferences) {
    val lastPianoPurchaseTrackLog: String
        get() = preferences.lastPurchaseTracking

    /**
     * Joins the non-empty slots in a fixed order (login, token refresh, logout, overlay), each
     * followed by '#'. When every slot is empty, the result is an empty string.
     */
    val log: String
        get() {
            var logText: String = ""
            if (preferences.loginState.isNotEmpty()) {
                logText += "${preferences.loginState}#"
            }
            if (preferences.refreshToken.isNotEmpty()){
                logText += "${preferences.refreshToken}#"
            }
            if(preferences.logoutState.isNotEmpty()) {
                logText += "${preferences.logoutState}#"
            }

            if(preferences.lastOverlayTracking.isNotEmpty()) {
                logText += "${preferences.lastOverlayTracking}#"
            }
            return logText
        }


    /**
     * From API level N, the pattern ends in an XXX zone offset in the device time zone. On older
     * levels the offset is left out, so the formatter is pinned to GMT to keep the time
     * unambiguous.
     */
    private fun getDateFormatter(): SimpleDateFormat {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        } else {
            val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            formattedDate.timeZone = TimeZone.getTimeZone("GMT")
            return formattedDate
        }
    }

    private fun getDate(): String {
        // If formatting throws, the raw epoch milliseconds are used instead, so the event is still
        // recorded.
        return try {
            getDateFormatter().format(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis().toString()
        } as String
    }

    fun onPianoLogin() {
        preferences.loginState = "Login:${getDate()};"
    }

    fun onPianoLogout() {
        preferences.logoutState = "Logout:${getDate()}"
    }

    fun onPianoOverlayShown(templateId: String?, map: Map<String, String>) {
        Timber.d("onPianoOverlayShown OverlayId:$templateId|${getDate()}|$map")
        preferences.lastOverlayTracking = "OverlayId:$templateId|${getDate()}|$map"
    }

    fun onPianoPurchaseTracked(
        isSuccess: Boolean,
        code: Int? = null,
        termConversion: TermConversion? = null,
        error: Throwable? = null
    ) {
        if (isSuccess) {
            preferences.lastPurchaseTracking = "success"
        } else {
            // A failure with no code, no term conversion and no error leaves the previous purchase
            // entry untouched. The debug line below then prints that older value.
            if (code != null || termConversion != null) {
                preferences.lastPurchaseTracking =
                    "error | code =$code | termConversion=$termConversion"
            } else if (error != null) {
                preferences.lastPurchaseTracking =
                    "error | exception=${error::class.java.simpleName} | errorMessage=${error.message}"
            }
        }
        Timber.d("PURCHASE ${lastPianoPurchaseTrackLog}")
    }

    fun onPianoTokenRefresh(isSuccess: Boolean) {
        preferences.refreshToken =
            "Token Refresh: ${if (isSuccess) "success" else "error"} | ${getDate()}"
    }
}
