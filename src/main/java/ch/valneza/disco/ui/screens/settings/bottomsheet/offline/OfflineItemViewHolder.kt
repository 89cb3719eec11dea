/*
 * Binds one offline category row, showing its title and a switch that reflects isEnabled. Clicks
 * on the whole row are reported through switcherClickListener, which the adapter sets.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemOfflineItemSettingsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineDefaultItem
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class OfflineItemViewHolder(parent: ViewGroup):
    BaseViewBindingRecyclerViewHolder<OfflineDefaultItem, ItemOfflineItemSettingsBinding>(
        ItemOfflineItemSettingsBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    var switcherClickListener: ((model: OfflineDefaultItem, position: Int) -> Unit)? = null

    override fun onBind(item: OfflineDefaultItem?) {
        // The adapter casts with as?, so a mismatched item arrives as null and the row is left
        // unchanged.
        if (item == null) return
        itemView.setTag(R.id.viewType, item)
        with(itemView) {

            binding.apply {
                ioisTitleTextView.text = item.title
                ioisSwitcher.isChecked = item.isEnabled
            }

            setOnClickListener {
                performHapticFeedback(true)
                // adapterPosition is read at click time and can be RecyclerView.NO_POSITION if the
                // row is being removed or a layout pass is pending.
                switcherClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}
