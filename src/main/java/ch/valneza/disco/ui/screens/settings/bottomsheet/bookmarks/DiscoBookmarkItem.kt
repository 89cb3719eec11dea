/*
 * Pairs a stored bookmark with the article teaser model that is shown for it.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks

import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

class DiscoBookmarkItem(val bookmarkItem: BookmarkItem, val articleDetail: UIArticleTeaserModel)
