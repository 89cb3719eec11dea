/*
 * Hosts a Google Ad Manager banner inside an inflated layout and drives its load, display and
 * teardown. Construction injects dependencies, inflates the layout chosen by UnityTargetConfig and
 * looks up the title, the outer container and the ad container. loadAd decides whether to make a
 * request, builds a fresh AdManagerAdView with sizes from AdSizesViewModel, and sends the request
 * at once or after a per-unit delay. DfpAdListener then attaches that view and calls showAd, or
 * hides the ad if loading fails. Load state lives on UnityAdViewModel and is shared by the view
 * and the listener, and callers must call destroy to cancel pending requests and release the ad
 * view.
 */
package ch.valneza.unity.ui.feature.ads

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresPermission
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each visible state change is reported through adListener when one is set.
 */
@Suppress("unused")
class UnityAdView : NonSwipableLayout, UnityBaseAdView {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	/**
	 * The delegate's receiver is evaluated during construction, so the !! throws if
	 * getComponentActivity returns null. The factory lambda runs only on first access, after
	 * inject has filled viewModelFactory.
	 */
	private val adSizeModel: AdSizesViewModel by context.getComponentActivity()!!.viewModels {
		viewModelFactory
	}
	@Inject lateinit var unityTargetConfig: UnityTargetConfig
	@Inject lateinit var unityAdsManager: UnityAdsManager
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject lateinit var dispatchers: AppDispatchers
	@Inject lateinit var adStatusController: AdStatusController

	/**
	 * Holds the loading, loaded, closed and expanded flags, which both this view and DfpAdListener
	 * read and write.
	 */
	@Inject lateinit var adViewModel: UnityAdViewModel
	/**
	 * The view of the latest request. It is not a child of adViewContainer until onAdLoaded
	 * attaches it, whereas the adView getter returns the attached one.
	 */
	private var adManagerAdView: AdManagerAdView? = null
	lateinit var adViewContainer: ViewGroup
	var adTitle: TextView? = null
	var adContainer: View? = null
	/**
	 * Set from loadAd. While it is true, updateAdTitleVisibility keeps the title gone.
	 */
	private var hideAdHeader: Boolean = false

	/**
	 * Lazy because dispatchers is only injected in init, after non-lazy property initializers have
	 * run.
	 */
	private val coroutineMainScope: CoroutineScope by lazy { CoroutineScope(dispatchers.main) }
	private var adRequestJob: Job? = null
	private var melsadexListener: MelsadexUnityAdapterListener? = null

	var adListener: UnityAdListener? = null

