/*
 * Pairs an article teaser model with an external link teaser for the feed. Both diff checks
 * compare only articleElement, so changes to linkedElement or isCollapsed alone are not detected.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser

data class DiscoUIArticleEmbedTeaser(
    val articleElement: UIArticleTeaserModel,
    var linkedElement: ExternalLinkTeaser,
    var isCollapsed: Boolean = false,
) : DiscoFeedItem() {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return (oldItem is DiscoUIArticleEmbedTeaser) && (articleElement.areContentTheSame(oldItem.articleElement))
    }

    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        return (oldItem is DiscoUIArticleEmbedTeaser) && (articleElement.areItemsTheSame(oldItem.articleElement))
    }
}
