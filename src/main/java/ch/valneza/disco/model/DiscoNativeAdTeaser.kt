/*
 * Feed item holding a NativeAdTeaser whose own areContentTheSame decides content equality.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.NativeAdTeaser

data class DiscoNativeAdTeaser(
    var linkedElement: NativeAdTeaser,
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        // isCollapsed is not compared here.
        return oldItem is DiscoNativeAdTeaser
                && oldItem.linkedElement.areContentTheSame(linkedElement)
    }


}
