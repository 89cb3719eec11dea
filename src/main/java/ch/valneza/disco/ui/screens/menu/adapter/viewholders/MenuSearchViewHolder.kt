/*
 * Holds the search bar row at the top of the menu. Construction finds the scSearchContainer view
 * in the inflated layout and hands it, with the search callback, to an UpdatedSearchComponent.
 * That setup runs once per holder, not on every bind, and binding only paints the background.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuSearchBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.main.components.updatedSearch.UpdatedSearchComponent
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuSearchViewHolder(
    val context: Context?,
    parent: ViewGroup,
    searchClickListener: (String) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuSearchBinding>(
    ItemMenuSearchBinding.inflate(parent.context.inflater(), parent, false)
) {

    val updatedSearchComponent = UpdatedSearchComponent()

    init {
        val searchView = binding.root.findViewById<View>(R.id.scSearchContainer)
        // The cast throws if no view has that id or if the view found is not a ViewGroup.
        updatedSearchComponent.initTopViewItems(searchView as ViewGroup, searchClickListener)
    }

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // Items of other MenuItem types are ignored and keep the background set by an earlier
        // bind.
        val searchItem = item as? MenuSearchItem ?: return

        itemView.setBackgroundColor(searchItem.backgroundColor)
    }
}
