/*
 * Runs an ad prebid auction for a feed or story URL and stores the returned bids with the ads
 * manager. invoke checks the prebid flag and launches request on a background scope, so callers
 * never wait. request reads the bidding config, builds the auction body, runs the auction under a
 * timeout, then tags and stores the bids.
 */
package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.firebase.AdBiddingConfig
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdPrebidRepository

import timber.log.Timber

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@AppScope
class AdPrebidUseCase @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val prebidRequestProvider: AdPrebidRequestProvider,
    private val configProvider: UnityFBConfigValuesProvider,
    private val adPrebidRepository: AdPrebidRepository,
    appDispatchers: AppDispatchers,
    private val adsManager: UnityAdsManager
) {
    /**
     * SupervisorJob keeps one failed request from cancelling the scope and so blocking later
     * launches.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + appDispatchers.io) }

    private fun getRequestUrlIfEnabled(config: AdBiddingConfig?): String? {
        // A null enabled counts as disabled, and a blank URL gives null.
        return config?.url?.takeIf { !it.isBlank() && config.enabled == true }
    }

    private suspend fun request(
        feedOrStoryUrl: String,
        items: Collection<FeedItem>
    ) {
        Timber.d("prebid request $feedOrStoryUrl")
        val adConfig = configProvider.getAdConfig() ?: return
        val adBidding = adConfig.adBidding ?: return
        val requestUrlIfEnabled = getRequestUrlIfEnabled(adBidding) ?: return
        // Handed to provide and read afterwards; a bid whose impid has no key gets a null id.
        val impIdProductIdMap = mutableMapOf<String, String>()
        val request =
            prebidRequestProvider.provide(adBidding, items, impIdProductIdMap)
        // Without a configured timeout, the auction may take up to 90000 ms.
        val timeoutMs = adBidding.timeOutInMs ?: 90000
        // On timeout this is null, which yields an empty bid list below.
        val adPrebidResponse =
            withTimeoutOrNull(timeoutMs) {
                adPrebidRepository.auction(
                    requestUrlIfEnabled,
                    request
                )
            }
        Timber.d("prebid result ${adPrebidResponse?.seatbid}")
        // Gathers the bids of every seat into one list, skipping seats whose bid list is null.
        val preBidsList = adPrebidResponse?.seatbid?.let { seatbids ->
            val preBids = mutableListOf<AdBid>()
            seatbids.forEach { seatBid ->
                preBids.addAll(seatBid.bid.orEmpty())
            }
            preBids
        }.orEmpty()
        preBidsList.forEach { bid ->
            bid.id = impIdProductIdMap[bid.impid]
        }
        // Also called with an empty list after a timeout or an empty auction.
        adsManager.addAdBids(feedOrStoryUrl, preBidsList)
    }

    operator fun invoke(
        feedOrStoryUrl: String?,
        items: Collection<FeedItem>,
    ) {
        if (!unityTargetConfig.adsParameters.useAdPrebid) return
        coroutineScope.launch {
            // A null URL still launches a coroutine, which then does nothing.
            feedOrStoryUrl?.let { request(it, items) }
        }
    }
}
