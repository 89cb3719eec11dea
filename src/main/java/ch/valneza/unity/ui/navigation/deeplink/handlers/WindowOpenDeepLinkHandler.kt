/*
 * Handles URIs whose host is "windowopen", in any letter case, by opening the internal browser
 * with the "url" query parameter. It returns false for any other host.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import java.util.Locale
import javax.inject.Inject

class WindowOpenDeepLinkHandler @Inject constructor(): DeepLinkHandler {
    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        when (uri.host?.toLowerCase(Locale.US)) {
            "windowopen" -> {
                val urlAsString = uri.getQueryParameter("url")
                // A url with any scheme other than http or https is refused. A missing url
                // parameter is not checked and is passed on to the browser as null.
                if (urlAsString != null && !isWebUrl(urlAsString)) {
                    return false
                }
                callback()
                navigator.openInternalBrowser(urlAsString)
                return true
            }
        }

        return false
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme?.toLowerCase(Locale.US)
        return scheme == "http" || scheme == "https"
    }
}
