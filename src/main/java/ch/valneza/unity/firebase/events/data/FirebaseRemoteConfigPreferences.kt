/*
 * Keeps alert display state in one named preferences file. Each displayed alert key gets a boolean
 * flag, and one reserved entry holds a Gson-serialized map from alert key to AlertParameters.
 * addDisplayedKey updates that map and then sets the flag. removeValue clears the map entry by
 * default and then the flag. Listing and pruning skip the reserved entry, and every map change
 * rewrites the whole serialized string.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class FirebaseRemoteConfigPreferences @Inject constructor(
    val context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {

    private val preferenceUtils = PreferenceUtils(context, FIREBASE_REMOTE_PREFERENCES)

    /**
     * A TypeToken carries the generic LinkedHashMap type into the converter so the values come
     * back as AlertParameters; the result may be null.
     */
    private fun getAlertsMap(): LinkedHashMap<String, AlertParameters>? {
        return preferenceUtils.getStringValue(KEY_DISPLAYED_ALERT_PARAMS).run {
            objectToStringConverter.fromString(
                this,
                object : TypeToken<LinkedHashMap<String, AlertParameters>>() {}.type
            )
        }
    }

    private fun removeDisplayAlertParams(key: String?) {
        val alertsMap = getAlertsMap()
        // When no map is stored, nothing is removed and the converter's output for null is written
        // back.
        alertsMap?.remove(key)
        preferenceUtils.setStringValue(
            KEY_DISPLAYED_ALERT_PARAMS,
            objectToStringConverter.toString(alertsMap)
        )
    }

    private fun updateDisplayParams(alert: String?) {
        alert?.let {
            val map = getAlertsMap() ?: mutableMapOf()
            // An existing entry with displayedCount 2 becomes 3 and gets the current time; an
            // unseen key starts from a fresh AlertParameters and is incremented once.
            map[alert] = (map[alert] ?: AlertParameters())
                .apply {
                    displayedCount += 1
                    lastDisplayedTimestamp = System.currentTimeMillis()
                }

            preferenceUtils.setStringValue(
                KEY_DISPLAYED_ALERT_PARAMS,
                objectToStringConverter.toString(map)
            )
        }
    }

    /**
     * The display parameters are updated before the flag is set, so both entries reflect this
     * display.
     */
    fun addDisplayedKey(key: String?) {
        updateDisplayParams(key)
        preferenceUtils.setBooleanWithKey(key, true)
    }

    /**
     * Reads the flag's value, unlike isKeyWasDisplayed, which only checks that some entry exists.
     */
    fun contains(key: String?) = preferenceUtils.getBooleanValue(key)

    /** Returns the sorted keys of all stored flags, without the alert parameters entry. */
    fun getAllKeys(): List<String> {
        // Includes entries of every type in the file, so any non-reserved key counts as a flag
        // here.
        val map = preferenceUtils.sharedPreferences.all.toMutableMap()
        map.remove(KEY_DISPLAYED_ALERT_PARAMS)
        return if (map.isNotEmpty()) {
            val list = map.map { entry ->
                entry.key
            }
            val sortedList = list.sorted()
            sortedList
        } else {
            mutableListOf()
        }
    }

    fun getDisplayedAlertParams(key: String): AlertParameters? {
        return getAlertsMap()?.get(key)
    }

    /**
     * True for any stored key except the reserved entry, even one whose flag is false; each call
     * rebuilds and sorts the key list.
     */
    fun isKeyWasDisplayed(key: String?) = getAllKeys().contains(key)

    /** Removes every stored key that does not contain the given suffix. */
    fun removeAllKeysWithoutSuffix(suffix: String?) {
        val sharedPreferences = preferenceUtils.sharedPreferences

        val allKeys = sharedPreferences.all

        if (allKeys.isNullOrEmpty()) return

        val editor = sharedPreferences.edit()

        for (key in allKeys.keys) {
            // Matching is a substring test, not an end-of-key test, so "a_x_b" is kept for suffix
            // "_x". The alert parameters entry is always kept.
            if (key == KEY_DISPLAYED_ALERT_PARAMS) continue
            // The suffix must be non-null; a null suffix throws as soon as a key other than the
            // reserved entry is reached.
            if (!key.contains(suffix!!)) {
                editor.remove(key)
            }
        }

        // All removals are committed together in one asynchronous write.
        editor.apply()
    }

    /**
     * Passing false clears only the flag and keeps the displayed count and timestamp for that key.
     */
    fun removeValue(key: String?, isRemoveDisplayParams: Boolean = true) {
        if (isRemoveDisplayParams) {
            removeDisplayAlertParams(key)
        }
        preferenceUtils.removeValue(key)
    }

    companion object {
        private const val FIREBASE_REMOTE_PREFERENCES = "FirebaseRemoteConfigPreferences"
        private const val KEY_DISPLAYED_ALERT_PARAMS = "DisplayedAlertParams"
    }
}
