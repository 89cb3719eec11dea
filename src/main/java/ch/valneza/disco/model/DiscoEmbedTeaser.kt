/*
 * Embedded external-link teaser for the feed, with optional title, description, call-to-action
 * text and link, spacing and separator settings.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoEmbedTeaser(
    var linkedElement: ExternalLinkTeaser,
    var title: String?,
    var description: String?,
    var ctaButtonText: String?,
    var ctaButtonLink: String?,
    var marginBottomSize: String?,
    var ctaLinkType: String?,
    var isTopSeparatorVisible: Boolean,
    var loadTime: Long = System.currentTimeMillis(),
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {
    /**
     * Only the linked element decides content equality, so a change to the title, call-to-action
     * fields, loadTime or isCollapsed alone reports unchanged content.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        oldItem is DiscoEmbedTeaser && oldItem.linkedElement.areContentTheSame(linkedElement)
}
