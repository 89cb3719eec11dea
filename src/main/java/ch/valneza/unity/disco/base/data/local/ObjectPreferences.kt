/*
 * Saves arbitrary objects into a caller-supplied SharedPreferences as strings made by the injected
 * converter, and reads them back the same way.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.SharedPreferences
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

/**
 * Shared prefs box. Provide possibility to save objects as strings
 */
class ObjectPreferences @Inject constructor(private val converter: ObjectToStringConverter) {

    /**
     * A missing or empty string returns null without calling the converter; clazz must be non-null
     * or !! throws.
     */
    fun <T> getObject(preferences: SharedPreferences, key: String?, clazz: Class<T>?): T? {
        val json = preferences.getString(key, null)
        return if (json.isNullOrEmpty()) null else converter.fromString(json, clazz!!)
    }

    fun <T> setObject(preferences: SharedPreferences, value: T, key: String?, clazz: Class<T>?) {
        val json = converter.toString(value, clazz!!)
        preferences.edit().let {
            // A null or empty conversion removes the key, so a later getObject returns null.
            if (json != null && json.isNotEmpty()) it.putString(key, json) else it.remove(key)
        }.apply()
    }
}
