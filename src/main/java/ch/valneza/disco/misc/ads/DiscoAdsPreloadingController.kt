package ch.valneza.disco.misc.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

/**
 * init must be called before updateData or onCreateViewHolder, because activity and
 * adsStateManager are lateinit and reading them earlier throws.
 */
class DiscoAdsPreloadingController {

    /**
     * here we store items, that we preloaded, and haven't used yet.
     * when we need an ad at some position we first check, if items not null.
     * if it's not null - we use this from this map.
     * unused items stay in this map.
     * here we clear this map when reload data,
     * and add new preloaded ad items.
     */
    private var preloadItemsMap: MutableMap<Int, AdViewHolder?> = mutableMapOf()
    private lateinit var activity: Activity
    private lateinit var adsStateManager: AdStateManager

    /**
     * transform time of the last preloaded ad item.
     * when it changes, the preloaded ads are dropped
     * and preloading starts again.
     */
    private var lastItemsCorrelator = 0L

    /**
     * recyclerview used as parent for the preloaded ad view holders.
     *
     * this object we have to provide at init() method in activity.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * outer listener, we use it to fire callback, when ad loaded, failed to load, etc..
     * it receives the callbacks of the local ad listeners
     */
    private var unityAdListener: UnityAdListener? = null

    /**
     * default preloading elements number
     */
    companion object {
        const val DEFAULT_VISIBLE_ELEMENTS = 3
    }

    private fun preloadAds(item: UIArticleTeaserModel, position: Int) {
        // transformTime acts as a version of the feed; an ad with the same value as the last one
        // is taken as already preloaded and skipped.
        if (lastItemsCorrelator == item.linkedElement.transformTime)
            return

        //if item change we clear items map, because we load new ads
        preloadItemsMap.clear()

        lastItemsCorrelator = item.linkedElement.transformTime
        recyclerView?.apply {
            // The view type and the map key are both the ad unique id, so onCreateViewHolder later
            // finds this holder under the same key.
            val viewHolder = onCreateViewHolder(this, getItemViewTypeForElement(item, position))
            viewHolder.onBind(item.linkedElement)
            val adUniqueId = item.linkedElement.id.getAdsUniqueId(position)
            preloadItemsMap[adUniqueId] = viewHolder
        }
    }

    /**
     * here we handle event from local preloaded ads,
     * than we understand, when ads loaded, when failed to load, etc...
     *
     * this is callback, that we attach to each ad for listening to it's events
     */
    private fun getLocalAdListener(): UnityAdListener =
        object : UnityAdListener() {
            override fun onAdFailedToLoad() {
                super.onAdFailedToLoad()
                unityAdListener?.onAdFailedToLoad()
                // Looks up the holder that was created with this listener; for an unknown listener
                // the lookup gives null and setHeight does nothing.
                val vh = map[this]
                // A height of zero hides the slot, so a failed ad takes up no space in the list.
                setHeight(vh, 0)
            }

            override fun onDisplayAd() {
                unityAdListener?.onDisplayAd()
                val vh = map[this]
                setHeight(vh, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            override fun onHideAd() {
                unityAdListener?.onHideAd()
                map[this].also { setHeight(it, 0) }
            }
        }

    private fun setHeight(vh: AdViewHolder?, value: Int) {
        // Changes only the existing layout params; a view without params stays as it is.
        vh?.itemView?.layoutParams?.height = value
    }

    /**
     * we store localAdListener to viewHolder map.
     * when some event happen in local listener,
     * we take viewHolder from this map and calls setHeight on viewHolder
     */
    val map: MutableMap<UnityAdListener, AdViewHolder> =
        mutableMapOf()

    fun getItemViewTypeForElement(item: UIArticleTeaserModel, position: Int): Int =
        item.linkedElement.id.getAdsUniqueId(position)

    fun init(
        activity: Activity,
        recyclerView: RecyclerView,
        unityAdListener: UnityAdListener,
        adsStateManager: AdStateManager
    ) {
        this.activity = activity
        this.unityAdListener = unityAdListener
        this.recyclerView = recyclerView
        this.adsStateManager = adsStateManager
    }

    fun onCreateViewHolder(parent: ViewGroup, itemType: Int): AdViewHolder {
        // A preloaded holder is handed out at most once: its entry is set to null, so the next
        // request for the same type builds a new holder.
        val preloadedHolder = preloadItemsMap[itemType]
        preloadItemsMap[itemType] = null //mark that we use this object.
        if (preloadedHolder != null) return preloadedHolder

        //if not in items saved, create new
        getLocalAdListener().also { localAdListener ->
            return AdViewHolder(
                activity,
                R.layout.article_rectangle_ad_item,
                parent,
                localAdListener,
                adsStateManager
            ).apply {
                map[localAdListener] = this
            }
        }
    }

    /**
     * Looks at the first prefetchRange plus 3 items; for example, a range of 2 checks indices 0 to
     * 4. A range of zero or less disables preloading.
     */
    fun updateData(items: List<DiscoFeedItem>?, prefetchRange: Int) {
        if (prefetchRange <= 0) return
        items?.take(prefetchRange + DEFAULT_VISIBLE_ELEMENTS)?.forEachIndexed { index, item ->

            if (item is UIArticleTeaserModel) {
                if (item.linkedElement.isAdvertisment()) {
                    // The index in the list becomes the position used for the ad unique id.
                    preloadAds(item, index)
                }
            }
        }
    }
}
