/*
 * Title row for the push prompt list; its content matches only another title with the same string
 * resource.
 */
package ch.valneza.disco.ui.screens.push.model

import androidx.annotation.StringRes

class TitleItem(@StringRes val textRes: Int) : PushPromptItem() {

    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        if (oldItem !is TitleItem) {
            return false
        }
        return oldItem.textRes == textRes
    }
}
