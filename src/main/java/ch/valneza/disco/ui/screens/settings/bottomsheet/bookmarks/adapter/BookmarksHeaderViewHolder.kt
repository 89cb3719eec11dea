/*
 * Shows a bookmark list date header by formatting the item's bookmarkedAt with
 * TimeFormatUtil.getDayFormatted into the header's date TextView.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter

import android.widget.TextView
import ch.valneza.disco.databinding.ItemBookmarkHeaderBinding
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem

class BookmarksHeaderViewHolder(
    val binding: ItemBookmarkHeaderBinding,
    private val timeUtil: TimeFormatUtil
) : BookmarksBaseViewHolder<ItemBookmarkHeaderBinding>(binding) {

    private var dateTextView: TextView = binding.ibhDateTextView

    override fun bind(item: DiscoBookmarkItem?) {
        // For a null item the text is left alone, so a recycled holder keeps its previous date.
        item?.let {
            dateTextView.text = timeUtil.getDayFormatted(item.bookmarkItem.bookmarkedAt)
        }

    }
}
