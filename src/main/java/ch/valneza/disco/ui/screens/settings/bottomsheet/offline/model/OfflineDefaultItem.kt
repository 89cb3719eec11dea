/*
 * Holds one toggleable offline entry; two entries match when their titles and enabled flags agree,
 * and categoryId is not compared.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model

/**
 * Contains title and category id
 */
data class OfflineDefaultItem(
    val title: String,
    val categoryId: String,
    val isEnabled: Boolean = true
) : OfflineItem() {
    override fun areContentTheSame(oldItem: OfflineItem): Boolean {
        if (oldItem !is OfflineDefaultItem) return false
        return oldItem.title == title && oldItem.isEnabled == isEnabled
    }
}
