/*
 * Keeps advertising state for the app: the advertising id and tracking flag, language and preview
 * values, a sorted ad config list, and bids grouped by key. On each application resume it starts
 * two independent IO coroutines. One reads the advertising id info, and the other collects sorted
 * ad configs from a URL built from languageCode. The bid methods lock on the instance, but the
 * other fields are read and written without locking.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context

import ch.valneza.unity.domain.config.UnityAdsCustomParametersConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.AdBid
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A global holder for advertising-related variables and parameters.
 * By default, this manager updates its dynamically variable parameters on every entry in app
 */
class UnityAdsManager(
    private val context: Context,
    applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val adConfigUseCase: UnityAdConfigUseCase,
    private val fbConfig: UnityFBConfigValuesProvider
) {

    /**
     * Written only by updateAdvertisingIdInfo, so it stays null until one read succeeds.
     */
    var advertisingId: String? = null
        private set
    var limitAdTrackingEnabled = false
        private set

    var adPreView: String? = null
    var languageParameterName: String? = null
    var languageCode: String? = null

    var customParametersConfig: UnityAdsCustomParametersConfig =
        UnityAdsCustomParametersConfig()

    /**
     * Insertion-ordered, so getAdBid searches bids of earlier-added keys first.
     */
    private val adBids = LinkedHashMap<String, List<AdBid>>()
    private val requestedUnitIds: MutableSet<String> = mutableSetOf()

    @Synchronized
    fun addAdBids(id: String, bids: List<AdBid>) {
        // Recorded ids are never removed, even after a later empty list drops the key's bids, so
        // isAdBidRequested stays true for them.
        bids.forEach { bid -> bid.id?.let { requestedUnitIds.add(it) } }
        if (bids.isEmpty()) {
            adBids.remove(id)
        } else {
            adBids[id] = bids
        }
    }

    @Synchronized
    fun getAdBid(adUnitId: String?): AdBid? {
        // Flattens all lists in key order, and find returns the first bid whose id equals
        // adUnitId, so a null adUnitId matches a bid with a null id.
        if (adBids.isEmpty()) return null

        val allBids = mutableListOf<AdBid>()

        adBids.entries.forEach {
            allBids.addAll(it.value)
        }

        return allBids.find { it.id == adUnitId }
    }

    /**
     * Example: for an unseen unit, a configured delay of 300 gives 300 and -50 gives 0. After a
     * bid with that id was added, or for a null id, the result is 0.
     */
    fun getAdRequestDelay(adUnitId: String?): Long {
        return if (adUnitId != null && !isAdBidRequested(adUnitId)) {
            (fbConfig.getAdConfig()?.adBidding?.adRequestDelayInMs ?: 0L).coerceAtLeast(0L)
        } else 0L
    }

    @Synchronized
    fun isAdBidRequested(adUnitId: String?): Boolean {
        // requestedUnitIds is filled by addAdBids with the unit id of every bid it receives.
        return requestedUnitIds.contains(adUnitId)
    }

    var adsConfigModel = listOf<AdConfigItem>()
        private set

    init {
        applicationStateManager.addAppStateListener(object :
            ApplicationStateManager.SimpleAppStateListener() {

            override fun onApplicationResume() {
                // Separate scopes let both updates run at once, neither waiting on the other.
                CoroutineScope(appDispatchers.io).launch {
                    updateAdvertisingIdInfo()
                }
                CoroutineScope(appDispatchers.io).launch {
                    reloadAdConfig()
                }
            }
        })
    }

    /**
     * Each emitted list replaces adsConfigModel, so the last emission wins. languageCode is read
     * at call time.
     */
    suspend fun reloadAdConfig() {
        withContext(appDispatchers.io) {
            adConfigUseCase
                .getSortedAdConfigs(fbConfig.getMelsadexConfigUrl(languageCode))
                .collect { adConfig ->
                    this@UnityAdsManager.adsConfigModel = adConfig
                }
        }
    }

    suspend fun updateAdvertisingIdInfo() {
        withContext(appDispatchers.io) {
            try {
                // Any Throwable is printed and leaves the previous id and flag unchanged.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                advertisingId = adInfo.id
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }
}
