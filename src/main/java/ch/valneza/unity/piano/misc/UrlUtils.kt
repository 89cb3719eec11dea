/*
 * Returns a URL's host, falling back to its authority when the host is empty; null input gives an
 * empty string.
 */
package ch.valneza.unity.piano.misc

import android.net.Uri

object UrlUtils {
    fun getHostFromUrl(url: String?): String? {
        var host = ""
        url?.let {
            Uri.parse(url)?.let { uri ->
                host = uri.host ?: ""
                if (host.isNotEmpty())
                    return host
                return uri.authority
            }
        }
        return host
    }
}
