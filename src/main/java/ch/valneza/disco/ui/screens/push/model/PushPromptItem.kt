package ch.valneza.disco.ui.screens.push.model

/**
 * Row of the push prompt and push settings lists; [diffCallback] asks the old item about the new one.
 */
abstract class PushPromptItem {

    /**
     * Rows of the same kind stand in the same place; their content decides whether they changed.
     */
    open fun areItemsTheSame(newItem: PushPromptItem): Boolean = javaClass == newItem.javaClass

    abstract fun areContentTheSame(oldItem: PushPromptItem): Boolean
}
