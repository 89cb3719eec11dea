/*
 * Carries top navigation state: the shown categories, selected and parent items, home, error and
 * feed flags; only isCategoryShouldBeLoaded stays writable.
 */
package ch.valneza.disco.ui.screens.main.model

import ch.valneza.disco.model.domain.DomainCategoryItem

class TopNavigationCategoriesModel(
    val currentCategoriesList: List<DomainCategoryItem>,
    val selectedCategoryItem: DomainCategoryItem?,
    val parentCategoryItem: DomainCategoryItem?,
    val isHomeSelected: Boolean,
    val isLoadingError: Boolean,
    val isCategoryPresentInFeed: Boolean = false,
    var isCategoryShouldBeLoaded: Boolean = true
)
