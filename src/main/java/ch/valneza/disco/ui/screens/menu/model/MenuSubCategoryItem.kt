/*
 * A subcategory row holding text, a background colour and the linked category; unlike
 * MenuCategoryItem, its divider flag defaults to off.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class MenuSubCategoryItem(
    var text: String? = null,
    var backgroundColor: Int = 0,
    var isWithDivider: Boolean = false,
    var categoryItem: DomainCategoryItem? = null,
) :
    MenuItem()
