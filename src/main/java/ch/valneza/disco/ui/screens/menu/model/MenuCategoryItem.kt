/*
 * A mutable category row holding its label, subcategory, divider and open flags, a background
 * colour and the linked category; every field has a default, so an empty instance can be filled in
 * later.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class MenuCategoryItem(
    var text: String? = null,
    var isHaveSubcategories: Boolean = false,
    var isWithDivider: Boolean = true,
    var isOpened: Boolean = false,
    var backgroundColor: Int = 0,
    var categoryItem: DomainCategoryItem? = null,
) :
    MenuItem()
