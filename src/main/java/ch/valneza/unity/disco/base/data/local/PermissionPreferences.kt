/*
 * Tracks, for each permission group, whether it has been requested and its last grant result. Both
 * values share one key suffix built from the group's names, so setPermissionsAsked updates them
 * together and both getters read the same pair.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

/**
 * Permissions shared preferences
 */
class PermissionPreferences @Inject constructor(context: Context) {
    companion object {
        const val PERMISSION_PREFRENCE = "PERMISSION_PREFERENCE_"
        const val PERMISSION_LAST_GRANT_RESULT_PREFRENCE = "PERMISSION_LAST_GRANT_RESULT_PREFRENCE_"
    }

    private val preferenceUtils = PreferenceUtils(context)

    /**
     * Concatenates the names in list order: ["A", "B"] yields "AB", while ["B", "A"] yields "BA",
     * a different key.
     */
    private fun getPermissionsString(permissions: List<String>): String {
        return permissions.fold(String()) { key, value -> key + value }
    }

    fun getLastGrantResultForPermission(permissions: List<String>): Boolean {
        val permissionKey = getPermissionsString(permissions)
        return preferenceUtils.getBooleanValue(PERMISSION_LAST_GRANT_RESULT_PREFRENCE + permissionKey, false)
    }

    fun isAskingFirstTime(permissions: List<String>): Boolean {
        val permissionKey = getPermissionsString(permissions)
        // A group never recorded reads true, meaning it has not been asked yet.
        return preferenceUtils.getBooleanValue(PERMISSION_PREFRENCE + permissionKey, true)
    }

    fun setPermissionsAsked(permissions: List<String>, granted: Boolean) {
        val permissionsKey = getPermissionsString(permissions)
        // Afterwards isAskingFirstTime returns false and getLastGrantResultForPermission returns
        // granted for this exact list.
        preferenceUtils.setBooleanWithKey(PERMISSION_PREFRENCE + permissionsKey, false)
        preferenceUtils.setBooleanWithKey(PERMISSION_LAST_GRANT_RESULT_PREFRENCE + permissionsKey, granted)
    }
}
