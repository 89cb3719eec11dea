/*
 * Shows a Piano template in a sticky banner web view and reports opens and back presses to the
 * shared overlay listener. A template event can arrive in onPianoInlayLoaded before or after the
 * views are passed to onPageOpened. When it cannot be shown at once, it is kept with its article
 * until onPageOpened loads it and reports the open. reset hides the banner and clears both held
 * events.
 */
package ch.valneza.unity.piano.domain.piano

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

class PianoStickyBannerProcessor {

    companion object {
        const val PIANO_RIBBON = "#piano-ribbon"
    }

    var event: Event<ShowTemplate>? = null
    var eventOld: Event<ShowTemplate>? = null
    private var pianoWebViewHelper: PianoWebViewHelper? = null
    var onPianoStickyShownListener: ((Boolean) -> Unit)? = null
    var pianoStickyWebView: WebView? = null
    var pianoStickyContainer: ViewGroup? = null
    var content: Serializable? = null
    private var pendingContent: Serializable? = null
    private var openPending = false

    /**
     * Does nothing while the event or its URL is null. It reports shown at once, and the lambda
     * given to prepare makes the container visible and reports shown again.
     */
    private fun proceedEvent() {
        event?.eventData?.url?.let { url ->
            pianoStickyWebView?.let { webview ->
                pianoWebViewHelper?.prepare(
                    webview,
                    null,
                    null,
                    event!!.eventExecutionContext.trackingId
                ) {
                    pianoStickyContainer?.visibility = View.VISIBLE
                    onPianoStickyShownListener?.invoke(true)
                }
            }
            onPianoStickyShownListener?.invoke(true)
            pianoWebViewHelper?.loadUrl(url)
        }
    }

    fun onDestroy() {
        // A back press is reported only for a held event whose content was set, which happens
        // where its open was reported.
        if (content != null && event != null) {
            Piano.serviceLocator.pianoOverlayListener.onBackPressed(
                isFromBusinessLogic = false,
                showTemplateEvent = event!!.eventData,
                content = content
            )
        }
    }

    fun onPageOpened(pianoStickyWebView: WebView, pianoStickyContainer: ViewGroup) {
        this.pianoStickyWebView = pianoStickyWebView
        this.pianoStickyContainer = pianoStickyContainer

        // The helper is created on the first call and reused on later ones.
        pianoWebViewHelper = pianoWebViewHelper ?: PianoWebViewHelper().also {
            it.init(content = null, pianoUIEventsListener = Piano.serviceLocator.pianoOverlayListener)
        }

        if (event == null) {
            return
        }

        proceedEvent()
        // The check above makes event non-null here, so the deferred open is reported with the
        // article saved by onPianoInlayLoaded.
        if (openPending) {
            openPending = false
            content = pendingContent
            Piano.serviceLocator.pianoOverlayListener.onOpen(event!!.eventData, content)
        }
    }

    fun onPianoInlayLoaded(event: Event<ShowTemplate>, article: Serializable?) {
        // Set when a previous template was loaded and the new one has a different URL
        val refill = this.event != null && eventOld != null && eventOld?.eventData?.url != event.eventData.url
        // Example with views attached: a template with URL A followed by one with URL B sets
        // refill, so B waits for onPageOpened, while a second template with URL A is shown at
        // once.
        this.event = event
        this.eventOld = event
        pendingContent = article

        // Without views, or with a different URL after an earlier template, the event is only
        // stored; onPageOpened shows it later and reports the open then.
        openPending = pianoStickyWebView == null || pianoStickyContainer == null || refill
        if (openPending) return

        proceedEvent()
        content = article
        Piano.serviceLocator.pianoOverlayListener.onOpen(event.eventData, content)
    }

    fun reset() {
        onPianoStickyShownListener?.invoke(false)
        pianoStickyContainer?.visibility = View.GONE
        pianoStickyWebView?.loadUrl("about:blank")
        resetLastEvent()
        // Because eventOld is also cleared, the first template after reset never counts as a
        // refill.
        eventOld = null
    }

    fun resetLastEvent() {
        event = null
    }
}
