/*
 * Turns a hierarchical link whose host is openPlainBrowserInApp into a Custom Tab that opens the
 * URL held in its url query parameter.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class AppRefsHandler @Inject constructor(
): DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit,
    ): Boolean {
        // getQueryParameter throws on opaque URIs, so they are declined up front.
        if (uri.isOpaque) return false

        return when {
            uri.host.equals(APP_PLAIN_BROWSER_IN_APP, ignoreCase = true) -> {
                val url = uri.getQueryParameter("url")
                // The caller's callback runs before navigation, and the link counts as handled
                // even when url is missing.
                callback()
                navigator.openExternalBrowser(
                    url = url,
                    useChromeTabs = true
                )
                true
            }
            else -> false
        }
    }


    companion object {
        const val APP_PLAIN_BROWSER_IN_APP               = "openPlainBrowserInApp"
    }

}
