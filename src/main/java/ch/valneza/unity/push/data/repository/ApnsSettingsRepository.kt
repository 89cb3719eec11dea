/*
 * Reports a push token by a GET request to the APNs settings URL from the stored config, after
 * URLReplacer fills the token into the URL's placeholders.
 */
package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.URLReplacer
import javax.inject.Inject

class ApnsSettingsRepository @Inject constructor(
    private val api: GetRequestRepository,
    private val config: PushPreferenceUtils,
    private val urlReplacer: URLReplacer,
) {

    suspend fun sentToken(token: String): Boolean {
        config.getConfig().let { config ->
            if (config == null) return false
            // A missing Android URL block, a null or empty URL, or an empty token returns false
            // before any request is made.
            if (config.urlsAndroid?.apnsSettingsUrl.isNullOrEmpty() || token.isEmpty()) return false
            return api.getRequest(
                urlReplacer.replaceUrlPlaceholders(
                    urlString =  config.urlsAndroid?.apnsSettingsUrl ?: "",
                    token = token
                )
            )
        }
    }
}
