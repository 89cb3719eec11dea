/*
 * Persists whether hidden settings are shown in the private "UnitySettingsPreference" file; reads
 * default to false until setHiddenSettingsShown writes through the save extension.
 */
package ch.valneza.unity.settings.misc.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import ch.valneza.unitysdk.misc.extensions.save

import javax.inject.Inject

class UnitySettingsPreferenceUtils @Inject constructor(
    val application: Application
) {

    companion object {
        private const val KEY_HIDDEN_SETTINGS = "HIDDEN_SETTINGS"
    }

    /**
     * Opened once per instance from the injected application at construction.
     */
    private val preference: SharedPreferences =
        application.getSharedPreferences("UnitySettingsPreference", Context.MODE_PRIVATE)

    fun isHiddenSettingsShown(): Boolean = preference.getBoolean(KEY_HIDDEN_SETTINGS, false)

    fun setHiddenSettingsShown(value: Boolean) {
        preference.save(KEY_HIDDEN_SETTINGS, value)
    }
}
