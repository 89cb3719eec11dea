/*
 * Handles a tap on a feed item's bookmark icon. Only article teasers with a linked element act:
 * the toggle is tracked, the remote bookmark is set to the opposite state, and a confirmation is
 * shown. Any other item, or a null linked element, does nothing.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType

class BookmarkIconClickAction(
    private val article: DiscoFeedItem,
    private val viewModel: FeedsViewModel
) : () -> Unit {
    override fun invoke() {
        val uiModel = article as? UIArticleTeaserModel

        uiModel?.linkedElement?.let { linkedElement ->
            viewModel.firebaseEventsTracker.trackBookmark(
                !uiModel.isBookmarked,
                BookmarkTrackType.TEASER,
                null,
                null,
                linkedElement,
                null
            )

            // Read from the same unchanged flag as the tracking call above, so both see the same
            // target state, e.g. false becomes true.
            val newBookMarkValue = !uiModel.isBookmarked

            viewModel.remoteBookmarksManager.setBookmark(
                linkedElement,
                newBookMarkValue
            )

            viewModel.bookmarkConfirmationProvider.showConfirmation(newBookMarkValue) {
                viewModel.remoteBookmarksManager.setBookmark(linkedElement, true)
            }
        }
    }
}
