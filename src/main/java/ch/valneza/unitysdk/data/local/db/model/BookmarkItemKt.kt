@file:JvmName("BookmarkItemKt")

package ch.valneza.unitysdk.data.local.db.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Used by list adapters to decide which rows to rebind or animate when the bookmark list changes.
 */
val DIFF_CALLBACK_BOOKMARK_ITEM: DiffUtil.ItemCallback<BookmarkItem> =
        object : DiffUtil.ItemCallback<BookmarkItem>() {

            // Matches rows by article, so equal rows from a fresh query are treated as the same
            // items.
            override fun areItemsTheSame(oldItem: BookmarkItem, newItem: BookmarkItem): Boolean {
                return oldItem.articleId == newItem.articleId
            }

            override fun areContentsTheSame(oldItem: BookmarkItem, newItem: BookmarkItem): Boolean {
                return oldItem.areContentTheSame(newItem)
            }
        }

/**
 * Only articleId is compared, so changes to other fields do not count as changed content.
 */
fun BookmarkItem.areContentTheSame(newItem: BookmarkItem): Boolean {
    return newItem.articleId == this.articleId
}
