/*
 * Prepares URLs before loading: processUrlParams fills {{CID}} and ((CID)) placeholders with the
 * Analytics client id, parses the result, appends a cid query parameter when the host is on the
 * remote-config list and the parameter is missing or blank, then passes the URI to the optional
 * interceptor last, so it sees and can override every earlier change.
 */
package ch.valneza.unity.domain.usecases.app

import android.content.Context
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

class UrlParamsProcessor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val context: Context
) {
    private fun isUrlWhiteListed(domain: String): Boolean {
        val cidAppendList = fbConfigValuesProvider.getCidAppendList()?.map { it.asString }

        // Host match is case-insensitive and exact, so a subdomain of a listed host does not
        // match; a missing list means no host qualifies.
        return cidAppendList?.any { domain.equals(it, true) } ?: false
    }

    fun appendCidParam(uri: Uri): Uri {
        val host = if (uri.host != null) {
            uri.host!!
        } else {
            return uri
        }

        return if (isUrlWhiteListed(host)) {
            val cidParam = uri.getQueryParameter("cid")

            if (cidParam.isNullOrBlank()) {
                uri.buildUpon()
                    .appendQueryParameter(
                        "cid",
                        GoogleAnalyticsTracker.getClientId(context)
                    )
                    .build()
            } else {
                uri
            }
        } else {
            uri
        }
    }

    var urlParamProcessorInterceptor: UrlParamProcessorInterceptor? = null

    fun processUrlParams(url: String): Uri {

        val urlWithReplacedParams = ProcessUrlParamBuilder(url)
            .add("CID", GoogleAnalyticsTracker.getClientId(context))
            .build()

        val uri = Uri.parse(urlWithReplacedParams)
        var finalUri = appendCidParam(uri)
        if (urlParamProcessorInterceptor != null) {
            finalUri = urlParamProcessorInterceptor!!.processUrlParams(finalUri)
        }

        return finalUri
    }
}
