/*
 * Overloads that write one typed value to SharedPreferences; immediately selects synchronous
 * commit, otherwise asynchronous apply.
 */
package ch.valneza.unitysdk.misc.extensions

import android.content.SharedPreferences

/**
 * A null value removes the key, as putString treats null that way.
 */
internal fun SharedPreferences.save(key: String, value: String?, immediately: Boolean = false) {
    // commit writes to disk on the calling thread; apply queues the write and returns at once.
    if (immediately) edit().putString(key, value).commit()
    else edit().putString(key, value).apply()
}

internal fun SharedPreferences.save(key: String, value: Int, immediately: Boolean = false) {
    if (immediately) edit().putInt(key, value).commit()
    else edit().putInt(key, value).apply()
}

internal fun SharedPreferences.save(key: String, value: Boolean, immediately: Boolean = false) {
    if (immediately) edit().putBoolean(key, value).commit()
    else edit().putBoolean(key, value).apply()
}

internal fun SharedPreferences.save(key: String, value: Long, immediately: Boolean = false) {
    if (immediately) edit().putLong(key, value).commit()
    else edit().putLong(key, value).apply()
}
