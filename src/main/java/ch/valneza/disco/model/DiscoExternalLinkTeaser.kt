/*
 * Wraps an external-link teaser as a feed item with a collapse flag.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoExternalLinkTeaser(
    var linkedElement: ExternalLinkTeaser,
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {
    /**
     * Content matches only for the same type with a content-equal linked element; isCollapsed is
     * ignored.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoExternalLinkTeaser && oldItem.linkedElement.areContentTheSame(linkedElement)
}
