/*
 * Reports an in-app purchase to Piano as an externally verified term conversion. trackPurchase
 * first checks a remote flag and then looks up the Piano term ID for the product ID in remote
 * config. It builds the purchase fields JSON and takes the ID token from the OIDC refresh token.
 * Only when both the term ID and the token exist does it enqueue the asynchronous API call. The
 * outcome is passed to the optional callback and to the events logger.
 */
package ch.valneza.unity.piano.domain.piano

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import io.piano.android.api.PianoClient
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * Class which tracks relations between purchases and piano terms
 */
class PianoPurchaseTracker(
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoClient: PianoClient,
    private val oidcLoginController: OIDCLoginController,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val pianoEventsLogger: PianoEventsLogger
) {

    /**
     * Values are inserted without escaping. INAPP_PURCHASE_DATA is a JSON string whose inner
     * quotes are backslash-escaped, and all newlines are removed afterwards. For day passes the
     * autoRenewing field is left out.
     */
    private fun getFieldsJson(purchaseTrackingModel: PianoPurchaseTrackingModel): String {
        val autoRenewingField = if (purchaseTrackingModel.isDayPass == true) {
            ""
        } else {
            """
                \"autoRenewing\": ${purchaseTrackingModel.autoRenewing} ,
            """.trimIndent()
        }
        return """{"INAPP_DATA_SIGNATURE": "${purchaseTrackingModel.signature}",
                "INAPP_PURCHASE_DATA": "{ ${autoRenewingField}
                 \"packageName\": \"${purchaseTrackingModel.packageName}\",
                 \"productId\": \"${purchaseTrackingModel.productId}\",
                 \"purchaseToken\": \"${purchaseTrackingModel.purchaseToken}\",
                 \"orderId\": \"${purchaseTrackingModel.orderId}\"}"    
           }
        """.trimIndent().replace("\n","")
    }

    /**
     * The map is rebuilt on every call. If two entries share a productId, associate keeps the last
     * one. The result is null when the config is missing or has no match.
     */
    private fun getTermIdForTrackingModel(productId: String?) =
        remoteConfigParametersProvider.getTermIdToProductIdMappingConfig(

        )?.associate {
            it.productId to it.termId
        }?.get(productId)

    fun trackPurchase(aid: String, purchaseTrackingModel: PianoPurchaseTrackingModel, successCallback: ((Boolean) -> Unit)?) {
        // Only an explicit true continues; null or false returns without calling successCallback.
        if (oidcParametersProvider.shouldSendPurchaseInfo() != true) return
        Timber.d("PPT track $purchaseTrackingModel to ${getTermIdForTrackingModel(purchaseTrackingModel.productId)}")
        val termId = getTermIdForTrackingModel(purchaseTrackingModel.productId)
        val purchaseData = getFieldsJson(purchaseTrackingModel = purchaseTrackingModel)
        val token = oidcLoginController.oidcRefreshToken?.idToken
        // A missing term ID or token also returns silently, so neither the callback nor the logger
        // runs.
        if (termId != null && token != null) {
            Timber.d("PPT Making purcase call")
            pianoClient.conversionExternalApi.externalVerifiedCreate(
                aid, termId, purchaseData, token
            ).enqueue(object : Callback<ApiResponse<TermConversion>> {
                // Transport failures report false and pass the throwable to the logger.
                override fun onFailure(call: Call<ApiResponse<TermConversion>>, t: Throwable) {
                    Timber.d("PPT call failure")
                    successCallback?.invoke(false)
                    pianoEventsLogger.onPianoPurchaseTracked(
                        isSuccess = false, error = t
                    )
                }

                override fun onResponse(
                    call: Call<ApiResponse<TermConversion>>, response: Response<ApiResponse<TermConversion>>
                ) {
                    val body = response.body()
                    // Success needs HTTP 200, a body, and a Piano body code of SUCCESS_CODE_PIANO.
                    // For example, HTTP 200 with body code 2 takes the failure branch and logs
                    // that code and the body data.
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null && body.code == SUCCESS_CODE_PIANO) {
                        successCallback?.invoke(true)
                        pianoEventsLogger.onPianoPurchaseTracked(
                            isSuccess = true
                        )
                    } else {
                        successCallback?.invoke(false)
                        pianoEventsLogger.onPianoPurchaseTracked(
                            isSuccess = false, code = body?.code, termConversion = body?.data
                        )
                    }
                    Timber.d("PPT Making purchase call success $body")
                }
            })
        }
    }

    companion object {
        /**
         * Value of the response body's code field that means success.
         */
        const val SUCCESS_CODE_PIANO = 0
    }
}
