/*
 * Binds a section header row. It sets the text, shows the divider only when the item asks for it,
 * applies the background color and picks the row height from one of two dimension resources
 * depending on the divider flag.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuHeaderViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuHeaderBinding>(
    ItemMenuHeaderBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)

        val menuHeaderItem = item as MenuHeaderItem

        binding.imhTextView.text = menuHeaderItem.text
        binding.imSeparatorView.beVisibleIf(menuHeaderItem.isWithDivider)
        // Despite the name, the value is passed straight to setBackgroundColor as a color int.
        val backgroundColorId = menuHeaderItem.backgroundColor
        itemView.setBackgroundColor(backgroundColorId)

        // With a divider the height is menu_item_height, and without one it is
        // menu_item_height_no_divider. getDimensionPixelSize resolves either value to whole
        // pixels.
        if (menuHeaderItem.isWithDivider) {
            itemView.layoutParams.height = context.resources
                .getDimensionPixelSize(R.dimen.menu_item_height)
        } else {
            itemView.layoutParams.height = context.resources
                .getDimensionPixelSize(R.dimen.menu_item_height_no_divider)
        }
    }
}
