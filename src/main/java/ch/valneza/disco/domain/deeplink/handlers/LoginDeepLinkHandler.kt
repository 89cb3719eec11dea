/*
 * Opens the login screen for any URL containing the authorize path, without invoking the callback.
 */
package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

class LoginDeepLinkHandler @Inject constructor(): DeepLinkHandler {
    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        val urlStr = uri.toString()
        // Substring test on the whole URL string, so the path may also appear in the query.
        if (urlStr.contains("identity-service/auth/authorize")) { // todo fix hardcoded
            (navigator as DiscoAppWebNavigator).openLoginScreen()
            return true
        }
        return false
    }
}
