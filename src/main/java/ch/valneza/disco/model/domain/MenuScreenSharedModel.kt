/*
 * Wraps a category item with load, tag and tracking flags as a shared screen model.
 */
package ch.valneza.disco.model.domain

class MenuScreenSharedModel(
    val categoryItem: DomainCategoryItem,
    val isCategoryShouldBeLoaded: Boolean = true,
    val isTag : Boolean = false,
    val skipNavigationTrack: Boolean = false
): ScreenSharedModel()
