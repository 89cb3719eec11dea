/*
 * Shows a Piano inlay template inside a story page and keeps the story page's JavaScript and the
 * overlay listener in step with it. The ShowTemplate event and the story page views can arrive in
 * either order. onPianoInlayLoaded stores the event and defers it while the views are missing or
 * the template URL has changed. onStoryDetailsPageLoaded then supplies the views, creates the web
 * view helper once, and replays the pending event together with its onOpen call. proceedEvent
 * loads the template into the inlay web view and activates the inlay on the story page, while
 * reset hides the inlay and clears both stored events.
 */
package ch.valneza.unity.piano.domain.piano

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

class PianoInlayProcessor {
    /**
     * Invoked with true whenever proceedEvent shows the inlay and with false from reset.
     */
    var onPianoInlayShownListener: ((isOpened: Boolean) -> Unit)? = null
    var pianoInlayView: View? = null
    private var pianoWebViewHelper: PianoWebViewHelper? = null
    var storyDetailsWebView: WebView? = null

    /**
     * Kept only for URL comparison in onPianoInlayLoaded; reset clears it, resetLastEvent does
     * not.
     */
    var eventOld: Event<ShowTemplate>? = null
    var event: Event<ShowTemplate>? = null
    var content: Serializable? = null
    /**
     * pendingContent and openPending hold the article and the deferred onOpen call until
     * onStoryDetailsPageLoaded consumes them.
     */
    private var pendingContent: Serializable? = null
    private var openPending = false

    private fun deactivateInlay() {
        storyDetailsWebView?.loadUrl(
            "javascript:deactivatePianoInlay()"
        )
    }

    private fun proceedEvent() {
        val webView = pianoInlayView?.findViewById<WebView>(R.id.web_view)
        val overlayView = pianoInlayView?.findViewById<View>(R.id.inlayTopOverlayView)
        webView?.setBackgroundColor(Color.TRANSPARENT)
        // Nothing is shown when the event has no URL or the inlay layout has no web_view.
        event?.eventData?.url?.let { url ->
            if (webView == null) return
            pianoWebViewHelper?.prepare(webView, null, null, event!!.eventExecutionContext.trackingId) {
                // show the fade-out gradient unless the template contains a <nofadeout> tag
                webView.evaluateJavascript("document.getElementsByTagName('nofadeout').length") {
                    // The script result arrives as a string; anything non-numeric counts as 0. For
                    // example, "0" or "null" applies the gradient, while "1" leaves the overlay
                    // unchanged.
                    if ((it.toIntOrNull() ?: 0) <= 0) {
                        overlayView?.setBackgroundResource(R.drawable.inlay_overlay_gradient)
                    }
                }
            }
            pianoInlayView?.visibility = View.VISIBLE
            storyDetailsWebView?.loadUrl("javascript:activatePianoInlay()")
            onPianoInlayShownListener?.invoke(true)
            pianoWebViewHelper?.loadUrl(url)
            overlayView?.visibility = View.VISIBLE
        }
    }

    fun onDestroy() {
        val currentEvent = event

        // The back-press report is sent only after an open has set content and while an event is
        // still stored.
        if (content != null && currentEvent != null) {
            Piano.serviceLocator.pianoOverlayListener.onBackPressed(
                isFromBusinessLogic = false,
                showTemplateEvent = currentEvent.eventData,
                content = content
            )
        }
    }

    fun onPianoInlayLoaded(event: Event<ShowTemplate>, article: Serializable?) {
        // Both stored events must be set for a URL change to count. With previous URL a and new
        // URL b, urlChanged is true, so the event waits for the next page load even if the views
        // already exist.
        val urlChanged = this.event != null && eventOld != null && eventOld?.eventData?.url != event.eventData?.url
        this.event = event
        this.eventOld = event
        pendingContent = article
        openPending = pianoInlayView == null || storyDetailsWebView == null || urlChanged
        if (openPending) return
        proceedEvent()
        content = article

        Piano.serviceLocator.pianoOverlayListener.onOpen(
            showTemplateEvent = event.eventData,
            content = article
        )
    }

    fun onStoryDetailsPageLoaded(pianoInlayView: View, webView: WebView) {
        this.pianoInlayView = pianoInlayView
        this.storyDetailsWebView = webView
        // The helper is created once and reused on later page loads.
        this.pianoWebViewHelper = pianoWebViewHelper ?: PianoWebViewHelper().also {
            it.init(content = null, pianoUIEventsListener = Piano.serviceLocator.pianoOverlayListener)
        }

        // The views are kept even when there is no event to show yet.
        if (event == null) return
        proceedEvent()
        // onOpen is sent here only for a deferred event; otherwise the event is shown again
        // without a second onOpen.
        if (openPending) {
            openPending = false
            content = pendingContent
            event?.let {
                Piano.serviceLocator.pianoOverlayListener.onOpen(
                    showTemplateEvent = it.eventData,
                    content = pendingContent
                )
            }
        }
    }

    fun reset() {
        onPianoInlayShownListener?.let { it(false) }
        deactivateInlay()
        pianoInlayView?.visibility = View.GONE
        resetLastEvent()
        // Clearing eventOld means the next event can never count as a URL change.
        eventOld = null
    }

    fun resetLastEvent() {
        event = null
    }
}
