/*
 * Binds an article teaser to a waterfall ad container by handing it the layout lookups, the header
 * flag and an ordered queue of ad requests keyed by the teaser. Binding is skipped when the
 * teaser's correlator matches the one from the previous bind. Attach and detach forward state to
 * the view, and the view's ad events reach the optional listener through an inner adapter.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.annotation.RequiresPermission

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityWaterfallAdViewHolder(
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (String, String, UnityTemplateAd) -> Int,
    private val getDfpBannerAdLayoutId: (String) -> Int,
    private val hideDfpAdHeader: Boolean,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((UnityTemplateAd?, UnityHybridAdView) -> Unit)? = null,
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

    private var adView: UnityWaterfallAdView = itemView.findViewById(R.id.waterfallAdContainer)
    /**
     * Holds the correlator of the last teaser that reached the ad request. It starts null, so a
     * first teaser whose correlator is also null is skipped by the check in onBind.
     */
    var lastAdsCallTime: String? = null

    init {
        adView.adListener = NativeAdListener()
        // Registration happens once, at construction, so a holder reused for many teasers
        // registers its view only once.
        adsStateManager.addAdViewForStateTracking(adView)
    }

    fun onAttach() {
       adView.setAdViewAttachedState(isAttach = true)
       adView.recordManualImpressionIfNeed()
    }

    fun onDetach() {
        adView.setAdViewAttachedState(isAttach = false)
    }

    @RequiresPermission(android.Manifest.permission.INTERNET)
    override fun onBind(item: FeedItem?) {
        if (item is ArticleTeaser) {
            val id = item.id ?: return
            // An equal correlator means this holder already issued this request, so the ad already
            // in the view stays.
            if (lastAdsCallTime == item.correlator) return
            lastAdsCallTime = item.correlator

            adView.getDfpBannerAdLayoutId = getDfpBannerAdLayoutId
            adView.getNativeAdLayoutId = getNativeAdLayoutId
            adView.forceHideDfpAdHeader = hideDfpAdHeader

            // Four requests in fixed order: a hybrid request, then two other ad types, all on the
            // teaser id, and finally a hybrid request on the feed value.
            adView.onBind(
                adQueue = listOf(
                    AdType.HybridDfpAd(dfpAdUnitId = id, cellType = item.cellType),
                    AdType.BbwAd(dfpAdUnitId = id),
                    AdType.MelsadexAd(dfpAdUnitId = id),
                    AdType.HybridDfpAd(dfpAdUnitId = item.feed.orEmpty(), cellType = item.cellType),
                ),
                correlator = item.correlator
            )
        }
    }

    /**
     * Forwards each view event to the optional listener. The two-argument load event reports
     * through the one-argument one first, then passes the ad and its view to adLoadedCallback.
     */
    inner class NativeAdListener : UnityHybridAdViewListener() {

        override fun onAdLoaded() {
            unityAdListener?.onAdLoaded()
        }

        override fun onAdFailedToLoad() {
            unityAdListener?.onAdFailedToLoad()
        }

        override fun onDisplayAd() {
            unityAdListener?.onDisplayAd()
        }

        override fun onHideAd() {
            unityAdListener?.onHideAd()
        }

        override fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {
            onAdLoaded()
            adLoadedCallback?.invoke(customTemplateAd, parent)
        }
    }

}
