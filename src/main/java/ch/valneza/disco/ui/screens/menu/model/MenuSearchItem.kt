/*
 * A search row whose only state is a background colour, 0 by default.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuSearchItem(
    var backgroundColor: Int = 0,
) :
    MenuItem()
