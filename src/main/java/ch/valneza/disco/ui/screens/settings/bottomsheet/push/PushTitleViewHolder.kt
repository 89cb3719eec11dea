/*
 * Inflates the push-settings title row without attaching it to its parent, and binds a TitleItem
 * by showing its string resource in the title text view.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushTitleSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushTitleViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<TitleItem, ItemPushTitleSettingsBinding>(
        ItemPushTitleSettingsBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    override fun onBind(item: TitleItem?) {
        // Null items are skipped; otherwise the item is tagged on the view under the viewType key
        // before its resource text is shown.
        item ?: return
        itemView.setTag(R.id.viewType, item)
        binding.iptsTitleTextView.text = itemView.context.getString(item.textRes)
    }
}
