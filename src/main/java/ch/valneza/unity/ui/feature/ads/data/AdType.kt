package ch.valneza.unity.ui.feature.ads.data

import ch.valneza.unity.sdk.model.data.UnityArticle

/**
 * The name passed to each subtype matches a companion constant, so name can be compared against
 * HYBRID, DFP, BBW or MELSADEX.
 */
sealed class AdType(val name: String) {
    data class HybridDfpAd(val dfpAdUnitId: String, val cellType: String? = null) :
            AdType("hybrid")

    data class DfpAd(val dfpAdUnitId: String,
                     val story: UnityArticle? = null,
                     val shareUrl: String? = null,
                     val useMelsadexMediator: Boolean = false) :
            AdType("dfp")

    data class BbwAd(val dfpAdUnitId: String, val stayVisible: Boolean? = null) :
            AdType("bbw")

    data class MelsadexAd(val dfpAdUnitId: String, val shareUrl: String? = null) :
            AdType("melsadex")

    /**
     * These constants repeat the literal names given to the subtypes; changing one without the
     * other breaks comparisons on name.
     */
    companion object {
        const val HYBRID = "hybrid"
        const val BBW = "bbw"
        const val MELSADEX  = "melsadex"
        const val DFP = "dfp"
    }
}
