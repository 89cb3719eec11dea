/*
 * Represents a native ad slot in a feed. An old entry is the same slot when its type and id match,
 * and its content is unchanged when the correlator matches too.
 */
package ch.valneza.unity.sdk.model.domain

data class NativeAdTeaser(
    var id: String? = "",
    var cellType: String? = null,
    var correlator: String? = null,
    var smallCellPositionInRow: Int? = null,
    var teaserpos: Int? = null
) : FeedItem() {


    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return (oldItem is NativeAdTeaser &&
                oldItem.id == id &&
                oldItem.cellType == cellType &&
                oldItem.correlator == correlator)
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        return (oldItem is NativeAdTeaser &&
                oldItem.cellType == cellType &&
                oldItem.id == id)
    }
}
