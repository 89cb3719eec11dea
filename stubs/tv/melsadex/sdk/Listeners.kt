/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

import tv.melsadex.sdk.renderer.InReadAdView

interface InReadAdListener {
    fun onAdReceived(inReadAdView: InReadAdView, adRatio: AdRatio)
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)
    fun onAdClosed()
    fun onAdClicked()
    fun onAdImpression()
    fun onAdRatioUpdate(adRatio: AdRatio)
    fun onFailToReceiveAd(failReason: String)
    fun onAdError(code: Int, description: String)
}

interface NativeAdListener {
    fun onAdReceived(nativeAd: NativeAd)
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)
    fun onAdClicked() {}
    fun onAdImpression() {}
    fun onFailToReceiveAd(failReason: String)
    fun onAdError(code: Int, description: String)
}
