/*
 * Binds a feed teaser to a rectangle ad view and shows or hides the surrounding card when the ad
 * reports display or hide. When the holder is built, the ad view gets an inner listener and is
 * registered with the state manager. onBind then loads an ad only when the teaser's transformTime
 * differs from the one last loaded. The listener forwards each event to the optional outer
 * listener and tags the view's contentDescription with the ad's state.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdView

open class AdViewHolder(
    context: Context,
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    adsStateManager: AdStateManager,
    val hideAdHeader: Boolean = false
) : BaseArticleTeaserHolder(context, layoutId, parent) {

    var unityAdView: UnityAdView = itemView.findViewById(R.id.araiRectangleUnityAdView)
    var araiAdContainerCardView: ViewGroup =
        itemView.findViewById(R.id.araiAdContainerCardView)

    /**
     * transformTime of the teaser whose ad was last requested. It is null until the first load and
     * is compared on every bind to decide whether to reload.
     */
    var lastAdsCallTime: Long? = null

    /**
     * Runs after the property initializers above, so both views are already found here. The
     * listener is attached before the view is handed to the state manager.
     */
    init {
        unityAdView.adListener = DfpAdListener()
        adsStateManager.addAdViewForStateTracking(unityAdView)
    }

    /**
     * Returns true only when the stored time equals transformTime. Otherwise it clears the view
     * and its view model, hides the ad and returns false. For example, stored 100 and bound 100
     * gives true, while bound 200 or stored null resets and gives false.
     */
    fun checkTransformTimeForResetContent(transformTime: Long): Boolean {

        if (lastAdsCallTime == null || lastAdsCallTime != transformTime) {

            unityAdView.reset()
            unityAdView.adViewModel.reset()
            unityAdView.hideAd()
            return false
        }
        return true
    }

    @SuppressLint("MissingPermission")
    override fun onBind(
        data: FeedItem?,
    ) {
        super.onBind(data)

        if (data is ArticleTeaser) {

            val transformTime = data.transformTime
            // A matching time keeps the current ad and skips loadAd. The time is stored only after
            // a reset, so each new value leads to exactly one load.
            if (checkTransformTimeForResetContent(transformTime)) return

            lastAdsCallTime = transformTime
            unityAdView.loadAd(
                unitId = data.id,
                forceHideAdHeader = hideAdHeader,
                correlator = data.correlator
            )
        }
    }

    inner class DfpAdListener : UnityAdListener() {

        override fun onAdOpened() {
            this@AdViewHolder.unityAdListener?.onAdOpened()
        }

        /**
         * Forwards the failure and marks the view ad_failed, but leaves the container card's
         * visibility as it was.
         */
        override fun onAdFailedToLoad() {
            super.onAdFailedToLoad()
            this@AdViewHolder.unityAdListener?.onAdFailedToLoad()
            this@AdViewHolder.unityAdView.contentDescription = "ad_failed"
        }

        override fun onDisplayAd() {
            // Shows the card before the outer listener is notified; onHideAd mirrors this by
            // hiding it first.
            araiAdContainerCardView.beVisibleIf(true)
            this@AdViewHolder.unityAdListener?.onDisplayAd()
            this@AdViewHolder.unityAdView.contentDescription = "ad_loaded"
        }

        override fun onHideAd() {
            araiAdContainerCardView.beVisibleIf(false)
            this@AdViewHolder.unityAdListener?.onHideAd()
            this@AdViewHolder.unityAdView.contentDescription = "ad_hidden"
        }
    }
}
