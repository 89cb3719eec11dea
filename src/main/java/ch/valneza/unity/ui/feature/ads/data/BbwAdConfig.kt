/*
 * Holds a BBW host and ad unit; either may be null.
 */
package ch.valneza.unity.ui.feature.ads.data

data class BbwAdConfig(
        val bbwHost: String?,
        val bbwAdUnit: String?


)
