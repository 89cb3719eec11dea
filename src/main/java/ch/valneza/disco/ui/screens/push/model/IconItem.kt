/*
 * An icon list item whose content matches another IconItem only when the drawable ids are equal.
 */
package ch.valneza.disco.ui.screens.push.model

import androidx.annotation.DrawableRes

class IconItem(
    @DrawableRes val iconRes: Int
) : PushPromptItem() {

    override fun areContentTheSame(oldItem: PushPromptItem): Boolean {
        if (oldItem !is IconItem) return false

        return oldItem.iconRes == this.iconRes
    }

}
