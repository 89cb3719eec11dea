/*
 * Builds the flat list shown in the offline-categories sheet from the category container and the
 * download controller, and publishes it as a Resource through LiveData. The list is built
 * synchronously in init, so the loading value set just before is replaced within the same call.
 * Every click rebuilds the whole list from the controller's current state.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.R
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineDefaultItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineTitleItem
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class BottomSheetOfflineCategoriesViewModel @Inject constructor(
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val downloadFeedsController: DownloadFeedsController
) {

    private val _items: MutableLiveData<Resource<List<OfflineItem>>> = MutableLiveData()

    val items: LiveData<Resource<List<OfflineItem>>>
        get() = _items

    init {
        _items.value = Resource.loading(null)
        updateItems()
    }

    private fun updateItems() {
        val items = mutableListOf<OfflineItem>()
            items.add(OfflineTitleItem(R.string.OfflineCategories))
            val frontEntries = discoCategoryItemsListContainer.categoryItems
            // Held in a var so it is emitted only once, just ahead of the first navigation entry;
            // for topNavigationItems [A, B] and front F the result is title, F, A, B.
            var frontCategory = frontEntries.findFrontCategoryItem()

            // Entries lacking a name or categoryId are dropped, so the !! below never throws for
            // them. If topNavigationItems is null or empty, only the title is published.
            discoCategoryItemsListContainer.topNavigationItems
                ?.filter { it.name != null && it.categoryId != null }
                ?.forEach { categoryItem ->
                    frontCategory?.let {
                        items.add(
                            OfflineDefaultItem(
                                title = it.name!!,
                                categoryId = it.categoryId!!,
                                isEnabled = downloadFeedsController.isCategoryContains(it.categoryId!!)
                            )
                        )
                    }.also {
                        // also runs even when frontCategory was already null, so after the first
                        // iteration the front item is never added again.
                        frontCategory = null
                    }
                    items.add(
                        OfflineDefaultItem(
                            title = categoryItem.name!!,
                            categoryId = categoryItem.categoryId!!,
                            isEnabled = downloadFeedsController.isCategoryContains(categoryItem.categoryId!!)
                        )
                    )
                }
        _items.value = Resource.success(items)
    }

    fun onOfflineItemClicked(item: OfflineDefaultItem) {
        updateItems()
    }


}
