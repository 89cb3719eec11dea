package ch.valneza.unity.ui.base.config

/**
 * Pairs the layout id used for bbw ads with their enable switch.
 */
data class UnityBbwAdsConfig(
    val bbwAdLayoutId: Int,
    val isBbwEnabled: Boolean,
)
