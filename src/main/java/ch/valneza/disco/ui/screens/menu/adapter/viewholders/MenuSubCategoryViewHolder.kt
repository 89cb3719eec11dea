/*
 * Binds a subcategory row shown under an opened menu category. It sets the title, shows the
 * separator only when the item asks for a divider, paints the background and installs a tap
 * listener that passes the row's category to the callback.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup

import ch.valneza.disco.databinding.ItemMenuSubCategoryBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuSubCategoryViewHolder(
    parent: ViewGroup,
    val callback: (DomainCategoryItem, Boolean, Boolean) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuSubCategoryBinding>(
    ItemMenuSubCategoryBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // This is a hard cast: a null item or any other MenuItem type throws here. The adapter
        // must therefore send only MenuSubCategoryItem rows to this holder.
        val menuSubCategoryItem = item as MenuSubCategoryItem

        binding.imscTitleTextView.text = menuSubCategoryItem.text
        binding.imSeparatorView.beVisibleIf(menuSubCategoryItem.isWithDivider)
        val backgroundColor = menuSubCategoryItem.backgroundColor
        itemView.setBackgroundColor(backgroundColor)

        itemView.setOnClickListener {
            val categoryItem = menuSubCategoryItem.categoryItem
            if (categoryItem != null) {
                // Subcategory taps always pass false for both flags. A row without a category item
                // ignores taps.
                callback.invoke(categoryItem, false, false)
            }
        }
    }
}
