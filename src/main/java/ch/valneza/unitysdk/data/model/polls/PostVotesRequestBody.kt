/*
 * Request body that combines the poll and answer IDs with tenant, content and language values.
 */
package ch.valneza.unitysdk.data.model.polls

data class PostVotesRequestBody(
    val pollId: String,
    val answerId: String,
    val tenantId: String,
    val contentId: String,
    val language: String
)
