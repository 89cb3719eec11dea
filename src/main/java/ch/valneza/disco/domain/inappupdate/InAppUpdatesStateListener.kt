/*
 * Listens to app-wide pause and resume, so that an immediate update already in progress shows its
 * fullscreen screen again when the app returns to the foreground.
 */
package ch.valneza.disco.domain.inappupdate

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdatesStateListener(
        private val manager: InAppUpdatesManager
) : ApplicationStateManager.AppStateListener {
    override fun onApplicationPause() = Unit

    override fun onApplicationResume() {
        val appUpdateInfoTask = manager.inAppUpdateManager.appUpdateInfo
        // Only DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS restarts the flow. Any other availability,
        // such as a new update, is left to checkForUpdates.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                manager.startFullscreenUpdateFlow(appUpdateInfo)
            }
        }
    }
}
