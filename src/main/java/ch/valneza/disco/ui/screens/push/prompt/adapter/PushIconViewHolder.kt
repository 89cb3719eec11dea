/*
 * Binds the icon row of the push prompt by showing the item's image resource.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptIconBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushIconViewHolder(parent: ViewGroup)
    : BaseViewBindingRecyclerViewHolder<IconItem, ItemPushPromptIconBinding>(ItemPushPromptIconBinding.inflate(parent.context.inflater(), parent, false)) {

    override fun onBind(item: IconItem?) {
        // The tag is written before the null check, so a null item clears it and the divider
        // decorator sees no item for this view.
        itemView.setTag(R.id.viewType, item)

        item?.let {
            binding.ippiImageView.setImageResource(it.iconRes)
        }
    }
}
