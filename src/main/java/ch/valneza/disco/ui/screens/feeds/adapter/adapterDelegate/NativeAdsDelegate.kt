/*
 * Shows native-ad teasers in the feed list and gives each ad a view type of its own. It records
 * those view types so it can later claim them. Binding hands the holder's bind to the scroll
 * controller as idle work keyed by the holder's view type, and recycling removes that pending
 * work. When an ad loads, the callback reads the teaser stored in the item view's tag to choose
 * whether the featured or the article delegate inflates the inner cell. The tag set during binding
 * must therefore be in place before the load callback runs.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.extensions.toUIArticleTeaserModel
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.viewholders.UnityNativeAdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId

class NativeAdsDelegate(
    private val unityAdListener: UnityAdListener,
    private val adsStateManager: AdStateManager,
    private val discoFeedsListScrollController: DiscoFeedsListScrollController,
    private val articleDelegate: ArticleItemDelegate,
    private val featuredArticleItemDelegate: FeaturedArticleItemDelegate,
    private val adsLayoutTypesSet: MutableSet<Int> = mutableSetOf<Int>(),
) : AdapterDelegate<List<DiscoFeedItem>>() {
    companion object {
        const val PAID_TEASER = "paid"
    }

    /**
     * Holds the teaser bound most recently; each bind overwrites it.
     */
    var lastItem: DiscoNativeAdTeaser? = null

    /**
     * Builds a view type from getAdsUniqueId over the linked element's id and the position, and
     * adds it to adsLayoutTypesSet, so isDelegateForType recognises only types this method has
     * already produced. A null list or a non-ad item falls through to the base view type.
     */
    override fun getViewType(items: List<DiscoFeedItem>?, position: Int): Int {
        return when (items?.get(position)) {
            is DiscoNativeAdTeaser -> {
                val id = (items[position] as DiscoNativeAdTeaser).linkedElement.id
                // each ad gets its own view type so its layout is not reused for another ad
                val viewType = id.getAdsUniqueId(position)
                adsLayoutTypesSet.add(viewType)
                viewType
            }
            else -> super.getViewType(items, position)
        }
    }

    override fun isDelegateForType(type: Int): Boolean {
        return adsLayoutTypesSet.contains(type) //TODO: Check if ads viewType is passed correctly
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoNativeAdTeaser
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as UnityNativeAdViewHolder

        // When the ad view has a recorded last call time, the bound teaser is a copy carrying that
        // time as its correlator. Otherwise the linked element is bound unchanged.
        val teaser = if(holder.unityNativeAdView.getLastAdsCallTime() != null) {
            (items[position] as DiscoNativeAdTeaser).linkedElement.copy(
                correlator = holder.unityNativeAdView.getLastAdsCallTime()
            )
        } else {
            (items[position] as DiscoNativeAdTeaser).linkedElement
        }

        // The bind is queued rather than run at once, and the holder's view type identifies the
        // job so onViewRecycled can cancel it.
        discoFeedsListScrollController.executeInIdle(
            viewId = holder.itemViewType,
            anchorPosition = position,
            runnable = { holder.onBind(teaser) }
        )

        items[position].let { it2 ->
            lastItem = items[position] as DiscoNativeAdTeaser
            // The ad-loaded callback in onCreateViewHolder reads this tag back to pick the cell
            // type.
            holder.itemView.setTag(R.id.viewType, it2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // lateinit lets the callback refer to the holder still being constructed; the callback
        // reads it only when an ad loads, after assignment.
        lateinit var adViewHolder: UnityNativeAdViewHolder
        adViewHolder = UnityNativeAdViewHolder(
            layoutId = R.layout.item_unity_native_ad,
            parent = parent,
            unityAdListener = unityAdListener,
            getNativeAdLayoutId = { _, _ -> null },
            adsStateManager = adsStateManager,
            adLoadedCallback = { ad, adView, clickCallback ->
                val model = ad?.toUIArticleTeaserModel()
                if (model != null) {
                    val cellType = (adViewHolder.itemView.getTag(R.id.viewType) as? DiscoNativeAdTeaser)
                        ?.linkedElement?.cellType

                    // A cellType of "big" uses the featured delegate. Any other value, including
                    // null when the tag is missing, uses the article delegate with the lead
                    // hidden.
                    val holder = when (cellType) {
                        "big" -> {
                            featuredArticleItemDelegate.onCreateViewHolder(adView) as BaseItemDelegate.FeedsViewHolder
                        }
                        else -> {
                            model.isLeadVisible = false
                            articleDelegate.onCreateViewHolder(adView) as BaseItemDelegate.FeedsViewHolder
                        }
                    }

                    // The inner cell is added to the ad container and then bound, and clicks on it
                    // are forwarded to the ad's click callback.
                    adView.addView(holder.itemView) //TODO: Move adView creation mechanism to header item holder
                    holder.bind(model)
                    holder.itemView.setOnClickListener {
                        clickCallback()
                    }
                }
            },
            nativeAdLoadingLayoutId = R.layout.item_native_ad_view_loading
        )
        return adViewHolder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? UnityNativeAdViewHolder)?.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? UnityNativeAdViewHolder)?.onDetach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any queued bind registered under this holder's view type.
        discoFeedsListScrollController.removeFromExecutionById(
            viewId = holder.itemViewType
        )
    }
}
