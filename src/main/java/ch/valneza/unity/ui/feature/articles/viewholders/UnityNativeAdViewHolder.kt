/*
 * Binds native-ad teasers to a native ad view, passing on the layout chooser, placeholder flag and
 * loading layout given at construction. When the holder is built, the view gets an inner listener
 * and is registered with the state manager. onAttach and onDetach toggle its attached state, and
 * onAttach also asks for a manual impression. The listener relays events to the optional outer
 * listener and hands loaded template ads, with their click callback, to adLoadedCallback. It also
 * tags the view's contentDescription on failure, load and hide.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityNativeAdViewHolder(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (
        cellType: String?,
        customTemplateAd: UnityTemplateAd?
    ) -> Int?,
    adsStateManager: AdStateManager,
    private val adLoadedCallback:
    ((customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView, clickCallback: () -> Unit) -> Unit)? = null,
    private val allowPlaceholder: Boolean = false,
    @LayoutRes private val nativeAdLoadingLayoutId: Int = 0
) : BaseArticleTeaserHolder(parent.context, layoutId, parent) {

    var unityNativeAdView: UnityNativeAdView =
        itemView.findViewById(R.id.adViewContainer)

    /**
     * Runs after unityNativeAdView is found above. The listener is set before the view is handed
     * to the state manager.
     */
    init {
        unityNativeAdView.adListener = NativeAdListener()
        adsStateManager.addAdViewForStateTracking(unityNativeAdView)
    }

    /**
     * Sets the attached flag, then asks the view to record a manual impression if it needs one.
     * onDetach clears only the flag.
     */
    fun onAttach() {
        unityNativeAdView.setAdViewAttachedState(true)
        unityNativeAdView.recordManualImpressionIfNeed()
    }

    fun onDetach() {
        unityNativeAdView.setAdViewAttachedState(false)
    }

    override fun onBind(data: FeedItem?) {
        // Only NativeAdTeaser triggers a load. ArticleTeaser, other items and null are ignored,
        // and nothing is reset.
        when (data) {
            is NativeAdTeaser -> unityNativeAdView.loadAd(
                unitId = data.id,
                cellType = data.cellType,
                correlator = data.correlator,
                getNativeAdLayoutId = getNativeAdLayoutId,
                allowPlaceholder = allowPlaceholder,
                nativeAdLoadingLayoutId = nativeAdLoadingLayoutId
            )
            else -> {}
        }
    }

    inner class NativeAdListener : UnityNativeAdListener() {

        override fun onAdFailedToLoad() {
            this@UnityNativeAdViewHolder.unityAdListener?.onAdFailedToLoad()
            this@UnityNativeAdViewHolder.unityNativeAdView.contentDescription = "ad_failed"
        }

        override fun onAdLoaded(
            customTemplateAd: UnityTemplateAd?,
            parent: UnityNativeAdView,
            clickCallback: () -> Unit
        ) {
            // The outer listener is told first, then adLoadedCallback gets the template ad, view
            // and clickCallback. The description becomes ad_loaded only after both have run.
            onAdLoaded()
            adLoadedCallback?.invoke(customTemplateAd, parent, clickCallback)
            this@UnityNativeAdViewHolder.unityNativeAdView.contentDescription = "ad_loaded"
        }

        override fun onAdLoaded() {
            this@UnityNativeAdViewHolder.unityAdListener?.onAdLoaded()
        }

        /**
         * Display events only relay; unlike failure, load and hide, they leave contentDescription
         * unchanged.
         */
        override fun onDisplayAd() {
            this@UnityNativeAdViewHolder.unityAdListener?.onDisplayAd()
        }

        override fun onHideAd() {
            this@UnityNativeAdViewHolder.unityAdListener?.onHideAd()
            this@UnityNativeAdViewHolder.unityNativeAdView.contentDescription = "ad_hidden"
        }
    }
}
