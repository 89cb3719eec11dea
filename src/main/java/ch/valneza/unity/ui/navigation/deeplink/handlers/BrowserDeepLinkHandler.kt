/*
 * Sends browser commands to the navigator: external browser, Custom Tab overlay, in-app browser or
 * fullscreen web view. A command arrives in one of two ways. It can come through the cmd path
 * forms parsed by CmdDeepLinkHandler, with the target in the url query parameter. It can also be a
 * bare query parameter name on any hierarchical link, in which case the link itself is the target.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class BrowserDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
): CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit,
    ): Boolean {
        return openBrowser(
            navigator = navigator,
            url = uri.getQueryParameter("url"),
            command = command,
            callback = callback
        )
    }

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {

        // The first query parameter name, in uri.queryParameterNames order, that is a browser
        // command wins. replace removes every occurrence of that name from the whole string, so a
        // link ending in ?openInternalBrowser opens with a trailing ?.
        if (!uri.isOpaque) {
            for (queryParamName in uri.queryParameterNames) {
                if (allBrowserQueryParameters.contains(queryParamName)) {
                    return openBrowser(
                        navigator = navigator,
                        url = uri.toString().replace(queryParamName, ""),
                        command = queryParamName,
                        callback = callback
                    )
                }
            }
        }

        // Links without a command parameter fall back to the cmd path handling in
        // CmdDeepLinkHandler, which then calls handleCommand.
        return super.handleUri(navigator, context, uri, callback)
    }


    private fun openBrowser(
        navigator: AppNavigator,
        url: String?,
        command: String,
        callback: () -> Unit,
    ): Boolean {
        when (command) {
            CMD_OPEN_EXTERNAL_BROWSER, CMD_OPEN_OVERLAY_EXTERNAL_BROWSER, CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT -> {
                callback()
                navigator.openExternalBrowser(
                    url = url,
                    useChromeTabs = command == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER || command == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT
                )
                return true
            }
            CMD_OPEN_INTERNAL_BROWSER -> {
                callback()
                navigator.openInternalBrowser(
                    url = url
                )
                return true
            }
            CMD_OPEN_FULL_SCREEN_WEB_VIEW -> {
                callback()
                navigator.openInternalBrowser(
                    url = url,
                    isFullscreen = true
                )
                return true
            }
        }
        // Unknown commands return false, so the dispatcher keeps trying other handlers.
        return false
    }

    private val allBrowserQueryParameters: List<String> = listOf(
        CMD_OPEN_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT,
        CMD_OPEN_INTERNAL_BROWSER,
        CMD_OPEN_FULL_SCREEN_WEB_VIEW,
    )

    /**
     * True only for a non-null name from the five browser commands.
     */
    fun canHandleLinkType(type: String?): Boolean {
        return type != null && allBrowserQueryParameters.contains(type)
    }

    companion object {
        const val CMD_OPEN_EXTERNAL_BROWSER             = "openExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER     = "openOverlayExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT = "openOverlayExternalBrowserExclusive"
        const val CMD_OPEN_INTERNAL_BROWSER             = "openInternalBrowser"
        const val CMD_OPEN_FULL_SCREEN_WEB_VIEW         = "openFullscreenWebview"
    }

}
