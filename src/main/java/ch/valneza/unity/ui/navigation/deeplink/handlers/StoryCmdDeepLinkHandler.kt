/*
 * For the command "story", takes the story id from the "id" query parameter and asks the navigator
 * to open that story, returning true. Other commands return false.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class StoryCmdDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
) : CmdDeepLinkHandler(unityTargetConfig) {
    companion object {
        const val CMD_STORY = "story"
    }

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        if (command == CMD_STORY) {
            val storyId = uri.getQueryParameter("id")
            // A missing id, or one left empty as in "?id=", returns false and never calls the
            // callback.
            if (!storyId.isNullOrEmpty()) {
                callback()
                navigator.openStoryById(storyId)
                return true
            }
        }

        return false
    }
}