	@Suppress("DEPRECATION")
	private fun findViews() {
		adViewContainer = findViewById(R.id.adViewContainer)
		adTitle = findViewById(R.id.adTitle)
		adContainer = findViewById(R.id.adContainer)
		// The DISCO tenant enables swiping; other tenants leave isSwipeEnabled as the base layout
		// sets it.
		if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
			isSwipeEnabled = true
		}
	}

	init {
		// Injection comes first because the layout id and the tenant check read unityTargetConfig,
		// and findViews needs the inflated children.
		inject(this)
		View.inflate(context, unityTargetConfig.adsParameters.dfp.dfpAdLayoutId, this)
		findViews()
	}

	override fun setAdTitleText(text: String?) {
		adTitle?.text = text
	}

	override fun updateAdTitleVisibility() {
		// For example, with title text set, the header not hidden and the container GONE, the
		// title stays gone; showAd calls this again once the container becomes visible.
		adTitle?.beVisibleIf(!hideAdHeader && !TextUtils.isEmpty(adTitle?.text) && adViewContainer.visibility == VISIBLE)
	}

	@Suppress("MemberVisibilityCanBePrivate")
	override fun pause() {
		// Acts on the attached ad view, which can differ from adManagerAdView while a newer
		// request is pending.
		adView?.pause()
	}

	@Suppress("MemberVisibilityCanBePrivate")
	override fun resume() {
		adView?.resume()
		// Clears the flag that onAdOpened sets, so it only reflects an expansion since the last
		// resume.
		adViewModel.isAdWasExpanded = false
	}

	@Suppress("MemberVisibilityCanBePrivate")
	override fun destroy() {
		Timber.d("destroy")
		// Cancels a delayed prebid request before it fires. The view model is reset only when a
		// request view existed.
		adRequestJob?.cancel()
		adRequestJob = null
		adManagerAdView?.let {
			it.destroy()
			adManagerAdView = null
			adViewModel.reset()
		}
		adListener = null
		melsadexListener?.detach()
		melsadexListener = null
	}

	fun isAdLoading(): Boolean{
		return adViewModel.isAdLoading
	}

	fun reset() {
		// The attached ad view is destroyed before removal so a removed banner does not keep
		// running.
		if (adViewContainer.childCount > 0) {
			adView?.destroy()
			adViewContainer.removeAllViews()
		}
	}

	val adView: AdManagerAdView?
		get() {
			// Returns the first AdManagerAdView child, or null if there is none; onAdLoaded keeps
			// at most one attached.
			if (adViewContainer.childCount > 0) {
				var i = 0
				val l = adViewContainer.childCount
				while (i < l) {
					if (adViewContainer.getChildAt(i) is AdManagerAdView) {
						return adViewContainer.getChildAt(i) as AdManagerAdView
					}
					i++
				}
			}
			return null
		}

	override fun setHref(url: String?) {
		openUrl(url, false, true)
	}
	fun showAd(){
		// Once closeAd has set isAdClosed, this branch is skipped and the ad is hidden, even when
		// a later load succeeds.
		if (adViewModel.isAdLoaded && !adViewModel.isAdClosed) {
			if (adContainer?.visibility != VISIBLE) {
				adContainer?.visibility = VISIBLE
			}
			// onDisplayAd and the title update happen only on the change from hidden to visible,
			// so repeated showAd calls report the display once.
			if (adViewContainer.visibility != VISIBLE) {
				adViewContainer.visibility = VISIBLE
				updateAdTitleVisibility()
				adListener?.onDisplayAd()
			}
		}else{
			hideAd()
		}
	}

	/**
	 * onHideAd is called every time, even when nothing was visible.
	 */
	fun hideAd() {
		if (adViewContainer.isVisible()) {
			adViewContainer.visibility = GONE
		}
		if (adTitle?.isVisible() == true) {
			adTitle?.visibility = GONE
		}
		if (adContainer?.isVisible() == true) {
			adContainer?.visibility = GONE
		}
		adListener?.onHideAd()
	}

	@Suppress("MemberVisibilityCanBePrivate")
	override fun closeAd() {
		adViewModel.isAdClosed = true
		adListener?.onAdClose()
		hideAd()
	}

	@RequiresPermission(Manifest.permission.INTERNET)
	fun loadAd(
		unitId: String?,
		story: UnityArticle? = null,
		contentUrl: String? = null,
		forceHideAdHeader: Boolean = false,
		correlator: String? = null,
		useMelsadexMediator: Boolean = false
	): UnityAdView {
		// When ads should be hidden, nothing else runs, so the header flag, the margins and any
		// current ad are left as they are.
		if (adStatusController.isAdsShouldBeHidden()) {
			// do nothing if ads should be hidden
			adListener?.onHideAd()
			return this
		}

		Timber.d("[ads] load ads with ID $unitId correlator = $correlator MelsadexMediator = $useMelsadexMediator")
		hideAdHeader = forceHideAdHeader
		story?.let {
			if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
				(adContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
					topMargin = 0
					adContainer?.layoutParams = this
				}
			}
		}
		// Example: for PROMETHEUS with unitId "top-inside-sticky" and forceHideAdHeader false,
		// hideAdHeader ends up true and both container margins become zero; later calls do not
		// restore these margins.
		if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && unitId?.contains("inside-sticky") == true) {
			hideAdHeader = true
		}
		if (hideAdHeader && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
			(adViewContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
				topMargin = 0
				bottomMargin = 0
				adViewContainer.layoutParams = this
			}
		}
		// The header and margin updates above still apply on this early return, but the shown ad
		// is neither hidden nor reloaded.
		if (adViewModel.isAdLoaded && adViewModel.isSameAdId(unitId)) {
			// do nothing as ad is already loaded for this adId
			return this
		}
		// The old banner stays hidden until onAdLoaded shows the new one; a blank unitId leaves it
		// hidden.
		hideAd()
		if (unitId.isNullOrBlank()) {
			// don't load dfp ads in case unitId is empty
			return this
		} else {
			adViewModel.setAdParameters(unitId)
			// fullAdUnitId is read after setAdParameters has stored the new unit, and the last
			// argument is true in portrait. If no size fits, no request is made and the previous
			// request view is kept.
			val adSizes = adSizeModel.getValidAdSizes(
				adViewModel.fullAdUnitId,
				context.getScreenWidthDP(),
				context.isTablet,
				!context.isLandscapeOrientation
			)
			if (adSizes.isNotEmpty()) {
				// The previous request's view and Melsadex listener are released before a new one
				// replaces them, so their callbacks no longer reach this view.
				adRequestJob?.cancel()
				adManagerAdView?.destroy()
				melsadexListener?.detach()
				val adManagerAdView = AdManagerAdView(context)
				// Cleared again by onAdFailedToLoad or onAdLoaded.
				adViewModel.isAdLoading = true
				adManagerAdView.setAdSizes(*adSizes.toTypedArray())
				adManagerAdView.adUnitId = adViewModel.fullAdUnitId
				// The listeners hold only weak references, so a pending request does not keep this
				// view alive, and callbacks that arrive after the view is collected are ignored.
				adManagerAdView.adListener = DfpAdListener(WeakReference(this))
				adManagerAdView.appEventListener = DfpAppEventListener(WeakReference(this))

				// Its key is passed into the ad request and is null when the mediator is not used.
				melsadexListener = if(useMelsadexMediator) MelsadexUnityAdapterListener(unitId, WeakReference(this)) else null
				if (adViewModel.unityTargetConfig.adsParameters.useAdPrebid) {
					// With prebid, the request waits for the per-unit delay from UnityAdsManager
					// on the main scope; a later loadAd call or destroy() cancels this
					// pending coroutine.
					adRequestJob = coroutineMainScope.launch {
						val adRequestDelay = unityAdsManager.getAdRequestDelay(unitId)
						Timber.d("[ads] UnityAdView loading $unitId with delay $adRequestDelay")
						delay(adRequestDelay)
						adManagerAdView.loadAd(adViewModel.getAdRequest(story, contentUrl, correlator, melsadexListener?.key))
					}
				} else {
					adManagerAdView.loadAd(adViewModel.getAdRequest(story, contentUrl, correlator, melsadexListener?.key))
				}
				// onAdLoaded reads this field to find which view to attach.
				this.adManagerAdView = adManagerAdView
			}
		}
		// Returns this so calls can be chained.
		return this
	}

	/**
	 * A nested rather than inner class, so the only link back to the view is the weak reference.
	 */
	class DfpAdListener constructor(private val unityAdView: WeakReference<UnityAdView>) :
		AdListener() {

		override fun onAdFailedToLoad(loadAdError: LoadAdError) {
			unityAdView.get()?.let { adView ->
				Timber.d("[ads] onAdFailedToLoad for ID=${adView.adViewModel.fullAdUnitId}, error: $loadAdError")
				adView.adViewModel.isAdLoading = false
				// Reports the failure with source "dfp", then hides the ad.
				adView.adListener?.onAdFailedToLoad("dfp")

				adView.hideAd()
			}
		}

		override fun onAdLoaded() {
			try {
				unityAdView.get()?.let { adView ->
					Timber.d("[ads] onAdLoaded for ID=${adView.adViewModel.fullAdUnitId}")
					adView.adViewModel.isAdLoading = false
					// This return leaves onAdLoaded itself because let is inline. Loading is
					// already cleared, but isAdLoaded stays unchanged when destroy has dropped the
					// request view.
					val adManagerAdView = adView.adManagerAdView ?: return
					adView.adViewModel.isAdLoaded = true
					// reset() destroys and removes whatever ad view is currently a child of the
					// container before the new one is added, so at most one AdManagerAdView is
					// ever attached and adView finds the fresh one. A refresh of an attached view
					// keeps it in place.
					if (adManagerAdView.parent !== adView.adViewContainer) {
						adView.reset()
						adView.adViewContainer.addView(
							adManagerAdView,
							FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
						)
					}
					// Triggers a new layout pass so the container, whose child is wrap-content in
					// height, measures the loaded ad size. The owner gets onAdLoaded before showAd
					// can fire onDisplayAd.
					adView.adViewContainer.requestLayout()
					adView.adListener?.onAdLoaded()
					adView.showAd()
				}
			} catch (throwable: Throwable) {
				// Any exception from attaching or showing is printed rather than thrown back into
				// the ads SDK callback.
				throwable.printStackTrace()
			}
		}

		override fun onAdOpened() {
			unityAdView.get()?.let { adView ->
				adView.adViewModel.isAdWasExpanded = true
				adView.adListener?.onAdOpened()
			}
		}
		/**
		 * Closing an opened ad changes no state here.
		 */
		override fun onAdClosed() {
		}
	}
}
