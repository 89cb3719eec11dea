/*
 * Feed date header whose content matches only another DateItem with equal date and collapsed
 * state.
 */
package ch.valneza.disco.model

data class DateItem(
    var dateValue: String,
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        (oldItem as? DateItem)?.let {
            it.dateValue == dateValue && it.isCollapsed == isCollapsed
        } == true
}
