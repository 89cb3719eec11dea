/*
 * Binds one footer link row of the menu list. It shows the link's name, and a tap forwards the
 * link's category item to the holder's callback through the static onBottomItemClick helper. A
 * null item sets nothing, so a recycled row keeps its earlier text and listener.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.valneza.disco.databinding.ItemMenuLinksBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem

class MenuLinksViewHolder(
    val context: Context?, parent: ViewGroup,
    val callback: ((DomainCategoryItem) -> Unit)?
) : BaseViewBindingRecyclerViewHolder<MenuBottomItem, ItemMenuLinksBinding>(
    ItemMenuLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) {

    override fun onBind(item: MenuBottomItem?) {
        if (item != null) {
            binding.imblLinkTextView.text = item.name

            binding.root.setOnClickListener { onBottomItemClick(item, this, it) }
        }
    }

    companion object {
        /** A tap on a footer link. */
        @JvmStatic
        fun onBottomItemClick(item: MenuBottomItem, holder: MenuLinksViewHolder, view: View) {
            // A link without a category item ignores taps. The callback is optional too, so a tap
            // can reach nothing.
            val domainCategoryItem = item.categoryItem ?: return
            holder.callback?.invoke(domainCategoryItem)
        }
    }
}
