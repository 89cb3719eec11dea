/*
 * Renders a button row that shows the item's text and calls the no-argument callback when the
 * frame is tapped.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemPaywallInfoButtonBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoButtonItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallInfoButtonViewHolder(
    parent: ViewGroup,
    private val callback: () -> Unit,
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemPaywallInfoButtonBinding>(
    ItemPaywallInfoButtonBinding.inflate(parent.context.inflater(), parent, false)
) {
    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        // Any item that is not a PaywallInfoButtonItem fails this cast with an exception.
        val buttonItem = item as PaywallInfoButtonItem
        binding.ipihButtonTextView.text = buttonItem.text
        // Set on each bind, replacing the listener from the holder's previous use.
        binding.ipihButtonFrameLayout.setOnClickListener {
            callback()
        }
    }
}
