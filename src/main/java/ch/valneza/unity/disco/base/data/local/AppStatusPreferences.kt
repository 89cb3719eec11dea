/*
 * Persists app version bookkeeping through PreferenceUtils, exposing each stored value as a
 * read/write property. Every getter reads storage on each access and every setter writes straight
 * back, so this class keeps no state of its own. The integer getters request a default of 0, so a
 * 0 result also covers a key that was never written.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

/**
 * Wrapper for shared preferences containing information about app versions
 */
class AppStatusPreferences @Inject constructor(context: Context) {
    /**
     * These literals are the stored key names, so changing one leaves values saved under the old
     * name unreachable. The integer codes and the string values use separate keys and never
     * overwrite each other.
     */
    companion object {
        const val CURRENT_APP_VERSION = "current_app_version"
        const val PREV_APP_VERSION = "previous_app_version"
        const val CHECKED_APP_VERSION_NUMBER = "checked_app_version_number"
        const val CURRENT_APP_VERSION_NUMBER = "current_app_version_number"
        const val PREV_APP_VERSION_NUMBER = "previous_app_version_number"
    }

    private val preferenceUtils = PreferenceUtils(context)

    var currentAppVersionCode: Int
        get() = preferenceUtils.getIntValue(CURRENT_APP_VERSION, 0)
        set(version) = preferenceUtils.setIntValue(CURRENT_APP_VERSION, version)

    var previousAppVersionCode: Int
        get() = preferenceUtils.getIntValue(PREV_APP_VERSION, 0)
        set(version) = preferenceUtils.setIntValue(PREV_APP_VERSION, version)

    /**
     * An Int under its own key, kept apart from the String-valued current and previous entries
     * below.
     */
    var checkedAppVersionNumber: Int
        get() = preferenceUtils.getIntValue(CHECKED_APP_VERSION_NUMBER, 0)
        set(version) = preferenceUtils.setIntValue(CHECKED_APP_VERSION_NUMBER, version)

    /**
     * Nullable String; the setter hands the value to setStringValue unchanged.
     */
    var currentAppVersionNumber: String?
        get() = preferenceUtils.getStringValue(CURRENT_APP_VERSION_NUMBER, "")
        set(versionString) = preferenceUtils.setStringValue(CURRENT_APP_VERSION_NUMBER, versionString)

    var previousAppVersionNumber: String?
        get() = preferenceUtils.getStringValue(PREV_APP_VERSION_NUMBER, "")
        set(versionString) = preferenceUtils.setStringValue(PREV_APP_VERSION_NUMBER, versionString)
}
