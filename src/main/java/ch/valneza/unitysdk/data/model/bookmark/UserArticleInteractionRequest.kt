/*
 * Carries one action and a list of numeric article ids; the action defaults to BOOKMARK.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserArticleInteractionRequest(
    val action: String = UserInteractionActions.BOOKMARK,
    val articleId: List<Long>,
)
