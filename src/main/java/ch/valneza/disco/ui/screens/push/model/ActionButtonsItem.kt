/*
 * A list item that holds the string resources for the apply and cancel buttons, plus flags for
 * progress, cancel visibility, enabled state and top margin. Two items count as having the same
 * content only if all six fields match.
 */
package ch.valneza.disco.ui.screens.push.model

data class ActionButtonsItem(
    val applyButtonTextRes: Int,
    val cancelButtonTextRes: Int,
    var isProgressVisible: Boolean = false,
    val cancelButtonVisible: Boolean = true,
    var isEnabled: Boolean = true,
    val enableTopMargin: Boolean = false
) : PushPromptItem() {
    /**
     * The two var flags are compared like the rest, so changing them on an instance that is also
     * the old item makes the comparison see no change.
     */
    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        if (oldItem !is ActionButtonsItem) return false

        return oldItem.applyButtonTextRes == this.applyButtonTextRes &&
                oldItem.cancelButtonTextRes == this.cancelButtonTextRes &&
                oldItem.isProgressVisible == this.isProgressVisible &&
                oldItem.cancelButtonVisible == this.cancelButtonVisible &&
                oldItem.isEnabled == this.isEnabled &&
                oldItem.enableTopMargin == this.enableTopMargin
    }
}
