/*
 * Base for bookmark list holders: it hands a ViewBinding's root view to RecyclerView and leaves
 * binding a nullable bookmark item to subclasses.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem

abstract class BookmarksBaseViewHolder<VB : ViewBinding>(
    binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: DiscoBookmarkItem?)
}
