/*
 * Gathers the ad settings into one object and nests the hybrid, native, bidding and
 * request-parameter configs under their JSON keys.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * As a LinkedHashMap, now keeps its entries in insertion order. categoryLevelOptimizationsConfig
 * has no SerializedName, so by default Gson reads it under its property name.
 */
data class AdConfig (
    @SerializedName("hybrid_ad")
    val hybridAd: HybridAdConfig? = null,
    @SerializedName("native_ad")
    val nativeAd: NativeAdConfig? = null,
    @SerializedName("CRASS_for_adfree_users")
    val isCrassForAdFreeUsers: Boolean? = null,
    @SerializedName("now")
    val now: LinkedHashMap<String, NowAdConfig>? = null,
    @SerializedName("preroll-ad_rule-value")
    val adRuleValue: String? = null,
    @SerializedName("ad_bidding")
    val adBidding: AdBiddingConfig? = null,
    val categoryLevelOptimizationsConfig: CategoryLevelOptimizationsConfig? = null,
    @SerializedName("ad_request_param")
    val adRequestParams: AdRequestParams? = null
)
