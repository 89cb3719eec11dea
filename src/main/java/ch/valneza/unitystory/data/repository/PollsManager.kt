/*
 * Contract for poll handling tied to a story. Every method has an empty default body, so
 * implementers override only what they need.
 */
package ch.valneza.unitystory.data.repository

interface PollsManager {

    fun onWebPageLoad(storyId: String?, cb: PollsManagerListener) = Unit

    fun loadPoll(
        storyId: String?,
        pollId: String?,
        feedPollAnswersIDs: List<String>,
        userId: String? = null,
        callback: (() -> Unit)? = null
    ) = Unit

    fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener,
        userId: String? = null,
        languageKey: String? = null,
    ) = Unit

    fun onDestroy(storyId: String?) = Unit
}
