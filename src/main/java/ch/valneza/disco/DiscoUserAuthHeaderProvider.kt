/*
 * Builds Authorization header strings for story requests, using either the Piano entitlement token
 * or a gift entitlement for one article. When a per-article or per-URL header is produced, it also
 * writes the article id or the URL to the file log.
 */
package ch.valneza.disco

import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unitysdk.config.StoryAuthorizationHeaderProvider

internal class DiscoUserAuthHeaderProvider(private val application: DiscoApplication) :
    StoryAuthorizationHeaderProvider {

    override suspend fun getAuthorizationHeader(): String {
        // Never null: with no token the header is still returned, with nothing after Bearer.
        return "Authorization: Bearer ${getEntitlementToken() ?: ""}"
    }

    override suspend fun getGiftAuthorizationHeader(articleId: String, giftString: String): String? {
        val giftEntitlementString = application.giftEntitlementProvider.getEntitlementString(articleId, giftString)
        // When there is no gift entitlement, null is returned and nothing is logged.
        if (giftEntitlementString == null) {
            return null
        }
        val authorizationHeader = "Authorization: Bearer $giftEntitlementString"
        DiscoFileLogger.appendLog(articleId)
        return authorizationHeader
    }

    override suspend fun getAuthorizationHeaderForUrl(url: String): String {

        // The URL does not change the header; it is only logged.
        val authorizationHeader = getAuthorizationHeader()
        DiscoFileLogger.appendLog(url)
        return authorizationHeader
    }

    // The Piano token is only used when Piano overlays are active.
    override suspend fun getEntitlementToken(): String? {
        // Example: with Piano initialized, overlays not forced and the old overlay flag set, the
        // result is null; when overlays are forced, the Piano token is returned whatever the old
        // flag says.
        val entitlementToken = if (!Piano.isInitialized() ||
            (!application.unityPreferenceUtils.isForceUsePianoOverlays && PaywallSystemManager.isOldPaywallOverlay)
        ) null else (Piano.serviceLocator.providePianoEntitlementTokenProvider().getEntitlementToken())

        return entitlementToken
    }
}
