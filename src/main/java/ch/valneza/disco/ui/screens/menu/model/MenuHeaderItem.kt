/*
 * A header row holding nullable text, a background colour and a divider flag that defaults to on.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuHeaderItem(var text: String? = null, var isWithDivider: Boolean = true, var backgroundColor: Int = 0) :
    MenuItem()
