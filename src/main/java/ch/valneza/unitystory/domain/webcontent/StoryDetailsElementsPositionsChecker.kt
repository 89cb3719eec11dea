/*
 * Keeps the element positions that a web view's page reports in step with the page's changing
 * height. Positions arrive through onPositionChanged and are stored per element id.
 * reportedPositionsForHeight records the height they match and starts a loop that asks the page,
 * every two seconds, for its height and its footer's position. If the height differs from the last
 * one recorded, or the footer's position differs from the stored one, the page is asked to update
 * every stored element. JavaScript runs on the main dispatcher and the waiting runs on the default
 * one, and onDestroy stops the loop and blocks later restarts.
 */
package ch.valneza.unitystory.domain.webcontent

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.webview.ObservableWebView

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class StoryDetailsElementsPositionsChecker(private val webView: ObservableWebView) {

    var job: Job? = null
    private var currentHeight = 0
    private var lastReportedHeight = 0
    var isDestroyed = false
    private val dispatcherDefault: CoroutineDispatcher = Dispatchers.Default
    private val dispatcherMain: MainCoroutineDispatcher = Dispatchers.Main
    private val coroutineScope = CoroutineScope(dispatcherDefault)
    /**
     * Maps each element id to the last position the page reported, kept as the raw string, and
     * only its keys drive update requests.
     */
    private val processedElementsIds = mutableMapOf<String, String>()
    private var unityArticle: UnityArticle? = null

    fun reportedPositionsForHeight(height: Int) {
        lastReportedHeight = height
        if (isDestroyed) return
        checkHeightAfterDelay()
    }

    private fun askAboutHeightUpdates() {
        for ((key, _) in processedElementsIds) {
            coroutineScope.launch(dispatcherMain) {
                webView.loadUrl("javascript:updatePositionForElementWithId('$key')")
            }
        }
    }

    // Re-checks height and footer position every two seconds until the job is cancelled
    @Synchronized
    private fun checkHeightAfterDelay() {
        // Cancelling first keeps a single polling loop alive however often positions are reported.
        // Reports come on the main thread and the loop reschedules itself on a background thread,
        // so the job is swapped under this object's lock, which onDestroy also takes.
        if (isDestroyed) return
        job?.run { cancel() }
        job = coroutineScope.launch {
            delay(2000)
            if (isActive) {
                coroutineScope.launch(dispatcherMain) {
                    requestHeightFromWebpage()
                    requestStoryFooterPosition()
                }
            }
            if (isActive) checkHeightAfterDelay()
        }
    }

    private fun currentHeight(newHeight: Int) {
        currentHeight = newHeight
        // For example, a stored height of 1800 and a page height of 2100 request updates for every
        // stored id, and 2100 then becomes the reference, so the same height won't trigger again.
        if (newHeight != lastReportedHeight) {
            askAboutHeightUpdates()
            lastReportedHeight = newHeight
        }
    }

    internal fun requestHeightFromWebpage() {
        webView.evaluateJavascript("getHeight()"
        ) { heightString ->
            val requestedHeight = heightString.toIntOrNull()
            requestedHeight?.let {
                currentHeight(it)
            }
        }
    }

    internal fun requestStoryFooterPosition() {
        if (!processedElementsIds.containsKey("storyFooter")) return

        webView.evaluateJavascript("findPositionOfElement('storyFooter')"
        ) { position ->
            val requestedPosition = position.toIntOrNull()
            val currentPosition = processedElementsIds["storyFooter"]?.toIntOrNull()
            // Positions are compared as integers, so a stored value that doesn't parse always
            // differs from a parsed page value and triggers updates.
            if (requestedPosition != null && currentPosition != requestedPosition) {
                Timber.d("[JS_LOG] ${unityArticle?.id} received position $currentPosition not equals requested position $position")
                askAboutHeightUpdates()
            }
        }
    }

    @Synchronized
    fun onDestroy() {
        isDestroyed = true
        job?.run { cancel() }
    }

    fun onPositionChanged(unityArticle: UnityArticle?, elementId: String, position: String) {
        processedElementsIds[elementId] = position
        this.unityArticle = unityArticle
    }
}
