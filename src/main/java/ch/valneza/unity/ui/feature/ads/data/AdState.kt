/*
 * Models an ad slot's lifecycle; only Loading carries data, the requested AdType.
 */
package ch.valneza.unity.ui.feature.ads.data

sealed class AdState {
    object None : AdState()
    data class Loading(val adType: ch.valneza.unity.ui.feature.ads.data.AdType) : AdState()
    object Ready : AdState()
    object Failed : AdState()
}
