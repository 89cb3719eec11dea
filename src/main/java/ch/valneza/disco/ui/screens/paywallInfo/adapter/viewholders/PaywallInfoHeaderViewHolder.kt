/*
 * Renders a section header row by writing the item's text into the header TextView.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoHeaderViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuHeaderBinding>(
        ItemMenuHeaderBinding.inflate(
            parent.context.inflater(), parent, false
        )
    ) {

    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        // Smart-casts item for the next line, and a null item or an item of another type fails the
        // cast with an exception.
        item as PaywallInfoHeaderItem
        binding.imhTextView.text = item.text
    }
}
