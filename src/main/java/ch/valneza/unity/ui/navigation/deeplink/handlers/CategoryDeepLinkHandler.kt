/*
 * Opens a category for the jumpToCategory command, which arrives through the cmd link forms parsed
 * by CmdDeepLinkHandler.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class CategoryDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
): CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit,
    ): Boolean {
        if (command == CMD_JUMP_TO_CATEGORY) {
            val id = uri.getQueryParameter("id")
            // A missing or empty id leaves the link unhandled. With id=42, the callback runs and
            // then openCategory is called with "42".
            if (!id.isNullOrEmpty()) {
                callback()
                navigator.openCategory(
                    categoryId = id
                )
                return true
            }
        }

        // Any other command also returns false, leaving the link to later handlers.
        return false
    }

    companion object {
        const val CMD_JUMP_TO_CATEGORY: String            = "jumpToCategory"
    }

}
