package ch.valneza.unity.push.data.local

import android.content.Context
import android.content.SharedPreferences

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.di.scopes.LibraryScope

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

/**
 * Caches the names of the push groups the server last reported as subscribed.
 */
@LibraryScope
class PushGroupPreferenceUtils @Inject constructor(
    context: Context,
    private val objectConverter: ObjectConverter
) {
    companion object {
        private const val KEY_PUSH_GROUPS = "KEY_PUSH_GROUPS"
    }

    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("PushGroupPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Null when nothing was saved yet or the stored value can't be read.
     */
    val pushGroups: List<String>?
        get() = objectConverter.fromString(
            preference.getString(KEY_PUSH_GROUPS, "").orEmpty(),
            object : TypeToken<List<String>>() {}.type
        )

    fun savePushGroups(groups: List<String>) =
        preference.edit().putString(KEY_PUSH_GROUPS, objectConverter.toJson(groups)).apply()
}
