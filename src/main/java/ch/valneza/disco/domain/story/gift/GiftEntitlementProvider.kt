/*
 * Caches, per article id, gift entitlements obtained by exchanging a gift token. Both public
 * methods share one map: a missing or expired entry triggers an exchange on the IO dispatcher,
 * after which the JWT is decoded and parsed into an Entitlement. The raw token and the parsed
 * object are then stored together. An entry loaded through either method serves the other.
 */
package ch.valneza.disco.domain.story.gift

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.piano.domain.entitlement.PianoTokenUtils
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter

import javax.inject.Inject

import kotlinx.coroutines.withContext

import timber.log.Timber

@AppScope
class GiftEntitlementProvider @Inject constructor(
    private val giftAPIProvider: GiftAPIProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val appDispatchers: AppDispatchers
) {
    /**
     * Cache per article id of the entitlement token string and its decoded entitlement object.
     */
    private val giftEntitlementMap = mutableMapOf<String, Pair<String, Entitlement>>()

    /**
     * Yields a pair only if the exchange response exists, its JWT decodes and the decoded text
     * converts to an Entitlement. Otherwise it yields null.
     */
    private suspend fun getEntitlementInfoFromAPI(articleId: String, giftToken: String): Pair<String, Entitlement>? {
        return withContext(appDispatchers.io) {
            val exchange = giftAPIProvider.getGiftExchangeAPI(articleId, giftToken)
            Timber.d("[gsm] exchange API loaded $exchange")
            exchange?.let {
                val decoded = JWTUtils.decoded(exchange.entitlementToken) ?: return@withContext null
                objectToStringConverter.fromString(decoded, Entitlement::class.java)?.let { entitlement ->
                    return@withContext exchange.entitlementToken to entitlement
                }
                return@withContext null
            }
            return@withContext null
        }
    }

    suspend fun getEntitlementObject(articleId: String, giftToken: String): Entitlement? {
        // Reloads when there is no entry or the cached entitlement is expired. A failed reload
        // leaves any expired entry in place and returns null, so the next call retries.
        if (giftEntitlementMap.containsKey(articleId).not() || giftEntitlementMap[articleId]?.second?.let { PianoTokenUtils.isEntitlementTokenExpired(it, 0L) } == true) {
            // giftToken is used only here. A cache hit ignores it, so a different gift token for
            // the same article still returns the cached entitlement.
            val loaded = getEntitlementInfoFromAPI(articleId, giftToken)
            loaded?.let {
                giftEntitlementMap[articleId] = it
            }
            Timber.d("[gsm] get entitlement object ${loaded?.second}")
            return loaded?.second
        } else {
            Timber.d("[gsm] using cached entitlement ${giftEntitlementMap[articleId]?.second}")
            return giftEntitlementMap[articleId]?.second
        }
    }

    suspend fun getEntitlementString(articleId: String, giftToken: String): String? {
        // Same reload rule as getEntitlementObject, but the raw entitlement JWT is returned
        // instead of the parsed object.
        if (giftEntitlementMap.containsKey(articleId).not() || giftEntitlementMap[articleId]?.second?.let { PianoTokenUtils.isEntitlementTokenExpired(it, 0L) } == true) {
            getEntitlementInfoFromAPI(articleId, giftToken)?.let {
                giftEntitlementMap[articleId] = it
                Timber.d("[gsm] using loaded entitlement string")
                return it.first
            } ?: return null
        } else {
            Timber.d("[gsm] using cached entitlement string")
            return giftEntitlementMap[articleId]?.first // we already have a token and will use this
        }
    }
}
