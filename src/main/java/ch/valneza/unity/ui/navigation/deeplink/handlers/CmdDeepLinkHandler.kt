/*
 * Base for handlers that read a command from a link path and pass it to handleCommand. Two forms
 * are recognised. In the first, the host is cmd and the command is the first path segment. In the
 * second, the host is the configured cmdDeepLinkHost, the first segment is cmd and the second is
 * the command.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator

abstract class CmdDeepLinkHandler(
    private val unityTargetConfig: UnityTargetConfig
): DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit,
    ): Boolean {
        val paths = uri.pathSegments
        // Links with no path segments, including opaque URIs, carry no command.
        if (paths == null || paths.size < 1) {
            return false
        }

        val isSchemaCallbackDeepLink = uri.host == CMD_DEEP_LINK
        // With host cmd and path /jumpToCategory, paths[0] is jumpToCategory. The scheme is not
        // checked, and the host comparison is case-sensitive.
        if (isSchemaCallbackDeepLink) {
            val cmd = paths[0]
            return handleCommand(
                navigator = navigator,
                context = context,
                uri = uri,
                command = cmd,
                callback = callback
            )
        }

        // The universal form needs at least two segments, cmd plus the command;
        // /cmd/jumpToCategory gives paths[1] = jumpToCategory.
        if (paths.size <= 1) {
            return false
        }

        val isUniversalDeepLink = uri.host == unityTargetConfig.unityUIConfig.cmdDeepLinkHost && paths[0] == CMD_DEEP_LINK
        if (isUniversalDeepLink) {
            val cmd = paths[1]
            return handleCommand(
                navigator = navigator,
                context = context,
                uri = uri,
                command = cmd,
                callback = callback
            )
        }
        return false
    }

    abstract fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit,
    ): Boolean

    companion object {
        const val CMD_DEEP_LINK                          = "cmd"
    }

}
