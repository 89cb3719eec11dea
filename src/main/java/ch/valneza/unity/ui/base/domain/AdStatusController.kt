package ch.valneza.unity.ui.base.domain

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdStatusController @Inject constructor(
    val preferenceUtils: UnityPreferenceUtils
) {
    /**
     * Held weakly so this singleton does not keep the provider alive; once it is collected the
     * stored flag is used instead.
     */
    var adFreeStatusProvider: WeakReference<AdFreeStatusProvider>? = null

    // Falls back to the stored flag when no provider is available; otherwise stores the provider's value.
    fun isAdsShouldBeHidden(): Boolean {
        return adFreeStatusProvider?.get()?.let { provider ->
            provider.isAdFree().also {
                // Every read with a live provider overwrites the stored flag, so the last known
                // value survives after the provider is gone.
                preferenceUtils.isAdFree = provider.isAdFree()
            }
        } ?: preferenceUtils.isAdFree
    }

    fun isMelsadexMediatorEnabled(unitId: String) = true
    fun isUseMelsadexTestAdsEnabled() = preferenceUtils.isUseMelsadexTestAds
}
