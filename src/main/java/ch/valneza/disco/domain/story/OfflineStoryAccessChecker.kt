package ch.valneza.disco.domain.story

import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.ui.connectivity.NetworkUtils

import javax.inject.Inject

class OfflineStoryAccessChecker @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val dialogHelper: DialogHelper,
    private val userStatusProvider: UserStatusProvider,
) {
    /**
     * Not possible to read story in next cases:
     *  - article has premium paywall
     *  - no have network
     *  - no have inApp
     *  - web subscriber is not detected
     */
    fun isPossibleToReadStory(isPremium: Boolean): Boolean {
        // All four conditions must hold to block reading: a premium story, no network, no in-app
        // access and no web subscription. Any one access path lets the story open.
        if (isPremium && !networkUtils.isNetworkAvailable() && !userStatusProvider.isHaveInAppAccess
            && !userStatusProvider.isUserWebSubscriber) {
            // The dialog is shown as a side effect before returning false, so callers should not
            // show their own.
            dialogHelper.showNotPossibleToReadInOfflineDialog()
            return false
        }

        return true
    }
}
