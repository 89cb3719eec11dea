/*
 * Runs a one-time permission flow on first launch: a location request followed by a
 * push-notification request. The check runs when the Firebase config-loaded listener fires. It
 * starts the flow only if the remote flag allows it and the stored preference shows the flow has
 * not run before. One permission listener chains the steps: a GPS result triggers the push
 * request, and a push result ends the flow. The isRequestFlowActive flag keeps that listener from
 * reacting outside the flow.
 */
package ch.valneza.disco.domain.app.permissions

import android.os.Build
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.push.UnityPushApi
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class FirstLaunchPermissionManager @Inject constructor(
    private val permissionManager: PermissionManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val discoPreferences: DiscoPreferences,
    firebaseConfigManager: FirebaseConfigManager,
    private val pushApi: UnityPushApi,
    private val topNavigatorController: TopNavigatorController,
    private val fragmentDialogNavigation: FragmentDialogNavigation
) {

    /**
     * Set true when the flow starts and false once the push result arrives. While it is false the
     * listener returns early, so later permission results do not reopen prompts.
     */
    private var isRequestFlowActive = false
    init {
        firebaseConfigManager.addListenerAndNotifyIfLoaded {
            Timber.d("[TA-5340] add firebase loaded")
            checkShouldLaunchPermissionsFlow()
        }
    }

    private fun checkShouldLaunchPermissionsFlow() {
        if(!firebaseConfigValuesProvider.shouldShowPermissionOnFirstStart()){
            Timber.d("[TA-5340] add firebase false state")
        } else if(discoPreferences.isFirstStartPermissionsWereRequested) {
            Timber.d("[TA-5340] add already requested")
        } else {
            // The flag is saved before the flow starts. If the callback fires again or the user
            // abandons the prompts midway, the flow is not repeated.
            discoPreferences.isFirstStartPermissionsWereRequested = true
            Timber.d("[TA-5340] start flow")
            startTheFlow()
        }
    }

    private fun startTheFlow() {
        isRequestFlowActive = true
        permissionManager.addPermissionListenerIfNeeded { permissionType, isGranted, _ ->
            if (!isRequestFlowActive) return@addPermissionListenerIfNeeded
            // 1: GPS permission result
            if (permissionType == 1) {
                Timber.d("[TA-5340] GPS granted $isGranted ask push")
                // Android 13 (API 33) added a runtime notification permission, so the system
                // prompt is used there. Older versions show the in-app push dialog instead.
                if(Build.VERSION.SDK_INT >= 33){
                    permissionManager.askPushPermissionsGranted()
                } else {
                    fragmentDialogNavigation.openPushPromptDialog(
                        "board_notifications", null, true
                    )
                }
            }
            // 5: push permission status changed
            if (permissionType == 5) {
                Timber.d("[TA-5340] push status granted $isGranted finish the flow")
                if (isGranted) {
                    fragmentDialogNavigation.openPushPromptDialog(
                        "board_notifications", null, true
                    )
                    pushApi.subscribeOnDefaultPushGroups {}
                }
                isRequestFlowActive = false
            }
        }
        // The listener is registered first so it receives this GPS result. Push is asked next
        // whether or not location was granted.
        permissionManager.askGPSPermission(false)
    }
}
