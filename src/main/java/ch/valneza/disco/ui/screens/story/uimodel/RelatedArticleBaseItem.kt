package ch.valneza.disco.ui.screens.story.uimodel

/**
 * To be used as a common class to which all related articles items will extend.
 * Currently, this can be the following:
 *  - [RelatedArticlesHeaderItem]
 *  - [InterItemContainersSeparator]
 *  - [RelatedArticlesHorizontalContainerItem]
 */
sealed class RelatedArticleBaseItem
