package ch.valneza.unity.ui.feature.ads

import java.lang.ref.WeakReference

import timber.log.Timber

import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.mediation.MelsadexHelper

/**
 * Holds the ad view only weakly, so a listener kept by MelsadexHelper does not keep a destroyed view
 * alive; every callback becomes a no-op once the view is collected.
 */
class MelsadexUnityAdapterListener(
    private val unitId: String,
    private val adView: WeakReference<UnityAdView>
) : MelsadexAdapterListener {

    var key: Int? = null

    init {
        MelsadexHelper.initialize()
        // The key returned here is what detach() needs; without it the listener stays attached.
        key = MelsadexHelper.attachListener(this)
    }

    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        Timber.d("[ads] UnityAdView adOpportunityTrackerView $unitId")
        adView.get()?.adViewContainer?.addView(trackerView)
    }

    fun detach() {
        key?.let {
            MelsadexHelper.detachListener(it)
            // Cleared so a second detach() call does nothing instead of detaching the key again.
            key = null
        }
    }

    override fun onRatioUpdated(adRatio: AdRatio) {
        Timber.d("[ads] UnityAdView onRatioUpdated $unitId with ratio $adRatio")
        adView.get()?.adView?.let {
            val layoutParams = it.layoutParams
            // Height follows the ad's ratio at the current measured width, so before layout a
            // width of 0 yields whatever calculateHeight gives for 0.
            layoutParams.height = adRatio.calculateHeight(it.measuredWidth)
            it.layoutParams = layoutParams
        }
    }
}
