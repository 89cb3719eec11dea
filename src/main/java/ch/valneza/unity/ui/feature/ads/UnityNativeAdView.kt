/*
 * Loads a Google Mobile Ads custom-format native ad into this FrameLayout and renders it with a
 * layout picked by a caller-supplied function. loadAd checks the view model's loading flag and
 * correlator, clears any earlier ad, and can show a loading layout. It then starts an AdLoader
 * whose callbacks lead to onAdLoaded, onAdOpened or the failure listener. onAdLoaded inflates and
 * binds the ad, marks it loaded, and showAd reveals the container and records an impression. State
 * is shared with the injected UnityAdViewModel, which holds the loading, loaded, impression,
 * attached and last-correlator values.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import javax.inject.Inject
import timber.log.Timber

class UnityNativeAdView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {
  @Inject
  lateinit var adViewModel: UnityAdViewModel

  init {
    // Injection runs in init so that adViewModel and fbConfigValuesProvider are set before any
    // other method of this view can use them.
    inject(this)
  }

  /**
   * The container is this view itself, so the loading and ad layouts become its direct children.
   */
  private val adViewContainer: ViewGroup = this

  private var unityTemplateAd: UnityTemplateAd? = null
  private var customTemplateAd: NativeCustomFormatAd? = null

  var adTitle: TextView? = null
  var adSubTitle: TextView? = null
  var adKickword: TextView? = null
  var adImage: ImageView? = null

  @Inject
  lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider
  var adListener: UnityNativeAdListener? = null
  /**
   * Set by destroy and checked in onAdLoaded, so an ad that arrives after destruction is destroyed
   * and never shown.
   */
  private var isDestroyed = false

  private fun addAdView(nativeAdLayoutId: Int) {
    // Inflating with this view as root attaches the layout, and the lookups below search inside
    // it; an id the layout lacks yields null, which the safe calls in updateUi tolerate.
    View.inflate(context, nativeAdLayoutId, this)

    adTitle = adViewContainer.findViewById(R.id.adTitle)
    adSubTitle = adViewContainer.findViewById(R.id.adSubTitle)
    adImage = adViewContainer.findViewById(R.id.adImage)
    adKickword = adViewContainer.findViewById(R.id.adKickword)
  }

  private fun addLoadingView(layoutId: Int) {
    View.inflate(context, layoutId, this)
  }

  /**
   * Null when the remote config or its nativeAd section is missing, and loadAd then reports a load
   * failure.
   */
  private fun getTemplateId(): String? = fbConfigValuesProvider.getAdConfig()?.nativeAd?.templateId

  private fun onAdLoaded(
    nativeCustomTemplateAd: NativeCustomFormatAd,
    cellType: String? = null,
    getNativeAdLayoutId: ((cellType: String?, ad: UnityTemplateAd?) -> (Int?)),
    allowPlaceholder: Boolean
  ) {

    // With a placeholder, the loading layout inflated in loadAd is still shown and must be cleared
    // before the ad layout is inflated, and the container hidden so showAd sees it become visible.
    if (allowPlaceholder) {
      if (adViewContainer.childCount > 0) {
        adViewContainer.removeAllViews()
      }
      adViewContainer.beGone()
    }

    if (isDestroyed) {
      nativeCustomTemplateAd.destroy()
      return
    }
    customTemplateAd = nativeCustomTemplateAd
    unityTemplateAd = adViewModel.getNativeAd(nativeCustomTemplateAd)

    // The layout depends on both the cell type and the mapped ad; if the function returns null, no
    // ad layout is inflated.
    getNativeAdLayoutId(cellType, unityTemplateAd)?.let { addAdView(it) }

    // The loaded flag must be set before showAd, which otherwise hides the container instead of
    // showing it.
    adViewModel.setAdLoaded()
    updateUi()
    adListener?.onAdLoaded(
      unityTemplateAd,
      parent = this,
      clickCallback = { customTemplateAd?.performClick("Container") }
    )
    showAd()
    registerOpenMeasurement()
  }

  private fun onAdOpened() {
    // Opens the ad's click-through URL and records in the view model that the ad was expanded.
    adViewContainer.openUrl(unityTemplateAd?.clickThroughUrl, false, true)
    adViewModel.isAdWasExpanded = true
  }

  private fun registerOpenMeasurement() {
    // Open Measurement errors are swallowed so that they cannot stop an ad that is already shown.
    try {
      customTemplateAd?.displayOpenMeasurement?.setView(adViewContainer)
      customTemplateAd?.displayOpenMeasurement?.start()
    } catch (ignore: Throwable) {
    }
  }

  private fun showAd() {
    if (adViewModel.isAdLoaded) {
      // The listener is notified and an impression attempted only when the container goes from
      // hidden to visible, which is why onAdLoaded hides it when a placeholder was showing.
      if (!adViewContainer.isVisible()) {
        adViewContainer.beVisible()
        adListener?.onDisplayAd()
        recordManualImpressionIfNeed()
      }
    } else {
      hideAd()
    }
  }

  private fun updateUi() {
    adTitle?.text = unityTemplateAd?.title?.fromHtml()

    adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
    adKickword?.setKickWord(unityTemplateAd?.kickwordText, unityTemplateAd?.kickwordColor)
    adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)
    adViewContainer.setOnClickListener {
      customTemplateAd?.performClick("Container")
    }
  }

  /**
   * The flag is set first so a load still in flight is discarded, then reset destroys the current
   * ad before the view leaves its parent.
   */
  override fun destroy() {
    isDestroyed = true
    Timber.d("UnityNativeAdView destroy")
    reset()
    adListener = null
    (parent as ViewGroup).removeView(this)
  }

  fun getLastAdsCallTime(): String? {
    return adViewModel.lastAdsCallTime
  }

  override fun closeAd() {
    super.closeAd()
  }

  fun hideAd() {
    if (adViewContainer.isVisible()) {
      adViewContainer.beGone()
    }
    adListener?.onHideAd()
  }

  /**
   * For example, with lastAdsCallTime "a" a call with correlator "a" returns false, as does any
   * call made while a load is running.
   */
  fun isCouldResetView(correlator: String? = null): Boolean =
    !adViewModel.isAdLoading &&
      adViewModel.lastAdsCallTime != correlator

  /**
   * @param unitId - this ID must be Native Ad Unit ID
   */
  fun loadAd(
    unitId: String?,
    cellType: String? = null,
    getNativeAdLayoutId: ((cellType: String?, ad: UnityTemplateAd?) -> (Int?)),
    correlator: String? = null,
    allowPlaceholder: Boolean = false,
    nativeAdLoadingLayoutId: Int = 0
  ) {
    // Calls made while a load is in progress are ignored rather than queued.
    if (adViewModel.isAdLoading) {
      return
    }

    // A repeated correlator sends no new request and only retries the impression, e.g. after the
    // view is attached again.
    if (adViewModel.lastAdsCallTime == correlator) {
      recordManualImpressionIfNeed()
      return
    }

    reset()

    // Without a placeholder the container stays hidden until an ad loads; with one it shows the
    // loading layout inflated below.
    if (!allowPlaceholder) {
      hideAd()
    }

    val templateId: String? = getTemplateId()
    if (unitId.isNullOrBlank() || templateId.isNullOrBlank()) {
      adListener?.onAdFailedToLoad()
      return
    }

    if (allowPlaceholder) {
      addLoadingView(nativeAdLoadingLayoutId)
      adViewContainer.beVisible()
    }

    // This sets up fullAdUnitId, which the AdLoader builder reads next.
    adViewModel.setAdParameters(unitId)

    val adLoader = AdLoader.Builder(context, adViewModel.fullAdUnitId)
      .forCustomFormatAd(
        templateId,
        { nativeCustomTemplateAd ->
          Timber.d("[ads] Native Ad loaded for : $unitId")
          onAdLoaded(nativeCustomTemplateAd, cellType, getNativeAdLayoutId, allowPlaceholder)
        },
        { _, _ -> onAdOpened() }
      )
      .withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
          Timber.d("[ads] failed for : $unitId")
          // Clearing the loading flag lets the next loadAd call go ahead after a failure.
          adViewModel.isAdLoading = false
          adListener?.onAdFailedToLoad()
          hideAd()
        }
      }
      )
      .withNativeAdOptions(NativeAdOptions.Builder().build())
      .build()

    // The flags are set before the request starts, so the loading guard applies at once and the
    // new ad can record its own impression.
    adViewModel.apply {
      this.lastAdsCallTime = correlator
      isAdLoading = true
      isImpressionsRecorded = false
    }.also {
      Timber.d("[ads] load Native Ad with ID: $unitId correlator = $correlator")
      adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }
  }

  override fun pause() {
    super.pause()
  }

  /**
   * An impression needs four things: no impression yet, an attached view, a present ad and a
   * loaded state; showAd and the repeated-correlator path both call this, and whichever meets them
   * first records it.
   */
  fun recordManualImpressionIfNeed() {
    if (!adViewModel.isImpressionsRecorded &&
      adViewModel.isAttached
    ) {
      customTemplateAd?.let { customTemplateAd ->
        if (adViewModel.isAdLoaded) {
          adViewModel.isImpressionsRecorded = true
          customTemplateAd.recordImpression()
        }
      }
    }
  }

  /**
   * Removes the inflated layouts, resets the view model's state and destroys the current native
   * ad.
   */
  fun reset() {
    if (adViewContainer.childCount > 0) {
      adViewContainer.removeAllViews()
    }
    unityTemplateAd = null
    adViewModel.reset()
    customTemplateAd?.destroy()
    customTemplateAd = null
  }

  override fun resume() {
    super.resume()
  }

  override fun setAdTitleText(text: String?) {
    adTitle?.text = text
  }

  /**
   * The attached state decides whether recordManualImpressionIfNeed may record an impression.
   */
  fun setAdViewAttachedState(value: Boolean) {
    adViewModel.isAttached = value
  }

  override fun setHref(href: String?) {
    super.setHref(href)
  }

  override fun updateAdTitleVisibility() {
    super.updateAdTitleVisibility()
  }
}
