/*
 * Poll state; only userAnswer is mutable.
 */
package ch.valneza.unitysdk.data.model.polls

data class Poll(
    val pollId: String,
    val totalCount: Int = 0,
    val answers: String?,
    var userAnswer: String = NO_ANSWER_ID
) {
    companion object {
        /**
         * Default userAnswer, meaning no answer has been chosen.
         */
        const val NO_ANSWER_ID = "-1"
    }
}
