package ch.valneza.disco.misc.feeds

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.misc.ads.DiscoAdsPreloadingController
import ch.valneza.disco.misc.embeds.DiscoEmbedsPreloadingController
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener

/**
 * Holds the ads and embeds preloading controllers of one feed list: both are set up with the list
 * and get each new list of items with the preload range the remote config gives them.
 */
class DiscoPreLoadingControllersProvider {

    val discoAdsPreloadingController = DiscoAdsPreloadingController()
    val discoEmbedsPreloadingController = DiscoEmbedsPreloadingController()
    private var configProvider: FirebaseConfigValuesProvider? = null

    fun init(
        activity: Activity,
        recyclerView: RecyclerView,
        configProvider: FirebaseConfigValuesProvider,
        unityAdListener: UnityAdListener,
        adsStateManager: AdStateManager,
        clickListener: (DiscoFeedItem) -> Unit
    ) {
        this.configProvider = configProvider
        discoAdsPreloadingController.init(activity, recyclerView, unityAdListener, adsStateManager)
        discoEmbedsPreloadingController.init(activity, recyclerView, clickListener)
    }

    /**
     * Without init there is no config, so nothing is preloaded.
     */
    fun updateData(items: List<DiscoFeedItem>?) {
        val config = configProvider ?: return
        discoAdsPreloadingController.updateData(items, config.getAdConfig()?.hybridAd?.preloadRange ?: 0)
        discoEmbedsPreloadingController.updateData(items, config.dynamicSectionPreloadRange)
    }
}
