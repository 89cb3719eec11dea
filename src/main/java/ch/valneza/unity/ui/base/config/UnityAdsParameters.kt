/*
 * Holds the dfp, bbw, melsadex and preroll ad settings in one value; only those four are required,
 * and the remaining flags default to false.
 */
package ch.valneza.unity.ui.base.config

import ch.valneza.unitysdk.config.AdUnitPrefixProvider

data class UnityAdsParameters(
    val dfp: UnityDfpAdsConfig,
    val bbw: UnityBbwAdsConfig,
    val melsadex: UnityMelsadexConfig,
    val preroll: UnityPrerollAdsConfig,
    val useChecklistAds: Boolean = false,
    val isFirebaseAdUnitConfig: Boolean = false,
    val useAdPrebid: Boolean = false,
    val adUnitPrefixProvider: AdUnitPrefixProvider? = null,
)
