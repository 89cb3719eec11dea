/*
 * Runs the Play Core immediate (fullscreen) in-app update for one activity. initInAppUpdatesFlow
 * stores whether the update is blocking, then asks Play Core for update info and starts the
 * fullscreen flow with FULLSCREEN_UPDATE_REQUEST when an immediate update is available. The host
 * activity must pass its results to onActivityResult, which checks again after a blocking flow
 * does not end with RESULT_OK. A state listener registered in init resumes an update already in
 * progress when the app comes back, and onDestroy must be called to unregister it.
 */
package ch.valneza.disco.domain.inappupdate

import android.app.Activity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class InAppUpdatesManager @Inject constructor(
    private val activity: Activity,
    private val applicationStateManager: ApplicationStateManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
) {

    private var isInitialized = false
    private var isBlocking = false
    /**
     * Created lazily on first use, from either this class or the listener; internal so
     * InAppUpdatesStateListener can query the same instance.
     */
    internal val inAppUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }
    /**
     * Declared before the init block, so it is already assigned when init registers it.
     */
    private val stateListener = InAppUpdatesStateListener(this)

    init {
        applicationStateManager.addAppStateListener(stateListener)
    }

    fun initInAppUpdatesFlow(alertKey: String, isBlocking: Boolean) {
        isInitialized = true
        // Kept for onActivityResult, which decides from it whether a declined update is asked for
        // again.
        this.isBlocking = isBlocking
        checkForUpdates(alertKey)
    }

    private fun checkForUpdates(alertKey: String? = null) {
        val appUpdateInfoTask = inAppUpdateManager.appUpdateInfo
        // Both conditions must hold: an available update that only allows the flexible type is
        // ignored.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startFullscreenUpdateFlow(appUpdateInfo)
            } else {
                // ignore in-app update; continue as normal
            }
        }
        // Failures are only logged, so the app keeps running without an update.
        appUpdateInfoTask.addOnFailureListener { e ->
            Timber.d("In-app update failed with Exception: $e")
        }
    }

    /**
     * The request code lets onActivityResult recognise the result of this flow.
     */
    internal fun startFullscreenUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        inAppUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            FULLSCREEN_UPDATE_REQUEST
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            FULLSCREEN_UPDATE_REQUEST -> {
                // For example, a user who cancels (RESULT_CANCELED) with isBlocking true gets a
                // fresh check, which starts the flow again while the update is still available;
                // non-blocking flows just close. Other request codes are ignored.
                if (resultCode != Activity.RESULT_OK && isBlocking) {
                    checkForUpdates()
                }
            }
        }
    }

    /**
     * The listener added in init is removed whether or not a flow was initialised, so the
     * app-wide state manager no longer holds this manager and its activity.
     */
    fun onDestroy() {
        applicationStateManager.removeAppStateListener(stateListener)
    }

    companion object {
        /**
         * Must match the code passed to startUpdateFlowForResult and checked in onActivityResult.
         */
        const val FULLSCREEN_UPDATE_REQUEST = 1002
        const val DIALOG_UPDATE_REQUEST = 1001
    }
}
