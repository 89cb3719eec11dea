/*
 * Shows a TitleItem's string resource as the text of a push prompt title row.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptTitleBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushTitleViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<TitleItem, ItemPushPromptTitleBinding>(
        ItemPushPromptTitleBinding.inflate(parent.context.inflater(), parent, false)
    ) {
    /**
     * A null item returns early and keeps the earlier text; otherwise the item is tagged on
     * itemView under R.id.viewType before the text is set.
     */
    override fun onBind(item: TitleItem?) {
        if (item == null) return
        itemView.setTag(R.id.viewType, item)
        binding.ipptTitleTextView.text = itemView.context.getString(item.textRes)
    }
}
