/*
 * External link or embed teaser in the feed, matched against an older feed item by its embed
 * address, template and embed flag.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings

data class ExternalLinkTeaser(
    var webTemplate: String? = null,
    var embedLinkSettings: EmbedLinkSettings? = null,
    var cellType: String? = null,
    var openInNewWindow: Boolean? = null,
    val embedUrl: String? = null,
    val useEmbeddedUrl: Boolean? = false,
    val embedHeight: String? = null,
    val url: String? = null,
    val isAutofitDisabled: Boolean = false
) : FeedItem() {
    /**
     * Identity keys on embedUrl only, so two teasers that both lack one count as the same item.
     */
    override fun areItemsTheSame(oldItem: FeedItem) = oldItem is ExternalLinkTeaser && oldItem.embedUrl == embedUrl

    /**
     * url, embedHeight, cellType, embedLinkSettings, openInNewWindow and isAutofitDisabled are not
     * compared, so differences in them alone leave content equal.
     */
    override fun areContentTheSame(oldItem: FeedItem) = oldItem is ExternalLinkTeaser
            && oldItem.webTemplate == webTemplate
            && oldItem.embedUrl == embedUrl
            && oldItem.useEmbeddedUrl == useEmbeddedUrl
}
