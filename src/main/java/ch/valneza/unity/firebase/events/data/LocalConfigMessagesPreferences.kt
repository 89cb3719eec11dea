/*
 * Stores location-permission prompt state and a raw local config string in its own preferences
 * file. It holds the last grant result, the time of the last prompt, whether the fresh-install
 * location sheet was shown, and the config text. Each accessor is a single read or write against
 * that file.
 */
package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

class LocalConfigMessagesPreferences @Inject constructor(
    context: Context
) {

    private val preferenceUtils = PreferenceUtils(context, PREFERENCES_NAME)

    var lastLocationPermissionGrantResult: Boolean
        set(value) {
            preferenceUtils.setBooleanWithKey(LAST_LOCATION_PERMISSION_GRANT_RESULT, value)
        }
        get() {
            // Reads false until a result has been stored.
            return preferenceUtils.getBooleanValue(LAST_LOCATION_PERMISSION_GRANT_RESULT, false)
        }

    /** Returns the stored prompt timestamp, or null if none was saved. */
    fun getLocationPermissionPromptTimestamp(): Long? =
        preferenceUtils.getLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, -1)
            .takeIf { it != -1L }

    fun isFreshInstallLocationSheetShown() =
        preferenceUtils.getBooleanValue(FRESH_INSTALL_LOCATION_SHEET_SHOWN, false)

    fun readLocalConfigMessages(): String {
        return preferenceUtils.getStringValue(LOCAL_CONFIG)
    }

    fun saveLocalConfig(value: String?) {
        preferenceUtils.setStringValue(LOCAL_CONFIG, value)
    }

    fun setFreshInstallLocationSheetShown() {
        preferenceUtils.setBooleanWithKey(FRESH_INSTALL_LOCATION_SHEET_SHOWN, true)
    }

    fun setLocationPermissionPromptTimestamp() {
        // Stores wall-clock milliseconds; the getter treats -1 as absent, so only that value reads
        // back as null.
        preferenceUtils.setLongValue(LOCATION_PERMISSION_PROMPT_TIMESTAMP, System.currentTimeMillis())
    }

    companion object {
        private const val PREFERENCES_NAME = "LocalConfigMessagesPreferences"
    }

    /**
     * These strings name entries in the file, so renaming one makes data stored under the old name
     * unreachable.
     */
    private val LOCAL_CONFIG = "local_config"

    private val FRESH_INSTALL_LOCATION_SHEET_SHOWN = "fresh_install_location_sheet_shown"
    private val LOCATION_PERMISSION_PROMPT_TIMESTAMP = "location_permission_prompt_timestamp"
    private val LAST_LOCATION_PERMISSION_GRANT_RESULT = "last_location_permission_grant_res"
}
