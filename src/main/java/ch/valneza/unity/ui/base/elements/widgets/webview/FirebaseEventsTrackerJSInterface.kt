/*
 * Receives URL strings from page JavaScript through trackFirebaseEvent, turns their query
 * parameters into a map and hands it to an optional WebViewTrackListener. The companion constant
 * is the name the page script calls this object by.
 */
package ch.valneza.unity.ui.base.elements.widgets.webview

import android.net.Uri
import android.webkit.JavascriptInterface

class FirebaseEventsTrackerJSInterface(var listener: WebViewTrackListener? = null) {

    private fun getTrackMap(parameters: String): Map<String, String> {
        val uri = Uri.parse(parameters)
        return uri.queryParameterNames.mapNotNull { key ->
            uri.getQueryParameter(key)?.let { value ->
                Pair(key, value)
            }
        }.toMap()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun trackFirebaseEvent(parameters: String?) {
        if (parameters == null || parameters.isBlank()) return

        listener?.trackWebEvent(getTrackMap(parameters))

    }

    interface WebViewTrackListener {
        fun trackWebEvent(params: Map<String, String>)
    }

    companion object {
        const val TRACK_FIREBASE_EVENT_JS_NAME = "trackFirebaseEvent"
    }

}
