/*
 * Shows a SubtitleItem's string resource as the text of a push prompt subtitle row.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptSubtitleBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushSubtitleViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<SubtitleItem, ItemPushPromptSubtitleBinding>(
        ItemPushPromptSubtitleBinding.inflate(parent.context.inflater(), parent, false)
    ) {
    /**
     * A null item leaves the row unchanged; otherwise the item is kept on itemView under the
     * R.id.viewType tag, and textRes is resolved through the view's context.
     */
    override fun onBind(item: SubtitleItem?) {
        if (item == null) return
        itemView.setTag(R.id.viewType, item)
        binding.ippsTitleTextView.text = itemView.context.getString(item.textRes)
    }
}
