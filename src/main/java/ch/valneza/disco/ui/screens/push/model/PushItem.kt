/*
 * A text-based prompt item whose content matches only another PushItem with all five fields equal.
 */
package ch.valneza.disco.ui.screens.push.model

/**
 * Used for title, label, info, description
 */
data class PushItem(
    val title: String,
    val label: String,
    val info: String? = null,
    val description: String? = null,
    val isEnabled: Boolean = true
) : PushPromptItem() {

    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        if (oldItem !is PushItem) return false

        // The two nullable fields compare with ==, so two nulls count as equal and null never
        // equals a string.
        return oldItem.title == this.title &&
                oldItem.label == this.label &&
                oldItem.info == this.info &&
                oldItem.description == this.description &&
                oldItem.isEnabled == this.isEnabled
    }

}
