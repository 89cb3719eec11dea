/*
 * A bottom menu link that pairs a nullable label with a nullable DomainCategoryItem.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class MenuBottomItem(val name: String?, val categoryItem: DomainCategoryItem?) : MenuItem()
