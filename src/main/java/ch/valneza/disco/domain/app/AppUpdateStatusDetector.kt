/*
 * On each app start, onAppStart compares the installed version code with the stored current code.
 * When they differ, it moves the stored current code and name into the previous slots, stores the
 * installed ones, and resets the post-update open counter and the app-open tracking flag.
 * isFreshInstall and isWasAppUpdate then read the previous code, where 0 means no earlier version
 * was recorded.
 */
package ch.valneza.disco.domain.app

import android.content.Context
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import javax.inject.Inject
import timber.log.Timber

/**
 * Detect when the very first app open after app update
 */
class AppUpdateStatusDetector @Inject constructor(
    private val context: Context,
    private val preferences: AppStatusPreferences,
    private val discoPreferences: DiscoPreferences,
    private val localEventsPreferences: LocalEventsPreferences
) {

    fun isFreshInstall(): Boolean {
        return preferences.previousAppVersionCode == 0
    }

    fun isWasAppUpdate(): Boolean {
        return preferences.previousAppVersionCode != 0
    }

    private fun doOnAppUpdate() {
        Timber.d("app updated ${preferences.previousAppVersionCode} ${preferences.currentAppVersionNumber}")

        // Zeroes the stored int under this key and clears the flag, so the app-open event can be
        // tracked again after the update.
        localEventsPreferences.setInt("app_open_after_update", 0)
        discoPreferences.isAppOpenEventTracked = false
    }

    fun onAppStart() {
        val previousAppVersionCode = preferences.currentAppVersionCode
        // an unknown installed version code is treated as an update
        if (context.getVersionCode() == previousAppVersionCode.toLong()) return

        // Order matters: the previous slots must copy the stored values before the next two lines
        // overwrite them.
        preferences.previousAppVersionCode = preferences.currentAppVersionCode
        preferences.previousAppVersionNumber = preferences.currentAppVersionNumber
        preferences.currentAppVersionCode = context.getVersionCode()?.toInt() ?: 0
        preferences.currentAppVersionNumber = context.getVersionName()
        doOnAppUpdate()
    }
}
