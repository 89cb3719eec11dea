/*
 * Supplies request headers by URL path. While a Piano user is logged in and has an ID token, URLs
 * matching the disco API path get a Bearer Authorization header; otherwise the map is empty.
 */
package ch.valneza.disco

import ch.valneza.unity.piano.api.Piano
import ch.valneza.unitysdk.config.UrlsSpecificHeadersProvider

internal class DiscoUrlsSpecificHeadersProvider : UrlsSpecificHeadersProvider {
    override fun getHeadersMap(): Map<String, Map<String, String>> {
            val headersMap = mutableMapOf<String, Map<String, String>>()
            idToken.let { idToken ->
                if (idToken.isNullOrEmpty()) {
                    return headersMap
                }
                headersMap["/disco-api/"] = mapOf("Authorization" to "Bearer $idToken")
            }

            return headersMap
        }

    /**
     * Null when Piano is not initialized, when the user is logged out, or when no refresh token is
     * stored.
     */
    val idToken: String?
        get() {
            if (Piano.isInitialized() && Piano.serviceLocator.provideOIDCLoginController().isUserLoggedIn()) {
                return Piano.serviceLocator.provideOIDCLoginController().oidcRefreshToken?.idToken
            }
            return null
        }
}
