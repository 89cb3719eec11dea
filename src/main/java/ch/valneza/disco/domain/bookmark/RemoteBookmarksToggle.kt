package ch.valneza.disco.domain.bookmark

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager

/**
 * Flips the bookmark of a feed's article teaser; the confirmation's action bookmarks it again, so
 * a removal can be undone. Other feed items have nothing to bookmark.
 */
fun RemoteBookmarksManager.toggleBookmark(
    article: DiscoFeedItem,
    bookmarkConfirmationProvider: BookmarkConfirmationProvider
) {
    val teaser = article as? UIArticleTeaserModel ?: return
    val element = teaser.linkedElement ?: return
    val newBookmarkValue = !teaser.isBookmarked
    bookmarkConfirmationProvider.showConfirmation(newBookmarkValue) {
        setBookmark(element, true)
    }
    setBookmark(element, newBookmarkValue)
}
