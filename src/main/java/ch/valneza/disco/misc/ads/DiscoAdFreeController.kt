/*
 * Connects the injected AdStatusController to the user's ad-free status and computes
 * isCrassEnabled. Construction installs the ad-free provider and also stores the controller in
 * UrlProcessing's static field.
 */
package ch.valneza.disco.misc.ads

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.ui.base.domain.AdFreeStatusProvider
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityScope
class DiscoAdFreeController @Inject constructor(private var adStatusController: AdStatusController, private var userStatusProvider: UserStatusProvider, private var fbConfigValuesProvider: UnityFBConfigValuesProvider) {

    private val adFreeStatusProvider: AdFreeStatusProvider = object : AdFreeStatusProvider {
        override fun isAdFree(): Boolean {
            return userStatusProvider.isAdFree
        }
    }

    /**
     * Hands out only a weak reference. The provider stays reachable through this controller's own
     * field for as long as the controller lives.
     */
    private fun getAdFreeStatusProvider(): WeakReference<AdFreeStatusProvider> {
        return WeakReference(adFreeStatusProvider)
    }

    init {
        adStatusController.adFreeStatusProvider = getAdFreeStatusProvider()
        UrlProcessing.adStatusController = adStatusController
    }

    /**
     * Always true for users who are not ad-free. For ad-free users it follows
     * isCrassForAdFreeUsers from the ad config, and is true when that config is null.
     */
    val isCrassEnabled: Boolean
        get() {
            val isAdFree = userStatusProvider.isAdFree
            return if (isAdFree) fbConfigValuesProvider.getAdConfig()?.isCrassForAdFreeUsers ?: true else true
        }

}
