package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks

import androidx.recyclerview.widget.DiffUtil

/**
 * Bookmarks are the same row when they name the same article at the same time; the date headers
 * all share one article id, so the time tells them apart.
 */
val DISCO_DIFF_CALLBACK_BOOKMARK_ITEM = object : DiffUtil.ItemCallback<DiscoBookmarkItem>() {
    override fun areItemsTheSame(oldItem: DiscoBookmarkItem, newItem: DiscoBookmarkItem): Boolean =
        oldItem.bookmarkItem.articleId == newItem.bookmarkItem.articleId &&
                oldItem.bookmarkItem.createdAt == newItem.bookmarkItem.createdAt

    override fun areContentsTheSame(oldItem: DiscoBookmarkItem, newItem: DiscoBookmarkItem): Boolean =
        oldItem.bookmarkItem == newItem.bookmarkItem && oldItem.articleDetail == newItem.articleDetail
}
