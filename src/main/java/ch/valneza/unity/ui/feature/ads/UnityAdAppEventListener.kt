/*
 * Optional callbacks for ad app events; each defaults to a no-op.
 */
package ch.valneza.unity.ui.feature.ads

interface UnityAdAppEventListener {
    fun setHref(url: String?) {}
    fun setAdTitleText(text: String?) {}
    fun closeAd() {}
    fun updateAdTitleVisibility() {}
}
