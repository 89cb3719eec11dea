/*
 * Feed item bundling a nested list of feed items, content-equal to another ticker only when both
 * lists match pairwise.
 */
package ch.valneza.disco.model

data class DiscoNewsTickerLightModel(
    var discoFeedItems: List<DiscoFeedItem>? = null
) : DiscoFeedItem() {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is DiscoNewsTickerLightModel
                &&areItemsContentTheSame(oldItem)

    }

    /**
     * Identity ignores the list, so any two tickers are the same item.
     */
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is DiscoNewsTickerLightModel
    }
    private fun areItemsContentTheSame(oldItem: DiscoNewsTickerLightModel): Boolean {

        // A null old list returns false, even when the new list is also null.
        oldItem.discoFeedItems?.let { oldFeedItems ->
            if (oldFeedItems.size == discoFeedItems?.size) {
                for ((index, discoItem) in oldFeedItems.withIndex()){
                    if (discoFeedItems?.get(index)?.areContentTheSame(discoItem) != true) return false
                }
            }
            else return false

        } ?: return false


        return true
    }
}
