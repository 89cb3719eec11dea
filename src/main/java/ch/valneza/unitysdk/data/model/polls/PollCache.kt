/*
 * Links a poll to a nullable answer ID, and optionally to a user ID, which defaults to null.
 */
package ch.valneza.unitysdk.data.model.polls

data class PollCache(
    val pollId: String,
    val answerId: String?,
    val userId: String? = null
)
