/*
 * Keeps an ordered list of ActiveCategoriesManager objects for one activity and forwards each
 * one's category changes to this provider's own listeners. Adding marks a manager active, and the
 * first added is marked root.
 */
package ch.valneza.disco.ui.screens.main.domain

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import javax.inject.Inject

@ActivityScope
class ActiveCategoriesManagerProvider @Inject constructor(
) : EventsProvider<DomainCategoryItem> {
    override var pageChangeListeners: MutableList<(DomainCategoryItem) -> Unit>? =
        mutableListOf()

    private var activeCategoriesManagers: MutableList<ActiveCategoriesManager> = mutableListOf()

    fun addActiveCategory(addActiveCategoriesManager: ActiveCategoriesManager) {
        // Only a manager added to an empty list is marked root.
        if (activeCategoriesManagers.isEmpty()) addActiveCategoriesManager.setIsRoot(true)
        activeCategoriesManagers.add(addActiveCategoriesManager)
        addActiveCategoriesManager.isActive = true
        addActiveCategoriesManager.addListener { changedCategoryItem ->
            notifyListeners(changedCategoryItem)
        }
    }

    fun removeLastManager() {
        if (activeCategoriesManagers.isNotEmpty()) {
            activeCategoriesManagers.removeLast().isActive = false
            // The first manager, not the new last one, is reactivated: with three managers,
            // removing the third activates the first and leaves the second unchanged.
            activeCategoriesManagers.firstOrNull()?.isActive = true
        }
    }
}
