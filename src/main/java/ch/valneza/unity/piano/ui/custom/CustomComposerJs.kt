/*
 * Bridge object whose annotated methods can be called by a template page's JavaScript, each with a
 * string payload. close reports the stored tracking id to Composer before calling closeOverridden.
 * customEvent logs the payload and passes it to customEventCallback. register, login and logout do
 * nothing unless a subclass overrides them. init supplies the tracking id; before it is called,
 * trackId is empty.
 */
package ch.valneza.unity.piano.ui.custom

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import io.piano.android.composer.Composer
import timber.log.Timber

@Suppress("UNUSED_PARAMETER")
public open class CustomComposerJs {

    /**
     * When null, custom events are only logged.
     */
    public var customEventCallback: ((eventData: String) -> Unit)? = null

    private var fragment: Fragment? = null
    private var webView: WebView? = null
    private var trackId = ""

    @JavascriptInterface
    @UiThread
    public open fun close(eventData: String) {
        // Sends trackId as it stands, so a bridge that was never initialised reports an empty id.
        Composer.getInstance().trackExternalEvent(trackId)
        closeOverridden(eventData)
    }

    @JavascriptInterface
    @UiThread
    public open fun closeAndRefresh(eventData: String?) {
        closeOverridden(eventData)
    }

    @UiThread
    public fun closeOverridden(eventData: String?) {
        // do nothing
    }

    @JavascriptInterface
    public open fun register(eventData: String) {
        // do nothing
    }

    @JavascriptInterface
    public open fun login(eventData: String) {
        // do nothing
    }

    @JavascriptInterface
    public open fun logout(eventData: String) {
        // do nothing
    }

    @JavascriptInterface
    public open fun customEvent(eventData: String) {
        Timber.d("customEvent, $eventData")
        customEventCallback?.invoke(eventData)
    }

    internal fun init(
        dialogFragment: Fragment?,
        webView: WebView?,
        trackingId: String,
    ) {
        fragment = dialogFragment
        this.webView = webView
        trackId = trackingId
    }
}
