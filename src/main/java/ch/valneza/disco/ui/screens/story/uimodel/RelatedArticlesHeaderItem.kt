package ch.valneza.disco.ui.screens.story.uimodel

/**
 * Item to be rendered as a [RelatedArticlesHeaderViewHolder]
 */
class RelatedArticlesHeaderItem(val title: String) : RelatedArticleBaseItem()
