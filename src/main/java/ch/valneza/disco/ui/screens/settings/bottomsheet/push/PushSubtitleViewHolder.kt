/*
 * Inflates the push-settings subtitle row without attaching it to its parent, and binds a
 * SubtitleItem by resolving its string resource into the subtitle text view.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushSubtitleSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushSubtitleViewHolder(parent: ViewGroup) : BaseViewBindingRecyclerViewHolder<SubtitleItem, ItemPushSubtitleSettingsBinding>(
    ItemPushSubtitleSettingsBinding.inflate(
        parent.context.inflater(),
        parent,
        false
    )
) {

    override fun onBind(item: SubtitleItem?) {
        // A null item leaves the row unchanged; otherwise the item is stored under the viewType
        // tag key before its text is set.
        item ?: return
        itemView.setTag(R.id.viewType, item)
        binding.iptsSubtitleTextView.text = itemView.context.getString(item.textRes)
    }
}
