/*
 * Packs a list of cookie models into a single Set-Cookie header map and passes it to the WebKit
 * cookie manager proxy for the given URL.
 */
package ch.valneza.unity.domain.misc.cookies

import android.content.Context

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy

import java.util.Collections

import javax.inject.Inject

class CustomCookiesManager @Inject constructor(
    val context: Context,
    val webkitCookieManagerProxy: WebkitCookieManagerProxy
){

    fun updateCookies(url:String?, cookies:List<CookieModel>){
        // Any exception from building the map or from the proxy is caught and dropped, so callers
        // get no signal on failure.
        runCatching {
            val stringList = mutableListOf<String>()
            cookies.forEach {
                // Each cookie contributes one header value through its own toString.
                stringList.add(it.toString())
            }
            val map:Map<String,List<String>> = Collections.singletonMap(
                "Set-Cookie", stringList
            )
            webkitCookieManagerProxy.put(url, map)
        }
    }
}
