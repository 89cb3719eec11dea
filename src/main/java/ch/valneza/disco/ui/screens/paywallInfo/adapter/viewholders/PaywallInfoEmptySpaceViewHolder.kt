/*
 * Renders a blank spacer row whose height comes from the item's heightInDp, converted with
 * convertDpToPixels.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuEmptyViewBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoEmptySpaceViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuEmptyViewBinding>(
        ItemMenuEmptyViewBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        // Smart-casts item for the rest of onBind, and any other item type fails the cast with an
        // exception.
        item as PaywallInfoEmptySpaceItem
        val context = itemView.context
        // The height is reset on every bind because a recycled holder keeps the height of the last
        // spacer it showed. layoutParams exists because the view was inflated with its parent.
        itemView.layoutParams.height = context.convertDpToPixels(item.heightInDp)
    }
}
