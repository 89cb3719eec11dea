package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * Simple Interface to handle DeepLinks
 */
interface DeepLinkHandler {
    /**
     *
     * @param uri the incoming uri
     * @return true - someone handled this uri / false - doesn't
     */
    fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean
}
