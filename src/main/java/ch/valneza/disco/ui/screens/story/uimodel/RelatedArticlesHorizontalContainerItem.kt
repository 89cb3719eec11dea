package ch.valneza.disco.ui.screens.story.uimodel

import ch.valneza.disco.model.DiscoFeedItem

/**
 * Item to be rendered as a [RelatedArticlesContainerViewHolder]
 */
class RelatedArticlesHorizontalContainerItem(
    val relatedArticles: List<DiscoFeedItem>
) : RelatedArticleBaseItem()
