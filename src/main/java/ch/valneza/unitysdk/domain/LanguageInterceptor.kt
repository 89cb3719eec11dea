/*
 * Adds language data from a LanguageProvider to an outgoing OkHttp request through the caller's
 * Request.Builder. The provider's headers are always added. For GET the provider's URL parameters
 * are merged into the query string, and for POST or PATCH with a JSON body they are written as
 * top-level JSON fields. Requests with any other method get only the headers.
 */
package ch.valneza.unitysdk.domain

import android.net.Uri
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.misc.extensions.addOrReplaceUriParameter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object LanguageInterceptor {

    /**
     * Returns a new body holding the original JSON object plus every map entry as a top-level
     * field, or null when the body does not parse as a JSON object, in which case the caller keeps
     * the original body.
     */
    private fun processApplicationJsonRequestBody(
            requestBody: RequestBody?,
            urlParametersMap: Map<String, String?>?
    ): RequestBody? {
        val body = requestBody.bodyToString()

        try {
            val jsonObj = JSONObject(body)

            // Existing keys are overwritten; under org.json, a null value removes the key instead
            // of storing it.
            urlParametersMap?.entries?.forEach { mapEntryItem ->
                jsonObj.put(mapEntryItem.key, mapEntryItem.value)
            }

            return jsonObj.toString().toRequestBody(requestBody?.contentType())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }

    @Throws(IOException::class)
    fun addLanguageParameters(chain: Interceptor.Chain, languageProvider: LanguageProvider,
                              requestBuilder: Request.Builder) {

        languageProvider.getHeadersMap().entries.forEach {
            it.value?.let { value -> requestBuilder.addHeader(it.key, value) }
        }

        // A RuntimeException from URL parsing or body handling ends processing here, and the
        // headers already added above stay on the builder.
        try {
            val requestUrl = chain.request().url.toString()
            when (chain.request().method) {
                "GET" -> {

                    var uri =
                            Uri.parse(requestUrl)

                    languageProvider.getUrlParametersMap(requestUrl)?.entries?.forEach { mapEntryItem ->
                        uri = uri.addOrReplaceUriParameter(mapEntryItem.key, mapEntryItem.value)
                    }

                    requestBuilder.url(uri.toString())
                }

                "POST",
                "PATCH" -> {

                    val entitiesMap = languageProvider.getUrlParametersMap(requestUrl)

                    // if there're no params need to insert - just return, otherwise - process them below
                    if (entitiesMap.isNullOrEmpty())
                        return

                    val requestBody = chain.request().body

                    // We asume that if contentType сontains 'json' then it's an application/json
                    if (requestBody?.contentType()?.subtype.orEmpty().contains("json")) {
                        val processedBody =
                                processApplicationJsonRequestBody(requestBody, entitiesMap)

                        processedBody?.apply {
                            requestBuilder.method(chain.request().method, this)
                        }
                    }
                }
            }
        } catch (e: RuntimeException) {
            // the request is left unchanged
        }
    }

}
