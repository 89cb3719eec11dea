/*
 * Adds per-URL headers from a provider: each key of the provider's map is matched as a substring
 * of the request URL. The headers listed for a matching key are added unless the request already
 * has a header with that name, and the name comparison is case-sensitive.
 */
package ch.valneza.unitysdk.domain

import ch.valneza.unitysdk.config.UrlsSpecificHeadersProvider
import okhttp3.Interceptor
import okhttp3.Request

object UrlsSpecificHeadersInterceptor {

    fun addSpecificHeaders(chain: Interceptor.Chain, headersProvider: UrlsSpecificHeadersProvider,
                              requestBuilder: Request.Builder) {

        val requestUrl = chain.request().url.toString()
        val requestHeaders : List<String> = chain.request().headers.map { it.first }

        headersProvider.getHeadersMap().entries.forEach { globalEntity ->
            if (requestUrl.contains(globalEntity.key)) {
                globalEntity.value.entries.forEach {
                    if (!requestHeaders.contains(it.key))
                        requestBuilder.addHeader(it.key, it.value)
                }
            }
        }
    }

}
