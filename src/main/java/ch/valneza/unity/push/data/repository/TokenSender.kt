/*
 * Registers a push token by a GET request to the receiveManager URL from the stored config, with
 * the token filled into its placeholders.
 */
package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.URLReplacer
import javax.inject.Inject

class TokenSender @Inject constructor(
    private val api: GetRequestRepository,
    private val config: PushPreferenceUtils,
    private val urlReplacer: URLReplacer
) {

    suspend fun registerToken(token: String): Boolean {
        config.getConfig().let { config ->
            if (config == null) return false
            // A missing URL becomes an empty string and is still requested, and the result is
            // whatever getRequest returns.
            return api.getRequest(
                urlReplacer.replaceUrlPlaceholders(
                    urlString = config.urlsAndroid?.receiveManager.orEmpty(),
                    token = token
                )
            )
        }
    }
}
