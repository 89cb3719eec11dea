package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.feature.ads.domain.AdTimerViewModel
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.AbstractMap
import javax.inject.Inject
import timber.log.Timber

/**
 * One ad slot that is filled either by a native custom-format ad or by a DFP banner, whichever the
 * ad server returns for the unit. The layout for each comes from the caller: the native layout by
 * board id, cell type and template, the banner layout by cell type.
 */
class UnityHybridAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    @Inject
    lateinit var adTrackingViewModel: UnityAdTrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbConfig: UnityFBConfigValuesProvider

    init {
        inject(this)
    }

    private val adSizeModel: AdSizesViewModel by context.getComponentActivity()!!.viewModels {
        viewModelFactory
    }

    private val adTimerViewModel = AdTimerViewModel()
    private val timerObserver = Observer<String> { forwardAdTimerText(this, it) }

    var adListener: UnityHybridAdViewListener? = null

    private var adManagerAdView: AdManagerAdView? = null
    private var customFormatAd: NativeCustomFormatAd? = null
    private var templateAd: UnityTemplateAd? = null
    private var binding: UnityAdViewBinding? = null

    /**
     * The holder's form of [loadAd]: board id as unit id, banner layout lookup as adLoader.
     */
    fun loadAd(
        adBoardId: String?,
        cellType: String?,
        correlator: String?,
        adLoader: (cellType: String) -> Int,
        getLayoutFunction: (adBoardId: String, cellType: String, customTemplateAd: UnityTemplateAd) -> Int,
        hideAdHeader: Boolean,
        adLoadingViewLayout: Int = 0
    ) = loadAd(
        dfpAdUnitId = adBoardId,
        cellType = cellType,
        getDfpBannerAdLayoutId = adLoader,
        getNativeAdLayoutId = getLayoutFunction,
        correlator = correlator,
        forceHideDfpAdHeader = hideAdHeader,
        adLoadingViewLayout = adLoadingViewLayout
    )

    fun loadAd(
        dfpAdUnitId: String?,
        cellType: String?,
        getDfpBannerAdLayoutId: (cellType: String) -> Int,
        getNativeAdLayoutId: (adBoardId: String, cellType: String, customTemplateAd: UnityTemplateAd) -> Int,
        correlator: String? = null,
        forceHideDfpAdHeader: Boolean = false,
        adLoadingViewLayout: Int = 0
    ) {
        // A request in flight is not replaced.
        if (adViewModel.isAdLoading) return
        // The same unit and correlator are already shown: only the impression is retried.
        if (adViewModel.isAdLoaded && adViewModel.isSameAdId(dfpAdUnitId) && adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }
        reset()
        if (dfpAdUnitId.isNullOrBlank()) {
            hideAd()
            adListener?.onAdFailedToLoad(TYPE)
            return
        }
        if (adLoadingViewLayout != 0) {
            View.inflate(context, adLoadingViewLayout, this)
            beVisible()
        } else {
            beGone()
        }
        adViewModel.setAdParameters(dfpAdUnitId)
        val fullAdUnitId = adViewModel.fullAdUnitId
        val builder = AdLoader.Builder(context, fullAdUnitId)

        val templateId = fbConfig.getAdConfig()?.nativeAd?.templateId
        if (!templateId.isNullOrBlank()) {
            builder.forCustomFormatAd(
                templateId,
                CustomFormatLoadListener(
                    this, dfpAdUnitId, templateId,
                    AbstractMap.SimpleEntry(dfpAdUnitId, cellType ?: ""),
                    CLICK_ASSET, getNativeAdLayoutId, forceHideDfpAdHeader
                ),
                { ad, assetName -> onCustomFormatAdClicked(ad, assetName) }
            )
        }
        val adSizes = adSizeModel.getValidAdSizes(
            fullAdUnitId,
            context.getScreenWidthDP(),
            context.isTablet,
            !context.isLandscapeOrientation
        )
        if (adSizes.isNotEmpty()) {
            builder.forAdManagerAdView(
                AdManagerLoadListener(this, dfpAdUnitId, cellType ?: "", getDfpBannerAdLayoutId, forceHideDfpAdHeader),
                *adSizes.toTypedArray()
            )
        }
        if (templateId.isNullOrBlank() && adSizes.isEmpty()) {
            hideAd()
            adListener?.onAdFailedToLoad(TYPE)
            return
        }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("[ads] hybrid ad failed for $dfpAdUnitId: $error")
                adViewModel.isAdLoading = false
                hideAd()
                adListener?.onAdFailedToLoad(TYPE)
            }

            override fun onAdOpened() {
                adViewModel.isAdWasExpanded = true
                adListener?.onAdOpened()
            }

            override fun onAdClosed() {
                adListener?.onAdClose()
            }
        }).build()

        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        adViewModel.isImpressionsRecorded = false
        adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

    /**
     * A click on a native ad is handled here, as in [UnityNativeAdView]: its link opens in the
     * app's web view.
     */
    private fun onCustomFormatAdClicked(ad: NativeCustomFormatAd, assetName: String) {
        openUrl(templateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
        adListener?.onAdOpened()
    }

    private fun onNativeAdLoaded(
        adUnitId: String,
        formatId: String,
        cellType: String,
        clickAssetName: String,
        getNativeAdLayoutId: (String, String, UnityTemplateAd) -> Int,
        ad: NativeCustomFormatAd
    ) {
        // An answer to an earlier request (the slot was reset or reused meanwhile) is dropped.
        if (!adViewModel.isAdLoading || !adViewModel.isSameAdId(adUnitId)) {
            ad.destroy()
            return
        }
        Timber.d("[ads] hybrid native ad ($formatId) loaded for $adUnitId")
        val unityTemplateAd = adViewModel.getNativeAd(ad, cellType)
        customFormatAd = ad
        templateAd = unityTemplateAd
        removeAllViews()
        View.inflate(context, getNativeAdLayoutId(adUnitId, cellType, unityTemplateAd), this)
        val binding = UnityAdViewBinding.bind(this).also { this.binding = it }
        binding.adTitle?.text = unityTemplateAd.title?.fromHtml()
        binding.adSubTitle.setVisibilityAndText(unityTemplateAd.headerText)
        binding.adKickword.setKickWord(unityTemplateAd.kickwordText, unityTemplateAd.kickwordColor)
        binding.adImage?.loadImageWithPlaceholder(unityTemplateAd.imageUrl)
        binding.adLogo?.loadImageWithPlaceholder(unityTemplateAd.logoUrl)
        binding.adPrice1.setVisibilityAndText(unityTemplateAd.price1)
        binding.adPrice2.setVisibilityAndText(unityTemplateAd.price2)
        binding.adPrice3.setVisibilityAndText(unityTemplateAd.price3)
        binding.adPricePanel?.beVisibleIf(
            !(unityTemplateAd.price1.isNullOrEmpty() && unityTemplateAd.price2.isNullOrEmpty() && unityTemplateAd.price3.isNullOrEmpty())
        )
        // Deals with an end date count down to it.
        val hasTimer = !unityTemplateAd.enddate.isNullOrEmpty()
        binding.adCountDownText?.beVisibleIf(hasTimer)
        binding.adCountDownNumber?.beVisibleIf(hasTimer)
        if (hasTimer) {
            adTimerViewModel.elapsedTime.observeForever(timerObserver)
            adTimerViewModel.setDate(unityTemplateAd.startdate, unityTemplateAd.enddate)
        }
        val clickListener = OnClickListener { ad.performClick(clickAssetName) }
        setOnClickListener(clickListener)
        binding.adMoreInfoButton?.setOnClickListener(clickListener)

        adViewModel.setAdLoaded()
        adListener?.onAdLoaded(unityTemplateAd, this)
        showAd()
        try {
            ad.displayOpenMeasurement?.setView(this)
            ad.displayOpenMeasurement?.start()
        } catch (ignore: Throwable) {
        }
    }

    private fun onDfpBannerLoaded(
        adUnitId: String,
        cellType: String,
        getDfpBannerAdLayoutId: (String) -> Int,
        hideAdHeader: Boolean,
        adView: AdManagerAdView
    ) {
        if (!adViewModel.isAdLoading || !adViewModel.isSameAdId(adUnitId)) {
            adView.destroy()
            return
        }
        Timber.d("[ads] hybrid banner loaded for $adUnitId")
        adManagerAdView = adView
        removeAllViews()
        View.inflate(context, getDfpBannerAdLayoutId(cellType), this)
        val binding = UnityAdViewBinding.bind(this).also { this.binding = it }
        (binding.adViewContainer ?: this).addView(
            adView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        binding.adTitle?.beVisibleIf(!hideAdHeader && !binding.adTitle?.text.isNullOrEmpty())
        adViewModel.setAdLoaded()
        adListener?.onAdLoaded(null, this)
        showAd()
    }

    private fun showAd() {
        beVisible()
        adListener?.onDisplayAd()
        recordManualImpressionIfNeed()
    }

    private fun hideAd() {
        beGone()
        adListener?.onHideAd()
    }

    /**
     * A native ad's impression is recorded by hand, once per load, while the slot is attached;
     * its third-party pixel is fired with it. Banners record their own impressions.
     */
    fun recordManualImpressionIfNeed() {
        val ad = customFormatAd ?: return
        if (adViewModel.isAdLoaded && adViewModel.isAttached && !adViewModel.isImpressionsRecorded) {
            adViewModel.isImpressionsRecorded = true
            ad.recordImpression()
            adTrackingViewModel.trackImpression(templateAd?.thirdpartypixel)
        }
    }

    fun setAdViewAttachedState(isAttach: Boolean) {
        adViewModel.isAttached = isAttach
    }

    override fun pause() {
        adManagerAdView?.pause()
    }

    override fun resume() {
        adManagerAdView?.resume()
    }

    /**
     * Releases the loaded ad; the view itself stays usable for a later [loadAd].
     */
    override fun destroy() {
        reset()
    }

    private fun reset() {
        adTimerViewModel.cancelTimer()
        adTimerViewModel.elapsedTime.removeObserver(timerObserver)
        removeAllViews()
        setOnClickListener(null)
        isClickable = false
        binding = null
        adManagerAdView?.destroy()
        adManagerAdView = null
        customFormatAd?.destroy()
        customFormatAd = null
        templateAd = null
        adViewModel.reset()
    }

    companion object {
        private val TYPE = AdType.HybridDfpAd("").name
        private const val CLICK_ASSET = "Container"

        @JvmStatic
        fun forwardNativeAdLoaded(
            adView: UnityHybridAdView,
            adUnitId: String,
            formatId: String,
            entry: Map.Entry<*, *>,
            assetName: String,
            callback: Function3<*, *, *, *>,
            enabled: Boolean,
            ad: NativeCustomFormatAd
        ) {
            @Suppress("UNCHECKED_CAST")
            adView.onNativeAdLoaded(
                adUnitId, formatId, entry.value as String, assetName,
                callback as (String, String, UnityTemplateAd) -> Int, ad
            )
        }

        @JvmStatic
        fun forwardDfpBannerLoaded(
            adView: UnityHybridAdView,
            adUnitId: String,
            placement: String,
            callback: Function1<*, *>,
            forceReload: Boolean,
            adManagerAdView: AdManagerAdView
        ) {
            @Suppress("UNCHECKED_CAST")
            adView.onDfpBannerLoaded(adUnitId, placement, callback as (String) -> Int, forceReload, adManagerAdView)
        }

        @JvmStatic
        fun forwardAdTimerText(adView: UnityHybridAdView, text: String?) {
            adView.binding?.adCountDownNumber?.text = text
        }
    }
}
