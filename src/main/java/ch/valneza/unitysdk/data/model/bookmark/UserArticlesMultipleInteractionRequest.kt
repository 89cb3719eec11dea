/*
 * Applies one action to several article and date pairs; the action defaults to BOOKMARK.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserArticlesMultipleInteractionRequest(
    val action: String = UserInteractionActions.BOOKMARK,
    val data: List<InteractionInfo>,
)
