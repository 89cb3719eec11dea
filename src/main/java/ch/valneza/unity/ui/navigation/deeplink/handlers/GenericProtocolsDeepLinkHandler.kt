/*
 * Sends mailto, tel and rtsp URIs on to other apps and returns true for them, and false for any
 * other scheme. For each of these schemes it runs the callback, records a tracking event through
 * the lazily fetched tracking manager, and then starts an intent: ACTION_SENDTO for mail,
 * ACTION_VIEW for the others.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.navigation.AppNavigator
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

class GenericProtocolsDeepLinkHandler @Inject constructor(
        private val unityTrackingManager: Lazy<UnityTrackingManager>
): DeepLinkHandler {

    /**
     * Surrounding try/catch because: Example: deeplink is outdated/wrong/unresolvable
     * then uncaught exceptions will lead to crash of the application
     */
    private fun safeStartActivity(context: Context, intent: Intent) {
        // If no activity accepts the intent, the exception is dropped. handleUri still returns
        // true, so the link counts as handled.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {

        }
    }

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        // The scheme is lowercased with Locale.US, so "TEL:123" matches "tel". A null scheme
        // matches no branch and returns false.
        when (uri.scheme?.toLowerCase(Locale.US)) {
            "mailto" -> {
                callback()
                unityTrackingManager.get().trackEmail(null)
                safeStartActivity(context, Intent(Intent.ACTION_SENDTO, uri))
                return true
            }
            "tel", "rtsp" -> {
                callback()
                unityTrackingManager.get().trackPhonenumbers(null)
                safeStartActivity(context, Intent(Intent.ACTION_VIEW, uri))
                return true
            }
        }

        return false
    }
}
