/*
 * Connects an AdMob native mediation load to the Melsadex SDK. loadNativeAd stores AdMob's
 * callback, context and options, reads the placement id and requests an ad with this object as the
 * SDK listener. A received ad is wrapped in a MelsadexNativeAdMapper. On mapping success the
 * mapper goes to AdMob, and the returned callback is kept for click and impression reports. SDK
 * and mapping failures become AdErrors through MelsadexAdMobErrorMapper. loadNativeAd must run
 * first, because the later callbacks read the lateinit fields it sets.
 */
package tv.melsadex.adapter.admob.nativead

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import tv.melsadex.adapter.admob.MelsadexAdMobErrorMapper
import tv.melsadex.adapter.admob.MelsadexContextAdapter
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.NativeAdListener
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.mediation.MelsadexAdapterListener

/**
 * Adapter between Melsadex's native ad classes
 * and AdMob's NativeAd mediation
 */
open class MelsadexNativeAdapter : MelsadexContextAdapter(), NativeAdListener,
    MelsadexNativeAdMapper.NativeAdMapperListener {

    private var trackerView: AdOpportunityTrackerView? = null
    private var nativeAd: NativeAd? = null
    private var mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>? = null
    /**
     * Null until onMappingSuccess runs; clicks and impressions reported before then are dropped by
     * the safe calls.
     */
    private var nativeAdListener: MediationNativeAdCallback? = null
    private lateinit var context: Context
    private lateinit var nativeAdOptions: NativeAdOptions
    private var publisherListener: MelsadexAdapterListener? = null

    /**
     * Keeps the tracker view and forwards it to the publisher listener when one was found during
     * loadNativeAd.
     */
    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        this.trackerView = trackerView
        publisherListener?.adOpportunityTrackerView(trackerView)
    }

    override fun loadNativeAd(
        mediationConfiguration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        // Stored before any request because onAdReceived reads context and nativeAdOptions, and
        // every later success or failure reports through this callback.
        mediationAdLoadCallback = callback
        context = mediationConfiguration.context
        nativeAdOptions = mediationConfiguration.nativeAdOptions
        val pid = try {
            // The server parameter must be a decimal integer string, for example "1234" gives
            // 1234. A missing value (via !!) or text such as "abc" throws, reports AdError code 1
            // and returns before any SDK call.
            mediationConfiguration.serverParameters.getString("parameter")!!.toInt()
        } catch (e: Exception) {
            val adError = AdError(1, "PID is null. aborted.", "MelsadexNativeAdapter")
            callback.onFailure(adError)
            return
        }

        val mediationSettings =
            MelsadexMediationSettings.fromBundle(mediationConfiguration.mediationExtras)
        addingContextInfos(mediationSettings)
        publisherListener =
            setupPublisherListenerIfAvailable(mediationSettings.adRequestSettings.listenerKey)

        MelsadexSDK.createNativePlacement(
            context,
            pid,
            mediationSettings.adPlacementSettings
        )
            .requestAd(mediationSettings.adRequestSettings, this)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        nativeAdListener?.reportAdClicked()
    }

    override fun onAdError(code: Int, description: String) {
        mediationAdLoadCallback?.onFailure(
            AdError(
                MelsadexAdMobErrorMapper.map(description),
                description,
                "MelsadexNativeAdapter"
            )
        )
    }

    override fun onAdImpression() {
        super.onAdImpression()
        nativeAdListener?.reportAdImpression()
    }

    override fun onAdReceived(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        // The mapper is not stored here. It reports back through onMappingSuccess or
        // onMappingFailed, either from its own constructor or later on the main thread after
        // loading the icon.
        MelsadexNativeAdMapper(
            context,
            nativeAd,
            nativeAdOptions,
            this
        )
    }

    override fun onFailToReceiveAd(failReason: String) {
        mediationAdLoadCallback?.onFailure(
            AdError(
                MelsadexAdMobErrorMapper.map(failReason),
                failReason,
                "MelsadexNativeAdapter"
            )
        )
    }

    override fun onMappingFailed(message: String?) {
        // A null message is replaced by "Mapping failed", so the error-code lookup and the
        // description both get text.
        if (message != null) {
            mediationAdLoadCallback?.onFailure(
                AdError(
                    MelsadexAdMobErrorMapper.map(message),
                    message,
                    "MelsadexNativeAdapter"
                )
            )
        }
        else {
            mediationAdLoadCallback?.onFailure(
                AdError(
                    MelsadexAdMobErrorMapper.map("Mapping failed"),
                    "Mapping failed",
                    "MelsadexNativeAdapter"
                )
            )
        }
    }

    override fun onMappingSuccess(adMapper: MelsadexNativeAdMapper) {
        // AdMob returns the callback used to report clicks and impressions for this ad.
        nativeAdListener = mediationAdLoadCallback?.onSuccess(adMapper)
    }

    companion object {
        const val TAG = "MelsadexNativeAdapter"
    }
}
