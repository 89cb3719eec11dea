/*
 * Handles the single command "pushsettings", which its CmdDeepLinkHandler base passes in as a
 * string. It runs the callback, opens the push settings dialog and returns true. Any other command
 * returns false.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class PushSettingsDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
) : CmdDeepLinkHandler(unityTargetConfig) {
    companion object {
        const val CMD_OPEN_PUSH_SETTINGS = "pushsettings"
    }

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        // The match is exact and case-sensitive, so "PushSettings" is not handled.
        if (command == CMD_OPEN_PUSH_SETTINGS) {
            callback()
            navigator.openPushSettingsDialog()
            return true
        }
        return false
    }
}
