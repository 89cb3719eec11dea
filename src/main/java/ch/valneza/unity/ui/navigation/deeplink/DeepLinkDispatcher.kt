/*
 * Passes a URI string to the injected DeepLinkHandler instances, in the set's iteration order,
 * until one reports that it handled the link.
 */
package ch.valneza.unity.ui.navigation.deeplink

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

class DeepLinkDispatcher @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards DeepLinkHandler>,
){
    fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uriString: String?,
        callback: () -> Unit,
        ignoreDispatchersClasses: Set<String>? = null,
    ): Boolean {
        // Null or blank strings return false before any parsing or handler call.
        if (uriString.isNullOrBlank()) return false

        val uriParsed = Uri.parse(uriString)
        for (deepLinkHandler in handlers) {
            // Skips handlers whose fully qualified class name, as given by Class.getName, is in
            // the ignore set; a null set skips none.
            if (ignoreDispatchersClasses != null && ignoreDispatchersClasses.contains(deepLinkHandler::class.java.name)) continue
            if (deepLinkHandler.handleUri(navigator, context, uri = uriParsed, callback = callback)) {
                return true
            }
        }
        return false
    }
}
