/*
 * Receives read-state updates for the one article it reports interest in.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain

interface BookmarksAdditionalStatusProviderInterface {

    fun onArticleReadStateChange(isRead:Boolean)

    fun interestingArticleId(): String?
}
