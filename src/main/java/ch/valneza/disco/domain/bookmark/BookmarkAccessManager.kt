/*
 * Gates bookmarking. The success callback runs only when the user may use bookmarks. Otherwise the
 * user sees a login prompt when the network is available, or an offline notice when it is not.
 */
package ch.valneza.disco.domain.bookmark

import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject

@ActivityScope
class BookmarkAccessManager @Inject constructor(
    private val navigatorController: TopNavigatorController,
    private val userStatusProvider: UserStatusProvider,
    private val networkUtils: NetworkUtils
) {

    /**
     * Any one of logged in, in-app subscriber or web subscriber grants access.
     */
    private fun canAccessBookmarks() = userStatusProvider.run {
        isUserLoggedIn || isInAppSubscription || isUserWebSubscriber
    }

    fun tryToBookmarkArticle(successCallback: () -> Unit) {
        if (canAccessBookmarks()) {
            successCallback()
        } else if (networkUtils.isNetworkAvailable) {
            navigatorController.openRequireLoginBookmark()
        } else {
            navigatorController.displayOfflineModePrompt()
        }
    }
}
