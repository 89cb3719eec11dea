package ch.valneza.unity.sdk.model.data.firebase

/**
 * This data structure holds the configuration needed to load Ads on category level.
 *
 *@property isEnabled is used to determine if the category level optimizations are enabled
 *@property minScrollSpeedToAdsLoad denotes the minimum scroll speed to load Ads
 *@property adsLoadingArea hold information about the screen area and excluded areas
 */
data class CategoryLevelOptimizationsConfig(
    val isEnabled: Boolean? = false,
    val minScrollSpeedToAdsLoad: Int = 0,
    val adsLoadingArea: AdsLoadingArea? = null
)
