/*
 * Bridges java.net cookie handling to the Android WebView cookie manager, so requests made through
 * this handler read and write the same cookies that WebViews use. The superclass is built without
 * a store, and getCookieStore throws, so cookies live only in the WebView manager. Reads go
 * through get, which asks WebView for the URL's cookie string. Writes go through put, which
 * forwards each Set-Cookie or Set-Cookie2 header value to WebView.
 */
package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

class WebkitCookieManagerProxy @JvmOverloads constructor(
    store: CookieStore? = null,
    cookiePolicy: CookiePolicy? = null
) : CookieManager(null, cookiePolicy) {

    /**
     * The lazy delegate means the WebView singleton is fetched and set to accept cookies only on
     * the first get or put.
     */
    private val webkitCookieManager by lazy {
        android.webkit.CookieManager.getInstance().apply {
            setAcceptCookie(true)
        }
    }

    /**
     * Returns at most one "Cookie" header that carries WebView's whole cookie string for the URL.
     * Any error is printed and leaves the map empty, so the request then goes out without cookies.
     */
    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        if (uri == null || requestHeaders == null)
            throw IllegalArgumentException("Argument is null")

        val url = uri.toString()

        val cookieMap = hashMapOf<String, List<String>>()

        try {
            val cookies = webkitCookieManager.getCookie(url)
            // checkValue rejects a cookie string that contains a NUL character.
            if (cookies != null && AcceptAllCookiePolicy.checkValue(cookies)) {
                cookieMap["Cookie"] = listOf(cookies)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return cookieMap
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        // save cookies
        if (uri != null && responseHeaders != null) {
            put(uri.toString(), responseHeaders)
        }

    }

    /**
     * Header names are matched ignoring case. Each value, for example each of two Set-Cookie
     * lines, is stored by its own setCookie call against the same url.
     */
    fun put(url: String?, responseHeaders: Map<String, List<String>>) {
        for (headerKey in responseHeaders.keys) {
            if (!(headerKey.equals("Set-Cookie2", ignoreCase = true) || headerKey.equals(
                    "Set-Cookie",
                    ignoreCase = true
                ))
            ) continue
            for (headerValue in responseHeaders.getValue(headerKey)) {
                webkitCookieManager.setCookie(url, headerValue)
            }
        }
    }
}
