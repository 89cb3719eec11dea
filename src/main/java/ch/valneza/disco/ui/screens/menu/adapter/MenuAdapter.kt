/*
 * Shows a mixed list of menu rows in a RecyclerView. Each MenuItem subtype maps to a view type
 * code, and each code maps to its own view holder. Callers push a whole list through updateItems.
 * After that, getItemViewType classifies each position, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder passes the item to that holder's onBind. The category callback is
 * shared by the category, sub-category and bottom-links holders, while the search callback goes
 * only to the search holder.
 */
package ch.valneza.disco.ui.screens.menu.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuBottomLinksViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuCategoryViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuEmptySpaceViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuHeaderViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuSearchViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuSubCategoryViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem

class MenuAdapter(
    val context: Context,
    private val categoryClickListener: (DomainCategoryItem, Boolean, Boolean) -> Unit,
    val searchClickListener: (String) -> Unit

) : RecyclerView.Adapter<BaseViewBindingRecyclerViewHolder<MenuItem, *>>() {

    /**
     * RecyclerView only needs these codes to be distinct. They tie getItemViewType to
     * onCreateViewHolder, so a new row subtype needs an entry in both.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_EMPTY_SPACE = 1
        private const val TYPE_CATEGORY = 2
        private const val TYPE_SUB_CATEGORY = 3
        private const val TYPE_BOTTOM_LINKS = 4
        private const val TYPE_SEARCH_ELEMENT = 5
    }

    /**
     * Public and mutable. getItemCount and onBindViewHolder read it directly, so a change made
     * here without a notify call leaves the rows stale.
     */
    val items: MutableList<MenuItem> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * Any item that matches none of the listed subtypes falls through to TYPE_BOTTOM_LINKS. Its
     * holder then treats the item as a MenuBottomLinksItem.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is MenuEmptySpaceItem -> TYPE_EMPTY_SPACE
            is MenuHeaderItem -> TYPE_HEADER
            is MenuCategoryItem -> TYPE_CATEGORY
            is MenuSubCategoryItem -> TYPE_SUB_CATEGORY
            is MenuSearchItem -> TYPE_SEARCH_ELEMENT
            else -> TYPE_BOTTOM_LINKS
        }

    /**
     * Clears the list and copies in the new elements, so later changes to the caller's list do not
     * reach the adapter. It then redraws every row.
     */
    fun updateItems(list: List<MenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewBindingRecyclerViewHolder<MenuItem, *>, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * The else branch covers TYPE_BOTTOM_LINKS and any other code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingRecyclerViewHolder<MenuItem, *> =
        when (viewType) {
            TYPE_HEADER -> MenuHeaderViewHolder(context, parent)
            TYPE_EMPTY_SPACE -> MenuEmptySpaceViewHolder(parent)
            TYPE_CATEGORY -> MenuCategoryViewHolder(parent, categoryClickListener)
            TYPE_SUB_CATEGORY -> MenuSubCategoryViewHolder(parent, categoryClickListener)
            TYPE_SEARCH_ELEMENT -> MenuSearchViewHolder(context, parent, searchClickListener)
            else -> MenuBottomLinksViewHolder(context, parent, categoryClickListener)
        }
}
