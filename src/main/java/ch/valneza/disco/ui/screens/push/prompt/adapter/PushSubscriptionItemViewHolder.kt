/*
 * Binds one push subscription row: the title, description and switch state come from the item. A
 * tap anywhere on the row reports the item and its position through switcherClickListener, which
 * the adapter sets after each bind.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushGroupSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class PushSubscriptionItemViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<PushItem, ItemPushGroupSettingsBinding>(ItemPushGroupSettingsBinding.inflate(parent.context.inflater(), parent, false)) {

    var switcherClickListener: ((item: PushItem, position: Int) -> Unit)? = null

    override fun onBind(item: PushItem?) {
        item ?: return

        itemView.setTag(R.id.viewType, item)

        with(itemView) {
            with(binding) {
                ppiTitleTextView.text = item.title
                ppiSubTitleTextView.text = item.description
                // Nothing in this holder changes isChecked on tap. The adapter rebinds the row
                // after a click, so the switch is set from the item again.
                ppiSwitcher.isChecked = item.isEnabled

                setOnClickListener {
                    performHapticFeedback(true)
                    // adapterPosition is read at tap time, so it reflects any moves since the
                    // bind.
                    switcherClickListener?.invoke(item, adapterPosition)
                }
            }
        }
    }
}
