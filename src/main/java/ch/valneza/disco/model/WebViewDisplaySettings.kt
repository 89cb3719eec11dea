/*
 * Holds the options for showing a URL or article in a web view; only url has to be given, and
 * every other field defaults to false or null.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.UnityArticle
import java.io.Serializable

data class WebViewDisplaySettings(
    val url: String?,
    val isInternalBrowser: Boolean = false,
    val isFullScreen: Boolean = false,
    val shouldTrackReadProgress: Boolean = false,
    val article: UnityArticle? = null,
    val toolbarTitle: String? = null,
    val isThemeBasedDarkMode: Boolean = false,
    val extraEntitlementString: String? = null
) : Serializable
