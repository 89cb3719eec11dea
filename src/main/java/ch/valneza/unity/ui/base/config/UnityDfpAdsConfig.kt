package ch.valneza.unity.ui.base.config

/**
 * Holds the layout id, ad-sizes URL and base ad unit for dfp ads.
 */
data class UnityDfpAdsConfig(
    val dfpAdLayoutId: Int,
    val adSizesUrl: String,
    val baseAdUnit: String,
)
