/*
 * Renders an external-link row with a title, an external-link icon and a tap handler that reports
 * the link's type, together with the item, to the adapter's link callback.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuCategoryBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoLinkViewHolder(
    parent: ViewGroup,
    private val callback: (PaywallInfoLinkType, PaywallInfoItem) -> Unit,
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemMenuCategoryBinding>(
    ItemMenuCategoryBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        val linkItem = item as PaywallInfoLinkItem
        binding.imcTitleTextView.text = linkItem.text
        // Set in code on each bind rather than taken from the item, so all link rows share this
        // icon.
        binding.imcArrowImageView.setImageResource(R.drawable.ic_external_link)
        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows.
        itemView.setOnClickListener {
            callback(linkItem.type, linkItem)
        }
    }
}
