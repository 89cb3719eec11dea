/*
 * Binds a spacer row whose height, given in dp, and background color both come from the item.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuEmptyViewBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuEmptySpaceViewHolder(
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuEmptyViewBinding>(
    ItemMenuEmptyViewBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        (item as MenuEmptySpaceItem).apply {
            // layoutParams are present because the binding is inflated against the parent with
            // attachToRoot false. heightInDp is converted to pixels for the current screen
            // density.
            itemView.layoutParams.height = itemView.context.convertDpToPixels(this.heightInDp)
            itemView.setBackgroundColor(this.backgroundColor)
        }
    }
}
