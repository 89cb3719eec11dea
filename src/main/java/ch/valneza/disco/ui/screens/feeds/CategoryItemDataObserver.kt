/*
 * Observer that ignores the emitted parameters and copies the controller's current category item
 * data into the mediator.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.MediatorLiveData
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

class CategoryItemDataObserver(
    private val categoryData: MediatorLiveData<ArticlesLoadingParameters>,
    private val viewModel: FeedsViewModel
) : (ArticlesLoadingParameters) -> Unit {
    override fun invoke(parameters: ArticlesLoadingParameters) {
        // Setting LiveData.value must happen on the main thread.
        categoryData.value = viewModel.articleLoadingController.categoryItemData.value
    }
}
