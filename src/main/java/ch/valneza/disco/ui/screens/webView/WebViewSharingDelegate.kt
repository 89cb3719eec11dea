package ch.valneza.disco.ui.screens.webView

import android.webkit.JavascriptInterface
import android.webkit.WebView
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

/**
 * Class which adds share functionality to WebView window.
 * The delegate`s method -[init] should be called when web view is initialized.
 * The delegate`s method -[onContentLoaded] should be called when web view finished loading content.
 */
class WebViewSharingDelegate @Inject constructor(private var shareUtils: ShareUtils) {

    private val jsInterface = object {
        @JavascriptInterface
        fun onClick() {
            // Invoked by page JavaScript, so this runs on a WebView background thread rather than
            // the main thread.
            shareCurrentArticle()
        }
    }

    private var article: UnityArticle? = null
    private var jsApplied = false

    private fun shareCurrentArticle() {
        article?.let { article ->
            shareUtils.shareArticle(article, null)
        }
    }

    /**
     * Looks for share buttons on the web page, accessed from web view, and adds
     * native android click listeners.
     */
    private fun shareClickListener() = """
                var buttons = document.getElementsByClassName('share');
                for(var i = 0; i < buttons.length; i++){
                    buttons[i].closest("button").onclick = function(e){
                        $JS_INTERFACE_NAME.onClick();
                        e.stopPropagation();
                        return true;
                    };
                }
               """

    /**
     *  Stores article and adds interface, which is used by JavasScript code to call native code.
     */
    fun init(article: UnityArticle?, webView: WebView?) {
        // With no article there is nothing to share, so the bridge is not registered and
        // onContentLoaded then does nothing.
        if (article == null) return
        this.article = article

        webView?.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME)
    }

    /**
     * Executes JavasScript code to adds click listeners for share buttons in the web page.
     */
    fun onContentLoaded(webView: WebView?) {
        if (article != null && !jsApplied && webView != null) {
            // The "javascript:" scheme runs the script inside the current page instead of
            // navigating away from it.
            webView.loadUrl("javascript:${shareClickListener()}")
        }
    }

    companion object {
        /**
         * Must match the global object name that the injected script calls in shareClickListener.
         */
        private const val JS_INTERFACE_NAME = "ShareListener"
    }
}
