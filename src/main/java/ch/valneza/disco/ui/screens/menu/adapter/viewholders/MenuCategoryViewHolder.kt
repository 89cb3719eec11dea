/*
 * Binds a top-level category row. The arrow shows only when sub-categories exist, and its icon
 * points up when the item is opened and down otherwise. Two click targets report to the callback
 * with different flags: the whole row sends (false, false) and the arrow sends (true, false).
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuCategoryBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuCategoryViewHolder(
    parent: ViewGroup,
    val callback: (DomainCategoryItem, arrowClick: Boolean, bottomLinksClick: Boolean) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuCategoryBinding>(
    ItemMenuCategoryBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: MenuItem?) {
        super.onBind(item)

        val menuCategoryItem = item as MenuCategoryItem

        binding.imcTitleTextView.text = menuCategoryItem.text
        // Hidden arrows still get their icon and listener set below.
        binding.imcArrowImageView.beVisibleIf(menuCategoryItem.isHaveSubcategories)

        if (menuCategoryItem.isOpened) {
            binding.imcArrowImageView.setImageResource(R.drawable.ic_arrow_up)
        } else {
            binding.imcArrowImageView.setImageResource(R.drawable.ic_arrow_down)
        }

        // setOnClickListener replaces the previous listener, so a recycled view reports the item
        // it was last bound to. When categoryItem is null, the tap does nothing.
        itemView.setOnClickListener {
            item.categoryItem?.let {
                callback.invoke(it, false, false)
            }
        }
        // The arrow's own listener consumes its taps, so the row listener does not also fire and
        // the callback receives arrowClick true.
        binding.imcArrowImageView.setOnClickListener {
            item.categoryItem?.let {
                callback.invoke(it, true, false)
            }
        }

        binding.imSeparatorView.beVisibleIf(menuCategoryItem.isWithDivider)
        itemView.setBackgroundColor(menuCategoryItem.backgroundColor)
    }

}
