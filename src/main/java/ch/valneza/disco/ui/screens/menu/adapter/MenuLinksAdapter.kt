/*
 * Adapter with a single row type for a list of bottom link items. Every position gets a
 * MenuLinksViewHolder that receives the optional link callback, and updateItems replaces the whole
 * contents.
 */
package ch.valneza.disco.ui.screens.menu.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuLinksViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem

class MenuLinksAdapter(
    val context: Context?,
    private val linkClickListener: ((DomainCategoryItem) -> Unit)? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<MenuBottomItem> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * Uses a safe cast, so a holder of any other type is skipped silently instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewBindingRecyclerViewHolder<MenuItem, *>)?.onBind(items[position])
    }

    /**
     * viewType is ignored because all rows use the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MenuLinksViewHolder(context, parent, linkClickListener)

    fun updateItems(list: List<MenuBottomItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
