/*
 * Feed item whose content matches any previous item, whatever its type.
 */
package ch.valneza.disco.model

data class DiscoFirstPageEndFeedItem(
    var i: Int = 0
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return true
    }
}
