/*
 * Binds a row that contains a nested horizontal list of links. Each bind creates a fresh
 * MenuLinksAdapter, attaches it with a horizontal LinearLayoutManager and loads the item's
 * arrayLinks. Link taps go to the shared category callback with arrowClick false and
 * bottomLinksClick true, which separates them from row and arrow taps.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.databinding.ItemMenuBottomLinksBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.MenuLinksAdapter
import ch.valneza.disco.ui.screens.menu.model.MenuBottomLinksItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuBottomLinksViewHolder(
    val context: Context?,
    parent: ViewGroup,
    private val categoryClickListener: (DomainCategoryItem, arrowClick: Boolean, bottomLinksClick: Boolean) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuBottomLinksBinding>(
    binding = ItemMenuBottomLinksBinding.inflate(parent.context.inflater(), parent, false)
) {

    /**
     * Replaced on every onBind. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuLinksAdapter: MenuLinksAdapter

    override fun onBind(item: MenuItem?) {
        super.onBind(item)

        val menuBottomLinksItem = item as MenuBottomLinksItem

        menuLinksAdapter = MenuLinksAdapter(context, linkClickListener = {
            categoryClickListener(it, false, true)
        })

        binding.imblRecyclerView.adapter = menuLinksAdapter
        binding.imblRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Items are loaded after the adapter is attached, and updateItems' notify call then draws
        // them.
        menuLinksAdapter.updateItems(menuBottomLinksItem.arrayLinks)
    }

}
