package ch.valneza.unity.ui.base.config

/**
 * Preroll video settings: the ad tag defaults to null and the skip offset to 5.
 */
data class UnityPrerollAdsConfig(
    val videoAdTag: String? = null,
    val prerollSkipOffset: Int = 5,
)
