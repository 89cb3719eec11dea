package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class NewstickerButtonItem(
    var categoryItem: DomainCategoryItem,
)
    : DiscoFeedItem() {
    /**
     * Equal to any other button, so a matched button is never rebound even if categoryItem changes.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is NewstickerButtonItem
    }
}
