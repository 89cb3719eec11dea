package ch.valneza.disco.ui.screens.story.uimodel

/**
 * Item to act as a horizontal separator to vertical spacing between two [RecyclerView.Adapter]
 */
class InterItemContainersSeparator(val spacingDp: Int = 50) : RelatedArticleBaseItem()
