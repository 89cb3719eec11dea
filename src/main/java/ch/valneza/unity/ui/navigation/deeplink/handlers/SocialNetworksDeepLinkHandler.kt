/*
 * Handles only URIs whose scheme is "whatsapp", in any letter case. It runs the callback, then
 * gives the whole URI and the context to the lazily fetched WhatsAppUtils and returns true. Any
 * other scheme, or a null one, returns false.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

class SocialNetworksDeepLinkHandler @Inject constructor(
        private val whatsAppUtils: Lazy<WhatsAppUtils>
): DeepLinkHandler {
    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        when(uri.scheme?.toLowerCase(Locale.US)) {
            "whatsapp" -> {
                callback()
                whatsAppUtils.get().shareWhatsApp(context, uri)
                return true
            }
        }

        return false
    }
}
