/*
 * Tracks the polls embedded in stories: it fetches poll results, keeps only the answers a feed
 * shows, turns vote counts into whole percentages, remembers which polls the user voted in, and
 * pushes updated polls to a listener per story. loadPoll records the story-to-poll-to-answer ids,
 * fetches the poll, filters it, caches it and notifies that story's listener. onVote loads a poll
 * first when it is not cached, then posts the vote through handlePollVoteEvent. Voted polls are
 * read from the database at construction and written back after each new vote. onWebPageLoad
 * registers listeners, and onDestroy drops them together with the story's cached polls.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollCache
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class PollsManagerPrometheus(
    private val pollRepository: UnityPollRepositoryPrometheus,
    private val cacheDao: CacheDaoWrapper,
    internal val dispatchers: AppDispatchers,
    private val objectToStringConverter: ObjectToStringConverter,
    private val headerProvider: PollServiceHeaderProvider
) : PollsManager {

    /**
     * Ids and chosen answers of polls the user voted in, oldest first, and persisted under
     * VOTED_POLLS.
     */
    private var votedPolls = mutableListOf<PollCache>()
    /**
     * Story id to (poll id to the answer ids a feed displays), filled by loadPoll and used to look
     * up the filter when voting.
     */
    private val articlePolls = mutableMapOf<String, MutableMap<String, List<String>>>()
    /**
     * Filtered polls by poll id, used to skip a reload before voting and to replay results on page
     * load.
     */
    internal val pollsCache = mutableMapOf<String, Poll>()
    /**
     * One listener per story id, set by onWebPageLoad.
     */
    private val listeners = mutableMapOf<String, PollsManagerListener>()

    /**
     * The read runs asynchronously, so calls made before it finishes see the initial empty list. A
     * missing database record also leaves the list empty.
     */
    init {
        CoroutineScope(dispatchers.io).launch {
            val item = cacheDao.unityDatabase.cacheDao().get(VOTED_POLLS)
            votedPolls = item?.let {
                cacheDao.objectToStringConverter.listFromString(it.value, PollCache::class.java)
            }?.toMutableList() ?: mutableListOf()
        }
    }

    /**
     * Replaces the answer ids of an existing poll entry, or creates the story's map on first use.
     */
    private fun addPollToList(storyId: String, pollId: String, feedPollAnswersIDs: List<String>) {
        if (articlePolls.containsKey(storyId)) {
            val feedPolls = articlePolls[storyId]
            feedPolls?.set(pollId, feedPollAnswersIDs)
        } else {
            articlePolls[storyId] = mutableMapOf(pollId to feedPollAnswersIDs)
        }
    }

    /**
     * An empty id list means no filtering. For answers {x:"3", y:"5", z:"2"} and ids [x, y], the
     * filtered map is {x:3, y:5} with a total of 8. Those become x=38 and y=62, and totalCount
     * becomes 8.
     */
    internal fun filterOutPoll(poll: Poll, feedPollAnswersIDs: List<String>): Poll {
        if (feedPollAnswersIDs.isEmpty()) return poll

        val answersType = object : TypeToken<Map<String, String>>() {}.type
        val originalAnswers = poll.answers?.let {
            objectToStringConverter.fromString<Map<String, String>>(it, answersType)
        }
        val filteredAnswers = originalAnswers?.filterKeys { feedPollAnswersIDs.contains(it) }

        // When the poll has no answers, the server's totalCount is kept, and unparsable counts add
        // zero.
        val totalVotes =
            filteredAnswers?.values?.sumOf { it.toIntOrNull() ?: 0 } ?: poll.totalCount
        val calculatedAnswers = mapLRM(filteredAnswers, totalVotes)
        val answersStr = calculatedAnswers?.let { objectToStringConverter.toString(it) }

        // When the answers cannot be computed, the original answers string is kept.
        return poll.copy(totalCount = totalVotes, answers = answersStr ?: poll.answers)
    }

    private fun handlePollVoteEvent(
        pollId: String,
        storyId: String,
        answerId: String,
        cb: PollsManagerListener,
        feedPollAnswersIDs: List<String>,
        headers: Map<String, String>,
        languageKey: String?
    ) {
        // The chosen answer is set on the cached poll before any request, so it shows even if the
        // vote is skipped.
        val poll = pollsCache[pollId]?.apply { userAnswer = answerId }
        // Does not post again for a poll already recorded as voted, as long as it has results.
        if (poll != null && isPollCached(poll)) return

        // These ids are read from articlePolls and are used for the follow-up reload. The ids
        // passed in are used to filter the vote response.
        val feedPollAnswerIds = articlePolls[storyId]?.get(pollId) ?: emptyList()

        CoroutineScope(dispatchers.io).launch {
            pollRepository.postPoll(
                headers,
                pollId,
                storyId,
                answerId,
                languageKey
            ).collect { response ->
                if (response.status == Resource.Status.SUCCESS) {
                    // The vote is recorded locally only after the server accepts it.
                    savePollId(pollId, answerId)
                    CoroutineScope(dispatchers.main).launch {
                        response.data?.let {
                            Timber.d("update poll $it")
                            val poll = filterOutPoll(it, feedPollAnswersIDs)
                            cb.showPollsDetails(poll)
                            pollsCache[pollId] = poll
                            // Reloads the poll so the story's listener, not only the caller's cb,
                            // gets the refreshed results.
                            loadPoll(
                                storyId,
                                pollId,
                                feedPollAnswerIds
                            )

                        }
                    }
                } else if (response.status == Resource.Status.ERROR) {
                    val exception = response.error
                    // A 409 response is handled as an earlier vote. The vote is recorded, and the
                    // cached poll is shown to the story listener.
                    if (exception is HttpException && exception.code() == 409) {
                        savePollId(pollId, answerId)
                        pollsCache[pollId]?.let { notifyListener(it, storyId) }
                    }
                }
            }
        }
    }

    /**
     * True only when the poll is in votedPolls and already carries answer data.
     */
    private fun isPollCached(poll: Poll): Boolean {
        val cachedPoll = votedPolls.find { it.pollId == poll.pollId }
        return cachedPoll != null && !poll.answers.isNullOrEmpty()
    }

    /**
     * Turns vote counts into integer percentages using largest remainders, so they add up to 100.
     * For example, {a:1, b:1, c:1} with total 3 gives 33 each and a sum of 99. All remainders are
     * equal, so the stable sort keeps a first, and a becomes 34.
     */
    private fun mapLRM(percentages: Map<String, String>?, total: Int)
            : Map<String, String>? {
        if (percentages.isNullOrEmpty()) return percentages
        // No votes means every answer shows 0 rather than dividing by zero.
        if (total == 0) return percentages.mapValues { "0" }

        val percentagesMap: MutableMap<String, String> = percentages.toMutableMap()
        var sum = 0


        val lrmList = percentagesMap.map {

            // Unparsable vote counts count as zero.
            val p = ((it.value.toDoubleOrNull() ?: 0.0) / total) * 100
            val temp = p.toInt()
            sum += temp
            Triple(p - temp, temp, it.key)
        }
            .sortedByDescending { it.first }

        for ((_, first, third) in lrmList) {
            var votePercentage = first
            // Each entry, highest fraction first, receives one extra point until the floored parts
            // reach 100.
            if (sum < 100) {
                ++votePercentage
                sum++
            }

            percentagesMap.takeIf { it.containsKey(third) }?.let {
                it[third] = votePercentage.toString()
            }
        }

        return percentagesMap.toMap()
    }

    private fun notifyListener(data: Poll, storyId: String) {
        listeners[storyId]?.showPollsDetails(data)
    }

    internal fun savePollId(pollId: String, answerId: String?) {
        if (votedPolls.any { it.pollId == pollId }) return

        // Removes the oldest entry when the list holds more than 100, so the list peaks at 101
        // entries.
        if (votedPolls.size > MAX_POLLS_COUNT) {
            votedPolls.removeAt(0)
        }

        votedPolls.add(PollCache(pollId, answerId))
        // The whole list is rewritten on each new vote.
        CoroutineScope(dispatchers.io).launch {
            cacheDao.save(VOTED_POLLS, votedPolls)
        }
    }

    override fun loadPoll(
        storyId: String?,
        pollId: String?,
        feedPollAnswersIDs: List<String>,
        userId: String?,
        callback: (() -> Unit)?
    ) {
        // Without both ids nothing is registered or fetched.
        if (storyId == null || pollId == null) return
        addPollToList(storyId, pollId, feedPollAnswersIDs)
        CoroutineScope(dispatchers.io).launch {
            val headersMap = headerProvider.getHeadersMap(userId)
            pollRepository.getPollById(
                pollId,
                storyId,
                headersMap
            ).collect { response ->
                when (response.status) {
                    // Results are filtered, cached and delivered on the main dispatcher.
                    Resource.Status.SUCCESS -> CoroutineScope(dispatchers.main).launch {
                        response.data?.let {
                            Timber.d("pollPromJS on poll load action $pollId")
                            val poll = filterOutPoll(it, feedPollAnswersIDs)
                            pollsCache[pollId] = poll

                            val cachedPoll = votedPolls.find { it.pollId == pollId }
                            // Restores the user's earlier answer from votedPolls so a reloaded
                            // poll still shows the choice.
                            cachedPoll?.answerId?.let { poll.userAnswer = it }
                            notifyListener(poll, storyId)
                            // The callback runs only after a successful load with data. On an
                            // error or loading status it never fires, so a vote deferred by onVote
                            // is not sent.
                            callback?.invoke()
                        }
                    }
                    Resource.Status.ERROR -> Unit
                    Resource.Status.LOADING -> Unit
                }
            }
        }
    }


    override fun onDestroy(storyId: String?) {
        listeners.remove(storyId)
        // Removes every poll that belonged to the story from pollsCache.
        articlePolls.remove(storyId)?.keys?.forEach { pollsCache.remove(it) }
    }


    override fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener,
        userId: String?,
        languageKey: String?
    ) {

        if (pollId == null || storyId == null || answerId == null) return

        // Headers are built with the poll id for the vote request, unlike the load request.
        val headers = headerProvider.getHeadersMap(userId, pollId)
        Timber.d("polls cache ${pollsCache.containsKey(pollId)}")
        val feedPollAnswersIDs = articlePolls[storyId]?.get(pollId) ?: emptyList()

        if (pollsCache.containsKey(pollId)) {
            handlePollVoteEvent(
                pollId,
                storyId,
                answerId,
                cb,
                feedPollAnswersIDs,
                headers,
                languageKey
            )
        } else {
            // The poll is not cached, so it is loaded first and the vote is posted from the
            // completion callback.
            loadPoll(
                storyId,
                pollId,
                feedPollAnswersIDs
            ) {
                handlePollVoteEvent(
                    pollId,
                    storyId,
                    answerId,
                    cb,
                    feedPollAnswersIDs,
                    headers,
                    languageKey
                )
            }
        }
    }

    /**
     * Registers the listener and immediately replays any polls already cached for this story.
     */
    override fun onWebPageLoad(storyId: String?, cb: PollsManagerListener) {
        if (storyId == null) return
        listeners[storyId] = cb

        val pollIds = articlePolls[storyId]?.keys
        pollIds?.forEach { pollId ->
            if (pollsCache.containsKey(pollId)) {
                pollsCache[pollId]?.let { poll -> notifyListener(poll, storyId) }
            }
        }
    }

    companion object {
        /**
         * Threshold in savePollId beyond which the oldest voted poll is dropped.
         */
        private const val MAX_POLLS_COUNT = 100
        /**
         * Key of the database record holding the voted-poll list.
         */
        private const val VOTED_POLLS = "VOTED_POLLS"
    }
}
