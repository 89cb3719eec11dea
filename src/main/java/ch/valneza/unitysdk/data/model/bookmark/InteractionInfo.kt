/*
 * Pairs an article id string with a date string for one interaction.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class InteractionInfo(
    val articleId: String,
    val date: String,
)
