package ch.valneza.disco.ui.screens.push.model

/**
 * The "done" row heading the board update group choice; it carries no data.
 */
class PushDoneItem : PushPromptItem() {

    override fun areContentTheSame(oldItem: PushPromptItem): Boolean = oldItem is PushDoneItem
}
