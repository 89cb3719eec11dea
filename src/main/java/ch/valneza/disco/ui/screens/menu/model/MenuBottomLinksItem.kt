/*
 * Bundles a list of MenuBottomItem links into a single MenuItem row.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuBottomLinksItem(val arrayLinks: List<MenuBottomItem>) : MenuItem()
