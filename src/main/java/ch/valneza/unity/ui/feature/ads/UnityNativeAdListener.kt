/*
 * Native load callback that also receives a click callback; the default only calls the base
 * onAdLoaded.
 */
package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

open class UnityNativeAdListener : UnityAdListener() {

    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView, clickCallback: () -> Unit) {
        super.onAdLoaded()
    }
}
