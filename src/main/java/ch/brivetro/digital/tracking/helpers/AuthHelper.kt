/*
 * Keeps the logged-in user id in memory and in the default shared preferences so it survives
 * restarts: the constructor loads any stored id, setLoggedInUserId writes both copies and can
 * track a "loggedIn" event, and logout clears both.
 */
package ch.brivetro.digital.tracking.helpers

import android.content.Context
import android.preference.PreferenceManager
import ch.brivetro.digital.BeagleNative

class AuthHelper(
    private val context: Context
) {

    var userId: String? = null
        private set

    init {
        // Null when no id has been stored yet, so a fresh install starts logged out.
        userId = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(KEY_LOGGED_IN_USER_ID, null)
    }

    fun logout() {
        PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext()).edit()
            .remove(KEY_LOGGED_IN_USER_ID)
            .apply()
        userId = null
    }

    fun setLoggedInUserId(userId: String, sendLoggedInEvent: Boolean) {
        // The memory copy is set before the asynchronous apply, so userId reflects the new id at
        // once.
        this.userId = userId
        PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext()).edit()
            .putString(KEY_LOGGED_IN_USER_ID, userId).apply()
        if (sendLoggedInEvent) {
            BeagleNative.getEventTracker()
                .trackEvent(
                    "loggedIn",
                    null,
                    mutableSetOf("userId")
                )
        }
    }

    companion object {
        private const val KEY_LOGGED_IN_USER_ID = "ch.brivetro.digital.tracking.loggedInUserId"
    }

}
