/*
 * Fills oEmbed placeholders in a WebView-rendered article. getOEmbedPlaceHolder returns an empty
 * div whose id derives from the oEmbed URL and starts an asynchronous fetch. Responses that arrive
 * before onHtmlLoaded are buffered in map by URL; after that point, buffered and later responses
 * are injected with JavaScript that sets the div's innerHTML and calls nodeScriptReplace on it.
 * Injection needs a WebView set by init, and onDestroy clears both the WebView and the loaded
 * flag.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.webkit.WebView

import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class OEmbedManager @Inject constructor(
    var unityStoryService: UnityStoryService
) {

    /**
     * Also serves as the lock that orders buffering against flushing. Entries are kept after a
     * flush, so calling onHtmlLoaded again injects them again.
     */
    private val map = mutableMapOf<String, String>()
    var isLoaded = false
    var webView: WebView? = null

    private fun fixEmbedHtml(provided: String?, provider: String): String? {
        return provided?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
    }

    private fun handleResponseFromUrl(url: String, response: OEmbed, provider: String) {
        // Checking isLoaded inside the lock means a response cannot be buffered after onHtmlLoaded
        // has already flushed the map. A null result from fixInstagramEmbedHtml drops the
        // response.
        response.getElementText().fixInstagramEmbedHtml()?.let { htmlContent ->
            synchronized(map) {
                if (isLoaded)
                    passContentToWebView(url, htmlContent)
                else
                    map[url] = htmlContent
            }
        }
    }

    private fun loadHtml(oEmbedUrl: String, provider: String) {

        Timber.d(" oEmbed load $oEmbedUrl ${webView?.hashCode()?:0} ${(webView?.tag as UnityArticle?)?.content?.article?.title}")
        unityStoryService.loadEmbedHtml(oEmbedUrl).enqueue(object : Callback<OEmbed> {
            override fun onFailure(call: Call<OEmbed>, t: Throwable) {}

            override fun onResponse(call: Call<OEmbed>, response: Response<OEmbed>) {
                // Only non-null bodies are used; failed requests and empty bodies leave the
                // placeholder div empty.
                response.body()?.let {
                    handleResponseFromUrl(oEmbedUrl,it,provider)
                }
            }
        })
    }

    private fun passContentToWebView(url: String, htmlContent: String) {

        Timber.d( "oEmbed pass content  ${hashCode()} ${webView?.hashCode() ?: 0} ${(webView?.tag as UnityArticle?)?.content?.article?.title} $url")

        // loadUrl must run on the WebView's UI thread, so the call is posted there. webView is
        // read again inside the runnable, so injection is skipped if onDestroy cleared it in the
        // meantime.
        webView?.post {
            val key = getKeyFromUrl(url)

            // The key matches the placeholder id built from the same URL; a negative hash gives
            // ids such as "oembed_-123".
            val jsCopyToDomFunction = "document.getElementById(\"$key\").innerHTML='${prepareHtmlToJSEngine(htmlContent)}';" +
                "nodeScriptReplace(document.getElementById(\"$key\"));"
            webView?.loadUrl("javascript:(function(){${jsCopyToDomFunction}})()")
        }
    }

    // Escapes backslashes, single quotes and percent signs and collapses line breaks so the HTML fits into a JS string literal
    private fun prepareHtmlToJSEngine(htmlConent: String): String {
        // The final regex turns each run of whitespace other than plain spaces into one space, so
        // "a\r\n\tb" becomes "a b". Trimming happens before that step.
        return htmlConent
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("%", "\\x25")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
            .trim()
            .replace(Regex("[^\\S ]+"), " ")
    }

    private fun getKeyFromUrl(url: String) = "oembed_" + url.hashCode()

    /**
     * Every call starts a new request, even for a URL already requested; results for the same URL
     * overwrite one another in map.
     */
    fun getOEmbedPlaceHolder(oEmbedUrl: String, provider: String): String {
        loadHtml(oEmbedUrl,provider)
        return "<div class=\"emdedContainer\" id=\"" + getKeyFromUrl(oEmbedUrl) + "\"></div>"
    }

    fun init(webView: WebView) {
        Timber.d( " oEmbed init ${webView.hashCode()} ${hashCode()}")
        this.webView = webView
    }

    fun onDestroy() {
        isLoaded = false
        webView = null
    }

    /**
     * Sets the flag and flushes under the same lock, so every response lands either in this flush
     * or in a direct injection.
     */
    fun onHtmlLoaded() {
        synchronized(map) {
            isLoaded = true
            for (entry in map.entries)
                passContentToWebView(entry.key,entry.value)
        }
    }

}
