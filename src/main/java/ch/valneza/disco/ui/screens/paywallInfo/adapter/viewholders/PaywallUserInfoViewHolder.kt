/*
 * Renders the user row, showing the person's full name or, when neither name part is set, the
 * email address.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemPaywallUserInfoBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PaywallUserInfoViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<PaywallInfoItem, ItemPaywallUserInfoBinding>(
    ItemPaywallUserInfoBinding.inflate(
        parent.context.inflater(), parent, false
    )
) {

    /**
     * Suppresses the lint warning about building displayed text by concatenation, which the name
     * line below does.
     */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: PaywallInfoItem?) {
        super.onBind(item)
        item as PaywallUserInfoItem
        with(item) {
            if (firstName == null && lastName == null) {
                binding.ipihBottomTextView.text = email
                // Returns from onBind itself because with is inline, so the name line is skipped.
                return
            }
            // First and last name joined by one space, so "X" and "Y" give "X Y".
            binding.ipihBottomTextView.text = "$firstName $lastName"
        }
    }
}
