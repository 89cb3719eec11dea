package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class DiscoCategoryButtonModel(
    var categoryItem: DomainCategoryItem
) : DiscoFeedItem() {

    /**
     * The content of another button is always reported as unchanged, so a new categoryItem on an
     * existing item is not treated as a content change.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean = oldItem is DiscoCategoryButtonModel

}
