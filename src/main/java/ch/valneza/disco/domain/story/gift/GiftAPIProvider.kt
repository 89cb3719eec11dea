/*
 * Wraps the three gift HTTP calls: exchanging a gift token for an entitlement, reading the gift
 * quota and creating a gift token for an article. Endpoints come from remote config, and user
 * identity and tokens come from the Piano service locator. A missing endpoint, missing token or
 * failed request makes a method return null rather than throw, and failures are logged at debug
 * level.
 */
package ch.valneza.disco.domain.story.gift

import ch.valneza.disco.data.api.GiftService
import ch.valneza.disco.model.data.gift.GiftTokenExchangePayload
import ch.valneza.disco.model.data.gift.GiftTokenExchangeResponse
import ch.valneza.disco.model.data.gift.GiftTokenPayload
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallCredentialsProvider
import ch.valneza.unity.disco.base.model.GiftConfig
import ch.valneza.unity.piano.api.Piano

import javax.inject.Inject

import timber.log.Timber

@AppScope
class GiftAPIProvider @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val giftAPIService: GiftService,
    private val paywallCredentialsProvider: PaywallCredentialsProvider
) {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first reads may each run the
     * initializer. After the first read the value is kept for this instance's lifetime, so later
     * config updates are not seen.
     */
    val config: GiftConfig? by lazy(LazyThreadSafetyMode.NONE) {
        firebaseConfigValuesProvider.giftConfig
    }

    /**
     * articleId is sent as unityId. brivetroId is null when no OIDC user data exists, and the
     * request is still made.
     */
    suspend fun getGiftExchangeAPI(articleId: String, giftToken: String): GiftTokenExchangeResponse? {
        val oidcData = Piano.serviceLocator.provideOIDCLoginController().oidcUserData
        val payload = GiftTokenExchangePayload(
            giftToken = giftToken,
            unityId = articleId,
            brivetroId = oidcData?.brivetroId
        )
        // Without a config or an exchange endpoint, null is returned before any request.
        val exchangeEndpoint = config?.exchange ?: return null
        // Any Throwable from the service call becomes null, so callers cannot tell a network error
        // from an absent response.
        return try {
            giftAPIService.getGiftEntitlementToken(url = exchangeEndpoint, body = payload)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    suspend fun getGiftQuota(): String? {
        return try {
            // The entitlement token is fetched before the ID token and endpoint checks, so it is
            // requested even when the call later returns null.
            val entitlementToken = Piano.serviceLocator.providePianoEntitlementTokenProvider().getEntitlementToken()
            val refreshToken = Piano.serviceLocator.provideOIDCLoginController().oidcRefreshToken ?: return null
            val token = refreshToken.idToken ?: return null
            val quotaEndpoint = config?.quota ?: return null
            giftAPIService.getGiftQuota(url = quotaEndpoint, idToken = token, entitlementToken = entitlementToken)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    /**
     * Returns null, without a request, if the services id, refresh token, its ID token or the
     * token endpoint is missing. The services id is checked first.
     */
    suspend fun getGiftToken(articleId: String): String? {
        return try {
            val serviceId = paywallCredentialsProvider.getServicesId() ?: return null
            val entitlementToken = Piano.serviceLocator.providePianoEntitlementTokenProvider().getEntitlementToken()
            val refreshToken = Piano.serviceLocator.provideOIDCLoginController().oidcRefreshToken ?: return null
            val token = refreshToken.idToken ?: return null
            val payload = GiftTokenPayload(
                tenant = serviceId,
                unityId = articleId,
                entitlementToken = entitlementToken,
                identityToken = token
            )
            val tokenEndpoint = config?.token ?: return null
            giftAPIService.getGiftToken(url = tokenEndpoint, body = payload)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    fun isGiftFeatureEnabled(): Boolean {
        // False both when config is absent and when enabled is null.
        return config?.enabled == true
    }
}
