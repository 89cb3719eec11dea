/*
 * Ad lifecycle callbacks with no-op defaults, so subclasses override only what they need.
 */
package ch.valneza.unity.ui.feature.ads

open class UnityAdListener  {
    open fun onAdLoaded() = Unit
    /**
     * The type is ignored; this forwards to the no-argument overload.
     */
    open fun onAdFailedToLoad(type: String = "dfp") = onAdFailedToLoad()
    open fun onAdFailedToLoad() = Unit
    open fun onAdOpened() = Unit
    open fun onAdClose() = Unit
    open fun onDisplayAd() = Unit
    open fun onMute(mute: Boolean) = Unit
    open fun onAdFinished() = Unit
    open fun onHideAd() = Unit
}
