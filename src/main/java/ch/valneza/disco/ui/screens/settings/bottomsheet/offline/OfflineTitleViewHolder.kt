/*
 * Binds the header row of the offline list, resolving the title's string resource through the
 * row's context at bind time.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemOfflineTitleSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineTitleItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class OfflineTitleViewHolder(parent: ViewGroup):
    BaseViewBindingRecyclerViewHolder<OfflineTitleItem, ItemOfflineTitleSettingsBinding>(
        ItemOfflineTitleSettingsBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    override fun onBind(item: OfflineTitleItem?) {
        if (item == null) return
        // Stores the bound item under the R.id.viewType key, the same tag key the switch rows use.
        itemView.setTag(R.id.viewType, item)
        with(itemView) {
            binding.apply {
                iptsTitleTextView.text = itemView.context.getString(item.textRes)
            }
        }
    }
}
