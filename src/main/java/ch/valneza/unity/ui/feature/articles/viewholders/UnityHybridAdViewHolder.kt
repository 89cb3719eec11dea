/*
 * Binds native-ad or article teasers to a hybrid ad view, passing on the layout functions, header
 * flag and loading layout given at construction. When the holder is built, the view gets an inner
 * listener and is registered with the state manager. onAttach and onDetach toggle the view's
 * attached state, and onAttach also asks for a manual impression. The inner listener only relays
 * events to the optional outer listener, and on a template load also to adLoadedCallback.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityHybridAdViewHolder(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (
        adBoardId: String,
        cellType: String,
        customTemplateAd: UnityTemplateAd
    ) -> Int,
    private val getDfpBannerAdLayoutId: (cellType: String) -> Int,
    private val hideDfpAdHeader: Boolean,
    adsStateManager: AdStateManager,
    private val adLoadedCallback:
    ((customTemplateAd: UnityTemplateAd?, parent: ch.valneza.unity.ui.feature.ads.UnityHybridAdView) -> Unit)? = null,
    @LayoutRes private val nativeAdLoadingLayoutId: Int = 0
) : BaseArticleTeaserHolder(parent.context, layoutId, parent) {

    /**
     * Looked up once per holder, so every rebind reuses the same view.
     */
    private var adView: UnityHybridAdView = itemView.findViewById(R.id.hybridAdContainer)

    init {
        adView.adListener = NativeAdListener()
        adsStateManager.addAdViewForStateTracking(adView)
    }

    private fun fixAdUnitId(adUnitId: String?): String? {
        return adUnitId
    }

    /**
     * Flags the view as attached, then lets it record a manual impression if it needs one.
     * onDetach only clears the flag and records nothing.
     */
    fun onAttach() {
        adView.setAdViewAttachedState(true)
        adView.recordManualImpressionIfNeed()
    }

    fun onDetach() {
        adView.setAdViewAttachedState(false)
    }

    override fun onBind(data: FeedItem?) {
        // Both teaser types pass id, cellType and correlator through identical loadAd calls, with
        // getDfpBannerAdLayoutId as adLoader and getNativeAdLayoutId as getLayoutFunction. Any
        // other item, or null, loads nothing, and the view is not reset here.
        when (data) {
            is NativeAdTeaser -> adView.loadAd(
                adBoardId = fixAdUnitId(data.id),
                cellType = data.cellType,
                correlator = data.correlator,
                adLoader = getDfpBannerAdLayoutId,
                getLayoutFunction = getNativeAdLayoutId,
                hideAdHeader = hideDfpAdHeader,
                adLoadingViewLayout = nativeAdLoadingLayoutId
            )

            is ArticleTeaser -> adView.loadAd(
                adBoardId = fixAdUnitId(data.id),
                cellType = data.cellType,
                correlator = data.correlator,
                adLoader = getDfpBannerAdLayoutId,
                getLayoutFunction = getNativeAdLayoutId,
                hideAdHeader = hideDfpAdHeader,
                adLoadingViewLayout = nativeAdLoadingLayoutId
            )

            else -> {}
        }
    }

    /**
     * Relays the hybrid view's events to the optional outer listener without changing visibility
     * or contentDescription.
     */
    inner class NativeAdListener : UnityHybridAdViewListener() {

        override fun onAdFailedToLoad() {
            this@UnityHybridAdViewHolder.unityAdListener?.onAdFailedToLoad()
        }

        override fun onAdLoaded(
            customTemplateAd: UnityTemplateAd?,
            parent: ch.valneza.unity.ui.feature.ads.UnityHybridAdView
        ) {
            // The no-argument onAdLoaded runs first, so the outer listener hears of the load
            // before adLoadedCallback receives the template ad and view.
            onAdLoaded()
            adLoadedCallback?.invoke(customTemplateAd, parent)
        }

        override fun onAdLoaded() {
            this@UnityHybridAdViewHolder.unityAdListener?.onAdLoaded()
        }

        override fun onDisplayAd() {
            this@UnityHybridAdViewHolder.unityAdListener?.onDisplayAd()
        }

        override fun onHideAd() {
            this@UnityHybridAdViewHolder.unityAdListener?.onHideAd()
        }


    }
}
