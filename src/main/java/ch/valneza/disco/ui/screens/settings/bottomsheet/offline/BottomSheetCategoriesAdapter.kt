/*
 * Renders the offline-categories list as one header row followed by switch rows, and picks the
 * holder by item type. Each switch row's click goes out through the constructor callback. When a
 * new list is submitted, DiffUtil with OfflineItem.diffCallback decides which rows change.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineDefaultItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineTitleItem

class BottomSheetCategoriesAdapter(
    private val switcherClickListener: (model: OfflineDefaultItem) -> Unit
) : ListAdapter<OfflineItem, RecyclerView.ViewHolder>(OfflineItem.diffCallback) {

    /**
     * Layout resource IDs double as view-type ints, so onCreateViewHolder can map them straight
     * back. Anything that is not an OfflineTitleItem is treated as a switch row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is OfflineTitleItem) {
        R.layout.item_offline_title_settings
    } else {
        R.layout.item_offline_item_settings
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfflineItemViewHolder -> {
                holder.onBind((getItem(position) as? OfflineDefaultItem))
                // Reassigned on every bind so a recycled holder never keeps an earlier callback;
                // the position argument is dropped here.
                holder.switcherClickListener = { model, _ ->
                    switcherClickListener(model)
                }
            }
            is OfflineTitleViewHolder -> holder.onBind((getItem(position) as? OfflineTitleItem))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_offline_item_settings -> OfflineItemViewHolder(parent)
            R.layout.item_offline_title_settings -> OfflineTitleViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

}
