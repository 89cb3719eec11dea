/*
 * Builds a plain-text report of app and device details, one "Label: value" line each, starting
 * with a blank line and ending with two newlines and an optional footer followed by a colon. Null
 * or empty token, client reference and external values are skipped; the Analytics client id line
 * is always written.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.os.Build
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker

class DeviceConfiguration(val context: Application) {

    fun deviceInfo(
        appName: String,
        appVersion: String,
        appRelease: String,
        footer: String? = null,
        pushToken: String? = null,
        clientRef: String? = null,
        externalInfo: HashMap<String, String?>? = null
    ): String {
        val sb = StringBuilder()
        sb.append("\n")

        sb.append("App: $appName")
        sb.append("\n")

        sb.append("Version: $appVersion")
        sb.append("\n")

        sb.append("Build: $appRelease")
        sb.append("\n")

        sb.append("Device: ${Build.DEVICE}")
        sb.append("\n")

        sb.append("Model: ${Build.MODEL}")
        sb.append("\n")

        sb.append("OS: Android ${Build.VERSION.RELEASE}")
        sb.append("\n")

        sb.append("SDK Version: ${Build.VERSION.SDK_INT}")
        sb.append("\n")

        sb.append("Manufacturer: ${Build.MANUFACTURER}")
        sb.append("\n")

        // A null or empty token omits the whole line rather than printing an empty label.
        if (pushToken != null && pushToken.isNotEmpty()) {
            sb.append("Token: $pushToken")
            sb.append("\n")
        }

        val cid = GoogleAnalyticsTracker.getClientId(context)
        sb.append("GACID: $cid")
        sb.append("\n")

        if (clientRef != null && clientRef.isNotEmpty()) {
            sb.append("ClientRef: $clientRef")
            sb.append("\n")
        }

        // Values are appended without their keys, in HashMap order, which is not fixed.
        externalInfo?.forEach { (_, value) ->
            if (!value.isNullOrEmpty()) {
                sb.append(value)
                sb.append("\n")
            }
        }

        sb.append("\n\n")

        // An empty footer still prints a lone colon; only null omits it.
        if (footer != null) {
            sb.append("$footer:")
            sb.append("\n")
        }

        return sb.toString()
    }

    val isTablet: Boolean
        get() = context.isTablet()
}
