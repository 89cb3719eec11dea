/*
 * Computes the named values that message predicates are evaluated against, reading live app
 * status, package info, the clock and stored local event counters. getParameterForEvent dispatches
 * on the event name and returns each value as a string, falling back to a stored integer for names
 * it does not recognise. The other helpers maintain the map from place to messages: they add a
 * message under each place it supports and drop messages whose key the remote config preferences
 * contain. The class also builds parameter dumps and checks an alert's impression cap and display
 * frequency.
 */
package ch.valneza.unity.firebase.events.misc

import android.content.Context
import android.os.Build

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class LocalAppEventsUtils @Inject constructor(
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    val localEventsPreferences: LocalEventsPreferences,
    val appStatusProvider: AppStatusProvider,
    val context: Context
) {
    val DATE_FORMAT = "yyyyMMdd"
    /**
     * Day windows used by getCountForPeriod, where a month is taken as 30 days.
     */
    val WEEK = 7
    val MONTH = 30
    val YEAR_IN_SECONDS = 31536000

    private fun convertPermissionsStatusToValue(): String {
        val appStatusParameters = appStatusProvider.provideAppStatus()

        // Denied after being asked gives "2", granted gives "4" whether or not it was asked, and
        // not granted and never asked gives "0".
        return if (!appStatusParameters.isGPSPermissionEnabled && appStatusParameters.isGPSPermissionAsked) {
            "2"
        } else if (appStatusParameters.isGPSPermissionEnabled) {
            "4"
        } else {
            "0"
        }
    }

    private fun getAppVersionCode(): String {
        // longVersionCode exists from API 28 (P) on, while older releases only offer the int
        // versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        }
    }

    private fun getLastPushSettingsUpdate(appStatusParameters: AppStatusParameters): String {
        // Whole days since the last push settings change, truncated, so 36 hours gives "1".
        val diff = System.currentTimeMillis() - appStatusParameters.lastPushUpdateTime
        return TimeUnit.MILLISECONDS.toDays(diff).toString()
    }

    private fun isMaxExpressionsConditionMeet(maxExpressions: Int, alertParameters: AlertParameters): Boolean {
        // A cap of 0 means no limit; with a cap of 3 the check passes only while displayedCount is
        // 0, 1 or 2.
        return maxExpressions == 0 || alertParameters.displayedCount < maxExpressions
    }

    private fun isMinFrequencyConditionMeet(minFrequency: Int, alertParameters: AlertParameters): Boolean {
        // minFrequency is in hours, so 24 passes only after more than 86,400,000 ms since the last
        // display; 60L makes the product a Long before it can overflow Int.
        return System.currentTimeMillis() - alertParameters.lastDisplayedTimestamp > minFrequency * 60L * 60 * 1000
    }

    fun addObjectToMap(placesToShow: MutableMap<String, LinkedHashSet<FirebaseKeyMessageObject>>,
                       firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        // Each non-empty place in supportedEvents gets the message once, and the LinkedHashSet
        // keeps insertion order, which decides match priority in searchEventsForPlace.
        val list = firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents
        if (list != null && list.isNotEmpty()) {

            for (place in list) {
                if (place.isNullOrEmpty()) {
                    continue
                }
                val set = placesToShow.getOrPut(place, { LinkedHashSet() })

                if (set.contains(firebaseKeyMessageObject)) {

                } else {
                    Timber.d("add to Map " + place + " " + firebaseKeyMessageObject.key)
                    set.add(firebaseKeyMessageObject)
                }
            }
        }
    }

    /**
     * Removes in place, across every place, each message whose key the remote config preferences
     * contain.
     */
    fun clearDisplayedMessages(placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>) {
        for (entry in placesToShow.entries) {
            val messagesList = entry.value

            if (messagesList == null) {
                continue
            }

            val iterator = messagesList.iterator()
            while (iterator.hasNext()) {
                val firebaseKeyMessageObject = iterator.next()
                if (firebaseRemoteConfigPreferences.contains(firebaseKeyMessageObject.key)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * One "name = value" line per local event.
     */
    fun getAllParametersString(): String {
        var string = ""
        for (param in LocalAppEvents.events) {
            string += "$param = ${getParameterForEvent(param)}\n"
        }
        return string
    }

    /**
     * Comma-separated name=value pairs, closed by the subscription time with no trailing comma.
     */
    fun getAllParametersValue(): String {
        var string = ""
        for (param in LocalAppEvents.events) {
            string += "$param=${getParameterForEvent(param)},"
        }
        string += "gps_subscription_time=${appStatusProvider.provideAppStatus().userSubscriptionTime}"
        return string
    }

    /**
     * Sums the last dayAmount entries in the map's iteration order, so it counts the newest days
     * only if the map lists days oldest first. For example, keys A, B and C holding 1, 2 and 3
     * with dayAmount 2 reverse to C and B, giving 5.
     */
    fun getCountForPeriod(dates: Map<String, Int>?, dayAmount: Int): Int {
        if (dates.isNullOrEmpty()) return 0
        val iterator = dates.keys.toMutableList()
        iterator.reverse()
        var count = 0
        iterator.forEachIndexed { index, date ->
            val dateCountHolder = dates[date]!!
            if (index < dayAmount) {
                count += dateCountHolder
            }
        }
        return count
    }

    fun getCurrentDateString(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val currentDateAndTime = Date()
        return sdf.format(currentDateAndTime)
    }

    /**
     * Unrecognised names are read as stored ints defaulting to 0, so they yield "0". Null comes
     * only from a missing install or lastOpen timestamp or an unset subscription date.
     */
    fun getParameterForEvent(event: String): String? {
        val appStatusParameters = appStatusProvider.provideAppStatus()
        return if (event == "location_permission_level") {
            convertPermissionsStatusToValue()
        } else if (event == "app_version_code") {
            getAppVersionCode()
        } else if (event == "login") {
            appStatusParameters.isUserLoggedIn.toString()
        } else if (event == "date") {
            getUnixTimeInSeconds().toString()
        } else if (event == "push_subscribed") {
            if (!appStatusParameters.isPushSubscribed) "0" else "1"
        } else if (event == "push_status") {
            if (!appStatusParameters.isPushNotificationsEnabled) "0" else "1"
        } else if (event == "count_app_opened_last_week") {
            getCountForPeriod(localEventsPreferences.appOpenedPerDay, WEEK).toString()
        } else if (event == "count_app_opened_last_month") {
            getCountForPeriod(localEventsPreferences.appOpenedPerDay, MONTH).toString()
        } else if (event == "testerOnly") {
            if (!appStatusParameters.isTestUser) "0" else "1"
        } else if (event == "user_force_logout") {
            if (!appStatusParameters.isUserLogoutByServer) "0" else "1"
        } else if (event == "install_date" || event == "lastOpen_date") {
            // -1 marks a timestamp that was never stored, reported as null.
            val timestamp = localEventsPreferences.getLong(event, -1)
            if (timestamp != -1L) timestamp.toString() else null
        } else if (event == "inapp_id") {
            "\"" + appStatusParameters.inAppId + "\""
        } else if (event == "inapp_expiration") {
            appStatusParameters.userExpirationDate?.toString()
        } else if (event == "inapp_first_subscription") {
            appStatusParameters.userLastRenewalDate?.toString()
        } else if (event == "inapp_last_renewal") {
            appStatusParameters.userLastRenewalDate?.toString()
        } else if (event == "inapp_type") {
            "\"" + appStatusParameters.inAppType + "\""
        } else if (event == "last_push_settings_update") {
            getLastPushSettingsUpdate(appStatusParameters)
        } else {
            localEventsPreferences.getInt(event, 0).toString()
        }
    }

    fun getUnixTimeInSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

    fun isAlertDisplayParamsConditionMeet(keyMessageObject: FirebaseKeyMessageObject,
                                          alertParameters: AlertParameters
    ): Boolean {

        // The limits arrive as strings, and non-numeric ones become null. When both are present
        // both checks must pass, when one is present only it decides, and when neither is present
        // the result is false.
        val maxExpressions = keyMessageObject.firebaseConfigMessage?.maxImpressions?.toIntOrNull()
        val minFrequency = keyMessageObject.firebaseConfigMessage?.minFrequency?.toIntOrNull()

        if (maxExpressions != null && minFrequency != null) {
            return isMaxExpressionsConditionMeet(maxExpressions, alertParameters) && isMinFrequencyConditionMeet(minFrequency, alertParameters)
        } else if (maxExpressions != null) {
            return isMaxExpressionsConditionMeet(maxExpressions, alertParameters)
        } else if (minFrequency != null) {
            return isMinFrequencyConditionMeet(minFrequency, alertParameters)
        }
        return false
    }
}
