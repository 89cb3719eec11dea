package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.ViewModel
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.data.BbwAdConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

/**
 * Looks up the per-unit BBW and Melsadex settings in the ad config that [UnityAdsManager] loads.
 */
class AdConfigViewModel @Inject constructor(
    private val adManager: UnityAdsManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val agpAdsManager: UnityAdsManager
) : ViewModel() {

    private fun findConfig(adUnitId: String?) =
        adManager.adsConfigModel.firstOrNull { it.adUnit == adUnitId }

    /**
     * Null when the unit has no entry in the ad config.
     */
    fun getBbwAdConfig(adUnitId: String?): BbwAdConfig? =
        findConfig(adUnitId)?.let { BbwAdConfig(it.bbwHost, it.bbwAdUnit) }

    /**
     * With Melsadex test ads switched on in the hidden settings, the placement id entered there
     * wins; otherwise the unit's configured id, else the target's default placement.
     */
    fun getMelsadexPlacementId(adUnitId: String?): String? {
        if (preferenceUtils.isUseMelsadexTestAds && preferenceUtils.melsadexPlacementId.isNotEmpty()) {
            return preferenceUtils.melsadexPlacementId
        }
        return findConfig(adUnitId)?.melsadexPlacementId
            ?: unityTargetConfig.adsParameters.melsadex.defaultMelsadexPlacementId
    }
}
