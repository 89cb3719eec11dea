/*
 * Shows a snackbar on the activity's root view after a bookmark toggle. For an added bookmark, its
 * action opens the bookmarks bottom sheet. For a removed bookmark, its action calls
 * cancelCallback, which the caller can use to undo the removal.
 */
package ch.valneza.disco.domain.bookmark

import android.app.Activity
import ch.valneza.disco.misc.ui.widgets.BookmarkSnackBar
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
class BookmarkConfirmationProvider @Inject constructor(
    private val activity: Activity,
    private val navigatorController: TopNavigatorController
) {

    fun showConfirmation(isBookmarked: Boolean, cancelCallback: () -> Unit) {
        if (isBookmarked) {
            BookmarkSnackBar.showBookmarkAddedSnackBar(activity.window.decorView) {
                navigatorController.openBottomSheetBookmarksScreen(true)
            }.show()
        } else {
            BookmarkSnackBar.showBookmarkRemovedSnackBar(activity.window.decorView) {
                cancelCallback()
            }.show()
        }
    }
}
