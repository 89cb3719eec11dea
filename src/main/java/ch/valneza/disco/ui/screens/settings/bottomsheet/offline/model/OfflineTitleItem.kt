/*
 * Models a heading row in the offline list; two headings match only when both hold the same string
 * resource.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model

import androidx.annotation.StringRes

/**
 * Contains text resource for title
 */
class OfflineTitleItem(@StringRes val textRes: Int) : OfflineItem() {
    override fun areContentTheSame(oldItem: OfflineItem): Boolean {
        if (oldItem !is OfflineTitleItem) return false
        return oldItem.textRes == textRes
    }
}
