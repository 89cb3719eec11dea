/*
 * Header item holding a title, a type string and open and collapsed flags.
 */
package ch.valneza.disco.model

data class DiscoMostPopularHeader(
    var title: String?,
    var isOpened: Boolean = false,
    var mostPopularType: String,
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {
    /**
     * isCollapsed is left out, so collapsing alone keeps the content equal.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoMostPopularHeader
                && oldItem.title == title
                && oldItem.isOpened == isOpened
                && oldItem.mostPopularType == mostPopularType
}
