/*
 * Gives every offline list model one shared DiffUtil callback. Each subclass supplies its own
 * content check, and item identity reuses that same check, so a row whose compared fields change
 * counts as a different item.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Parent class for offline models
 * Used for generic diff callback
 */
sealed class OfflineItem{
    abstract fun areContentTheSame(oldItem: OfflineItem): Boolean

    fun areItemsTheSame(oldItem: OfflineItem): Boolean = areContentTheSame(oldItem)

    companion object {
        val diffCallback: DiffUtil.ItemCallback<OfflineItem> = object : DiffUtil.ItemCallback<OfflineItem>() {
            override fun areItemsTheSame(oldItem: OfflineItem, newItem: OfflineItem): Boolean =
                oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(oldItem: OfflineItem, newItem: OfflineItem): Boolean =
                oldItem.areContentTheSame(newItem)
        }
    }
}
