package ch.valneza.unity.ui.feature.ads

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresPermission
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject

/**
 * [UnityWaterfallAdView] is a custom view for displaying advertisements with a waterfall strategy.
 * It implements the [UnityBaseAdView] interface.
 *
 * @property context The context. Needed to access resources and systems.
 * @property attrs The attributes of the XML tag that is inflating the view.
 * @property defStyle The default style to apply to this view. If 0, no style will be applied.
 *
 * @property adState The current state of the ad. It has a private set method.
 * @property adTypeName The name of the current ad type.
 * @property adListener The listener notified about ad events.
 * @property adStatusController The controller for the ad status.
 *
 * @constructor Creates an instance of [UnityWaterfallAdView] with the given context, attribute set, and default style.
 *
 * @throws UninitializedPropertyAccessException if [getDfpBannerAdLayoutId] or [getNativeAdLayoutId] is not initialized.
 */
class UnityWaterfallAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val adStatusController: AdStatusController? = null,
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {
    /**The `adState` property represents the various stages of the ad lifecycle. It cannot be modified directly.*/
    var adState: AdState = AdState.None
        private set

    /**The name of the current ad type.*/
    var adTypeName = ""

    /**The listener notified about the ad events of this view*/
    var adListener: UnityAdListener? = null
    /**Provides the layout id used for a DFP banner ad*/
    lateinit var getDfpBannerAdLayoutId: (adPosition: String) -> Int
    lateinit var getNativeAdLayoutId: (adPosition: String, adTypeName: String, adTemplate: UnityTemplateAd) -> Int
    var forceHideDfpAdHeader = false
    private val adRequests = mutableListOf<AdType>()
    private val dfpAdView: UnityAdView
    private val bbwAdView: UnityBbwAdView
    private val melsadexAdView: UnityMelsadexAdView
    private val hybridAdView: UnityHybridAdView
    private var isAdsDisplayed = false
    private var isAdsLoadingStarted = false
    private var correlator: String? = null

    init {
        inject(this)
        val view = View.inflate(context, R.layout.item_unity_waterfall_ad, this)
        dfpAdView = view.findViewById<UnityAdView>(R.id.iuwaRectangleUnityAdView)
        bbwAdView = view.findViewById(R.id.iuwaBbwAdView)
        melsadexAdView = view.findViewById(R.id.iuwaMelsadexAdView)
        hybridAdView = view.findViewById(R.id.iuwaUnityHybridAdView)
        // One listener is shared by all child views; failures are told apart by the type string
        // compared with adTypeName.
        val listener = AdListener()
        dfpAdView.adListener = listener
        bbwAdView.adListener = listener
        melsadexAdView.adListener = listener
        hybridAdView.adListener = listener
    }
    /**
     * Load ads if it wasn't load before.
     */
    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadIfNotLoadedBefore() {
        // Guards against starting the waterfall twice from repeated scroll callbacks.
        if(isAdsLoadingStarted) return
        isAdsLoadingStarted = true
        loadNextAd()
    }

    /**This method is responsible for checking the ad's position on the screen and then loading the ad.
     * The ad's position (in dp) is read from the view's tag.
     * @param yScrollBottom The bottom y-coordinate of the visible scroll area.
     * */
    @RequiresPermission(Manifest.permission.INTERNET)
    fun checkAdsPositionAndLoad(yScrollBottom: Int) {
        // After loading has started, scrolling only refreshes visibility tracking and never starts
        // another load.
        if (isAdsLoadingStarted) {
            checkViewVisibility()
            return
        }

        // The tag holds the ad's position in dp as a string; without it, loading is never
        // triggered from scrolling. A non-numeric tag makes toInt() throw.
        val src = (getTag(R.id.positionOnWebView) as String?) ?: return

        // Loads once the ad's top edge is above the visible bottom, e.g. a position of 500 dp at
        // density 2 gives 1000 px, so it loads when yScrollBottom exceeds 1000.
        if (context.convertDpToPixels(src.toInt()) < yScrollBottom) {
            loadIfNotLoadedBefore()
        }
    }
    /**
     * method is resposible for checking the visibility of the view on the screen. It updates
     * bbwAdView's depending on the status of adType and adState
     */
    fun checkViewVisibility() {
        // Only the BBW view needs visibility updates, and only after its ad is ready.
        if (adState == AdState.Ready && adTypeName == "bbw") {
            bbwAdView.checkViewVisibility()
        }
    }
    /**
     * method is responsible for loading the next ad. It checks the availability
     * and activation of ads, and then loads the ad of the selected type
     * */
    @RequiresPermission(Manifest.permission.INTERNET)
    private fun loadNextAd() {
        // The hide check runs before every attempt, including fallbacks, so ads can be suppressed
        // midway through the waterfall.
        if (adStatusController?.isAdsShouldBeHidden() == true) {
            adListener?.onHideAd()
            return
        }
        // An exhausted queue, including an empty one from onBind, resets the state and reports a
        // single failure to the outer listener.
        if (adRequests.isEmpty()) {
            adState = AdState.None
            adListener?.onAdFailedToLoad()
            return
        }
        // Entries are consumed in order, and each type is tried at most once per bind.
        val adType: AdType = adRequests.removeAt(0)
        adState = AdState.Loading(adType)
        adTypeName = adType.name
        // Cleared per attempt so that a close from the new ad is judged by its own display status.
        isAdsDisplayed = false
        when (adType) {
            is AdType.HybridDfpAd -> hybridAdView.loadAd(
                dfpAdUnitId = adType.dfpAdUnitId,
                cellType = adType.cellType,
                getDfpBannerAdLayoutId = this.getDfpBannerAdLayoutId,
                getNativeAdLayoutId = this.getNativeAdLayoutId,
                correlator = correlator,
                forceHideDfpAdHeader = forceHideDfpAdHeader
            )
            is AdType.BbwAd -> {
                if (adStatusController?.isUseMelsadexTestAdsEnabled() == true) {
                    // Routes the skip through the shared listener so it reaches
                    // onAdFailedToLoad("bbw"); because adTypeName is "bbw" at this point, the
                    // waterfall advances to the next queued ad instead of loading a BBW ad.
                    dfpAdView.adListener?.onAdFailedToLoad("bbw")
                } else {
                    bbwAdView.loadAd(adType.dfpAdUnitId, adType.stayVisible)
                }
            }
            is AdType.MelsadexAd -> melsadexAdView.loadAd(adType.dfpAdUnitId, adType.shareUrl)
            is AdType.DfpAd -> {
                // A missing controller counts as mediator-enabled, so without a controller only
                // adType.useMelsadexMediator decides.
                val isMelsadexMediatorEnabled = adType.useMelsadexMediator && (adStatusController?.isMelsadexMediatorEnabled(adType.dfpAdUnitId) ?: true)
                if (adStatusController?.isUseMelsadexTestAdsEnabled() == true && !isMelsadexMediatorEnabled) {
                    // Same skip path as for BBW: with test ads enabled and no mediator, the DFP
                    // slot is skipped by reporting a "dfp" failure, which matches adTypeName and
                    // moves on to the next entry.
                    dfpAdView.adListener?.onAdFailedToLoad("dfp")
                } else {
                    dfpAdView.loadAd(
                        unitId = adType.dfpAdUnitId,
                        story = adType.story,
                        contentUrl = adType.shareUrl,
                        correlator = correlator,
                        useMelsadexMediator = isMelsadexMediatorEnabled
                    )
                }
            }
        }
    }
    /**
     * Method is responsible for binding a list of AdType to the current view.
     * It initializes the ad request queue and starts the process of loading ads.
     *
     * @param adQueue The queue of ad types to be loaded.
     * @param isWithLoad A flag indicating whether to start loading the ads immediately.
     * @param correlator (optional) A correlator passed on to the ad requests.
     * */
    @RequiresPermission(Manifest.permission.INTERNET)
    fun onBind(
        adQueue: List<AdType>,
        isWithLoad: Boolean = true,
        correlator: String? = null
    ) {
        // Rebinding while a request is in flight is ignored, so the queue and correlator are never
        // replaced under a pending load.
        if (adState is AdState.Loading) return
        this.correlator = correlator
        adRequests.clear()
        adRequests.addAll(adQueue)
        if(isWithLoad) {
            // Clearing the flag lets a rebind start a fresh waterfall even if an earlier bind
            // already started loading.
            isAdsLoadingStarted = false
            loadIfNotLoadedBefore()
        }
    }
    /**
     * Method is responsible for destroying ads in the application.
     * It resets the ad views, removes the listener and removes itself from the parent view.
     * */
    override fun destroy() {
        reset()
        // Cleared before detaching so the outer listener gets no further events. destroy() expects
        // a ViewGroup parent.
        adListener = null
        (parent as ViewGroup).removeView(this)
    }
    /**
     * Method is responsible for pausing ads in the application.
     * It pauses the display of ads in various ad views such as dfpAdView, hybridAdView, and bbwAdView.
     * */
    override fun pause() {
        dfpAdView.pause()
        hybridAdView.pause()
        bbwAdView.pause()
    }
    /**
     * Records a manual impression if needed.
     * This is done by calling the `recordManualImpressionIfNeed` method on the `hybridAdView`
     * */
    fun recordManualImpressionIfNeed() {
        hybridAdView.recordManualImpressionIfNeed()
    }
    /**
     * Method is responsible for resetting all ads in the application.
     * It resets and destroys the dfpAdView, destroys the hybridAdView, resets the bbwAdView and melsadexAdView,
     * and removes all existing views.
     * */
    fun reset() {
        dfpAdView.reset()
        dfpAdView.destroy()
        hybridAdView.destroy()
        bbwAdView.reset()
        melsadexAdView.reset()
        // Removing the child views means a reset instance no longer shows the inflated ad layout.
        removeAllViews()
    }
    /**
     * Method is responsible for resuming ads in the application.
     * It resumes the display of ads in various ad views such as dfpAdView, hybridAdView, and bbwAdView.
     * */
    override fun resume() {
        dfpAdView.resume()
        hybridAdView.resume()
        bbwAdView.resume()
    }
    fun setAdViewAttachedState(isAttach: Boolean) {
        hybridAdView.setAdViewAttachedState(isAttach)
    }

    /**Whether the current ad has been displayed*/
    fun isDisplayed(): Boolean = isAdsDisplayed

    inner class AdListener : UnityHybridAdViewListener() {
        /**Loads the next ad when a DFP ad was closed before being displayed*/
        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdClose() {
            // A DFP ad closed after it was displayed ends the waterfall; closing before display is
            // treated like a failure and tries the next ad.
            if (adTypeName == "dfp" && !isAdsDisplayed) loadNextAd()
        }

        @RequiresPermission(Manifest.permission.INTERNET)
        override fun onAdFailedToLoad(type: String) {
            // Only a failure from the ad type currently being loaded advances the queue; a late
            // failure from an earlier type is ignored so it cannot skip the ad now loading.
            if (adTypeName == type) loadNextAd()
        }

        override fun onAdLoaded() {
            // Marks the end of the waterfall; onBind is accepted again once the state is no longer
            // Loading.
            adState = AdState.Ready
            adListener?.onAdLoaded()
            checkViewVisibility()
        }

        override fun onDisplayAd() {
            isAdsDisplayed = true
            adListener?.onDisplayAd()
        }

        override fun onHideAd() {
            adListener?.onHideAd()
        }
    }
}
