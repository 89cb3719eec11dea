/*
 * Shows a Melsadex in-read ad inside a FrameLayout and reports each outcome to an assigned
 * UnityAdListener. loadAd checks that Melsadex is enabled, then initAdViewAndPlay maps the ad unit
 * id to a placement id through the activity-scoped AdConfigViewModel, inflates the configured
 * layout once and requests an ad with melsadexListener as callback. On receipt the listener adds
 * the ad into adViewContainer and shows the containers; close, failure and error all go through
 * hideAdView, which resets and collapses the view. adListener must be set before loadAd, since the
 * load, failure and close paths call it.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject
import timber.log.Timber
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdPlacementSettings
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.AdRequestSettings
import tv.melsadex.sdk.InReadAdListener
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.renderer.InReadAdView

class UnityMelsadexAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily from the hosting ComponentActivity, so the view model is shared with that
     * activity; the !! throws if the context has no such activity, and first access needs
     * viewModelFactory already injected.
     */
    private val adConfigViewModel: AdConfigViewModel by context.getComponentActivity()!!.viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    init {
        // Runs before any property is read; adConfigViewModel and the Melsadex calls depend on the
        // injected factory and configs.
        inject(this)
    }

    /**
     * Stays null until the layout is inflated; initAdViewAndPlay uses that null as its
     * inflate-once check.
     */
    private var adViewContainer: ViewGroup? = null

    /**
     * The ad last delivered by onAdReceived; reset cleans and drops it.
     */
    private var melsadexAdView: InReadAdView? = null
    private var adContainer: ViewGroup? = null


    private var adTitle: TextView? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * set it before loadAd.
     */
    lateinit var adListener: UnityAdListener

    private val melsadexListener = object : InReadAdListener {
        override fun onAdReceived(inReadAdView: InReadAdView, adRatio: AdRatio) {
            melsadexAdView = inReadAdView
            // Full width with wrap-content height lets the ad size its own height inside the
            // container.
            adViewContainer?.addView(
                inReadAdView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            adViewContainer?.beVisible()
            adContainer?.beVisible()
            visibility = VISIBLE

            adListener.onAdLoaded()
            adListener.onDisplayAd()
        }

        override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
            adViewContainer?.addView(trackerView)
        }

        override fun onAdClosed() {
            Timber.d("[melsadex] onAdClosed")
            // Posted to the view's queue, so reset and hide run after this callback returns
            // instead of inside the SDK call.
            post {
                hideAdView()
            }
        }

        override fun onAdClicked() {
        }

        override fun onAdImpression() {
        }

        override fun onAdRatioUpdate(adRatio: AdRatio) {
            Timber.d("[melsadex] onAdRatioUpdate $adRatio")
        }

        override fun onFailToReceiveAd(failReason: String) {
            melsadexAdFailed()
        }

        override fun onAdError(code: Int, description: String) {
            melsadexAdFailed()
        }
    }

    /**
     * Clears the ad first, then sets GONE so the view takes no layout space, then tells the
     * listener.
     */
    private fun hideAdView() {
        reset()
        visibility = View.GONE
        adListener.onHideAd()
    }

    private fun addCustomParametersToAdsRequest(builder: AdRequestSettings.Builder) {
        // Each remote extra is passed as-is; a missing config, params object or map adds nothing.
        unityFBConfigValuesProvider.getAdConfig()?.adRequestParams?.melsadexParamsMap?.forEach { entry ->
            builder.addExtra(entry.key, entry.value)
        }
    }

    private fun initAdViewAndPlay(adUnitId: String?, shareUrl: String?) {
        val melsadexPlacementId = adConfigViewModel.getMelsadexPlacementId(adUnitId)

        // An absent or empty placement id ends as a failure, so the listener still hears that no
        // Melsadex ad will show.
        if (melsadexPlacementId.isNullOrEmpty()) {
            melsadexAdFailed()
            return
        }

        try {
            // Drops an earlier ad and tracker view so a repeated load does not stack them.
            adViewContainer?.removeAllViews()

            if (adViewContainer == null) {
                // With this view as root and attach on, the call returns this view, so the lookups
                // below search the freshly inflated tree.
                val inflatedAdContainer = View.inflate(
                    context,
                    unityTargetConfig.adsParameters.melsadex.melsadexAdLayoutId,
                    this
                )

                adViewContainer =
                    inflatedAdContainer.findViewById<ViewGroup?>(R.id.adViewContainer)
                adContainer = inflatedAdContainer.findViewById(R.id.adContainer)

                adTitle = findViewById(R.id.adTitle)
                // The title shows only when the layout gives it text.
                adTitle?.apply {
                    beVisibleIf(!TextUtils.isEmpty(text))
                }
            }
            val placementSettingsBuilder = AdPlacementSettings.Builder()
            if (preferenceUtils.isUseMelsadexTestAds) {
                placementSettingsBuilder.enableDebug()
            }
            val placementSettings = placementSettingsBuilder.build()
            val placement = MelsadexSDK.createInReadPlacement(
                context,
                melsadexPlacementId.toInt(), placementSettings
            )
            val requestSettings =
                AdRequestSettings.Builder().pageSlotUrl(shareUrl ?: "").apply {
                    addCustomParametersToAdsRequest(this)
                }.build()
            placement.requestAd(requestSettings, melsadexListener)
        } catch (e: Throwable) {
            melsadexAdFailed()
        }
    }

    /**
     * Hides before reporting, so the listener sees the view already gone; the reported source is
     * always "melsadex".
     */
    private fun melsadexAdFailed() {
        hideAdView()
        adListener.onAdFailedToLoad("melsadex")
    }

    fun loadAd(dfpAdUnitId: String?, shareUrl: String?) {
        // With Melsadex disabled the view hides and reports failure at once, without a request.
        if (!unityTargetConfig.adsParameters.melsadex.isMelsadexEnabled) {
            melsadexAdFailed()
            return
        }

        initAdViewAndPlay(dfpAdUnitId, shareUrl)
    }

    /**
     * Null fields before the first load make each step a no-op; hideAdView calls this before
     * collapsing the view.
     */
    fun reset() {
        adViewContainer?.removeAllViews()
        melsadexAdView?.clean()
        melsadexAdView = null
    }
}
