/*
 * Load callback that also receives the mapped template ad and its hybrid view; by default it only
 * calls the base onAdLoaded.
 */
package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

open class UnityHybridAdViewListener : UnityAdListener() {

    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {
        super.onAdLoaded()
    }
}
