/*
 * Chooses where bookmark and reading-history taps lead, based on the login and subscription flags
 * from UserStatusProvider. Network state is only checked for bookmarks, as a fallback. Each tap
 * ends in one TopNavigatorController call.
 */
package ch.valneza.disco.ui.navigation.deeplinks

import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject

class PaywallCategoriesNavigationHandler @Inject constructor(
  val topNavigatorController: TopNavigatorController,
  private val userStatusProvider: UserStatusProvider,
  private val networkUtils: NetworkUtils
) {

  private fun isBookmarksEnabled(): Boolean =
    userStatusProvider.isUserLoggedIn || userStatusProvider.isInAppSubscription || userStatusProvider.isUserWebSubscriber

  /**
   * A trial period alone keeps history open, even for a user who is not logged in; an in-app
   * subscription does not count here, unlike for bookmarks.
   */
  private fun isReadingHistoryDisabled(): Boolean =
    !userStatusProvider.isUserWebSubscriber && !userStatusProvider.isUserHasTrialPeriod

  fun handleBookmarkClick() {
    when {
      isBookmarksEnabled() -> topNavigatorController.openBottomSheetBookmarksScreen()
      // Reached only when bookmarks are not enabled: an online user is asked to log in, otherwise
      // the offline sheet opens.
      networkUtils.isNetworkAvailable -> topNavigatorController.openRequireLoginBookmark()
      else -> topNavigatorController.openBottomSheetOfflineScreen()
    }
  }

  fun handleReadingHistoryClick() {
    when {
      isReadingHistoryDisabled() -> topNavigatorController.openRequireLoginReadHistory(
        userStatusProvider.isUserLoggedIn
      )
      else -> topNavigatorController.openBottomSheetReadingHistoryScreen()
    }
  }
}
