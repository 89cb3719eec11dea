/*
 * Hands the URI string to UrlProcessing.customUrlProcess with the flag true, and returns its
 * result as the handled flag. The callback is not invoked.
 */
package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

class UrlProcessorDeepLinkHandler @Inject constructor(): DeepLinkHandler {
    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        return UrlProcessing.customUrlProcess(context,uri.toString(),true)
    }
}
