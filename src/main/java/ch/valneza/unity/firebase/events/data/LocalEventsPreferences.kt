/*
 * Wraps a preferences file for local event counters, flags and strings, plus a per-day count of
 * app openings. Long values are stored under the key plus a suffix, so they don't share an entry
 * with other types of the same name. The daily map is loaded lazily from JSON into a cache.
 * increaseAppOpenCountPerDay changes that cache, prunes the oldest day when a new date arrives,
 * and writes the whole map back.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.util.TreeMap
import javax.inject.Inject

class LocalEventsPreferences @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter
) {
    private val preferenceUtils = PreferenceUtils(context, LOCAL_PREFERENCES)

    fun getBoolean(key: String?): Boolean {
        return preferenceUtils.getBooleanValue(key)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return preferenceUtils.getIntValue(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        // Key "visits" is read from "visits_L", so getInt("visits") and getLong("visits") address
        // different entries.
        return preferenceUtils.getLongValue("$key$LONG_SUFFIX", defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? =
        preferenceUtils.getStringValue(key, defaultValue)

    fun setBoolean(key: String?, value: Boolean) {
        preferenceUtils.setBooleanWithKey(key, value)
    }

    fun setInt(key: String?, value: Int) {
        preferenceUtils.sharedPreferences.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun setLong(key: String, value: Long) {
        preferenceUtils.setLongValue("$key$LONG_SUFFIX", value)
    }

    fun setString(key: String?, value: String?) {
        preferenceUtils.setStringValue(key, value)
    }

    /**
     * A missing key starts at 0, so the first call stores and returns 1.
     */
    fun increase(key: String?): Int {
        val increased = getInt(key, 0) + 1
        preferenceUtils.setIntValue(key, increased)
        return increased
    }

    private var _appOpenedPerDay: TreeMap<String, Int>? = null

    /** Lazily loaded map of date to number of app openings on that date. */
    var appOpenedPerDay: TreeMap<String, Int>?
        get() {
            // Once loaded, the cached map is returned as is and is not re-read from preferences.
            if (_appOpenedPerDay != null) {
                return _appOpenedPerDay
            }
            val string = getString(APP_OPENED_PER_DAY_MAP, "")
            // A missing or empty stored string yields an empty map rather than null.
            _appOpenedPerDay = if (!string.isNullOrEmpty()) {
                objectToStringConverter.fromString(
                    string,
                    object : TypeToken<TreeMap<String?, Int?>?>() {}.type
                )
            } else {
                TreeMap()
            }
            return _appOpenedPerDay
        }
        set(value) {
            // Only replaces the cache; nothing is persisted until the next
            // increaseAppOpenCountPerDay call.
            _appOpenedPerDay = value
        }

    fun increaseAppOpenCountPerDay(date: String) {
        if (_appOpenedPerDay == null) {
            // Called only for its side effect of filling the cache.
            appOpenedPerDay
        }
        if (!_appOpenedPerDay!!.containsKey(date)) {
            // Pruning runs before the insert and only when more than DAYS_STORE entries exist.
            // With 30 days stored, a new date makes 31. The next new date first drops the oldest
            // and then inserts, leaving 31 again.
            removeLatestOne(_appOpenedPerDay)
            _appOpenedPerDay!![date] = 1
        } else {
            _appOpenedPerDay!![date] = _appOpenedPerDay!![date]!! + 1
        }
        // The whole map is serialized and saved on every call.
        setString(
            APP_OPENED_PER_DAY_MAP,
            objectToStringConverter.toString(
                _appOpenedPerDay,
                object : TypeToken<TreeMap<String?, Int?>?>() {}.type
            )
        )
        Timber.d("map  $_appOpenedPerDay")
    }

    /** Drops the entry with the smallest (oldest) date once more than DAYS_STORE days are stored. */
    fun removeLatestOne(map: MutableMap<String, Int>?) {
        if (map!!.size > DAYS_STORE) {
            var minDate = ""
            var minValue = Int.MAX_VALUE
            for (currentDate in map!!.keys) {
                // Keys must parse as integers, and a non-numeric key throws NumberFormatException.
                // Comparison is numeric: among "9" and "10", "9" is removed, although string order
                // would put "10" first.
                val currentDateVal = currentDate.toInt()
                if (currentDateVal < minValue) {
                    minValue = currentDateVal
                    minDate = currentDate
                }
            }
            map!!.remove(minDate)
        }
    }

    companion object {
        /**
         * Limit used by removeLatestOne; a map is pruned only when its size exceeds this.
         */
        const val DAYS_STORE = 30
        private const val LOCAL_PREFERENCES = "LocalPreferences"
        private const val LONG_SUFFIX = "_L"
        private const val APP_OPENED_PER_DAY_MAP = "app_opened_per_day_map"
    }
}
