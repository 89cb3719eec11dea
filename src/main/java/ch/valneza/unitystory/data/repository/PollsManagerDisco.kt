/*
 * Tracks the polls embedded in stories. It loads each poll from the repository, trims its answers
 * to the ids the feed supplied, caches the result and passes it to the listener registered for the
 * story, but only for polls recorded as voted. A vote posts the answer, records the poll id and
 * saves the capped voted list through the cache DAO. onWebPageLoad registers a story's listener
 * and replays its cached polls, and onDestroy drops that story's listener, poll map and cached
 * polls.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollAnswer
import ch.valneza.unitysdk.data.repository.util.Resource

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

class PollsManagerDisco(
    private val pollRepository: UnityPollRepository,
    private val cacheDao: CacheDaoWrapper,
    var dispatchers: AppDispatchers,
    private val objectToStringConverter: ObjectToStringConverter
): PollsManager {

    private var votedPolls: MutableList<String> = mutableListOf()
    /**
     * Story id maps to poll id, which maps to the answer ids the feed gave for that poll. loadPoll
     * fills it, onVote reads it back and onDestroy clears the story's entry.
     */
    private val articlePolls: MutableMap<String, MutableMap<String, List<String>>> = mutableMapOf()
    /**
     * Filtered polls keyed by poll id alone. A poll that appears in two stories therefore has one
     * entry, and onDestroy of either story removes it.
     */
    val pollsCache: MutableMap<String, Poll> = mutableMapOf()
    private val listeners: MutableMap<String, PollsManagerListener> = mutableMapOf()

    /**
     * The voted list is restored on the IO dispatcher after construction, so calls that run before
     * the restore finishes see an empty list, and the restore then assigns a new list.
     */
    init {
        CoroutineScope(dispatchers.io).launch {
            // Restore the ids of polls already voted on; start empty when nothing is stored
            val item: CacheItem? = cacheDao.unityDatabase.cacheDao().get(VOTED_POLLS)
            votedPolls = item?.let {
                cacheDao.objectToStringConverter.listFromString(it.value, String::class.java)
            }?.toMutableList() ?: mutableListOf()
        }
    }

    private fun addPollToList(storyId: String, pollId: String, feedPollAnswersIDs: List<String>) {
        if(articlePolls.containsKey(storyId)) {
            articlePolls[storyId]?.put(pollId, feedPollAnswersIDs)
        } else {
            articlePolls[storyId] = mutableMapOf(Pair(pollId, feedPollAnswersIDs))
        }
    }

    fun filterOutPoll(
        poll: Poll,
        feedPollAnswersIDs: List<String>
    ): Poll {

        // An empty id list means the poll keeps every answer, not none of them.
        if(feedPollAnswersIDs.isEmpty()) {
            return poll
        }

        val mapType = object: TypeToken<Map<String, PollAnswer>>(){}.type
        // The answers JSON is decoded into a map from answer id to answer, and only the ids the
        // feed listed are kept. For example, answers a, b and c with feed ids [a, c] leave a and
        // c.
        var answers: MutableMap<String, PollAnswer>? = poll.answers?.let { objectToStringConverter.fromString<Map<String, PollAnswer>>(it, mapType) }?.filter {
            feedPollAnswersIDs.contains(it.key)
        }?.toMutableMap()

        // If re-encoding yields null, the original answers string is kept.
        val answersJson = answers?.let {
            objectToStringConverter.toString(it) ?: poll.answers
        } ?: poll.answers

        // The total is recomputed from the kept answers, with a null count taken as 0. For
        // example, a=3 and c=null give 3. The poll's own total is used only when it has no
        // answers.
        val totalCount = answers?.entries?.map {
            it.value.count ?: 0
        }?.sum() ?: poll.totalCount

        return poll.copy(
            totalCount = totalCount,
            answers = answersJson
        )
    }

    private fun handlePollVoteEvent(
        pollId: String,
        storyId: String,
        answerId: String,
        cb: PollsManagerListener,
        feedPollAnswersIDs: List<String>
    ) {
        // No vote is posted for a poll that is cached, already voted and has answers.
        if(pollsCache[pollId] != null && isPollCached(pollsCache[pollId]!!)) {
            return
        }

        CoroutineScope(dispatchers.io).launch {
            val result = pollRepository.postPoll(pollId, storyId, answerId)
            result.collect { it ->
                when(it.status) {
                    Resource.Status.SUCCESS -> {
                        savePollId(pollId)
                        // The filtered poll reaches the callback on the main dispatcher, and the
                        // cache is written afterwards on that same coroutine.
                        CoroutineScope(dispatchers.main).launch {
                            it.data?.let { poll: Poll ->
                                Timber.d("update poll $poll")
                                val filteredPoll = filterOutPoll(poll, feedPollAnswersIDs)
                                cb.showPollsDetails(filteredPoll)
                                pollsCache[pollId] = filteredPoll
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // 409: the vote was already registered
                        if((it.error as? HttpException)?.code() == 409) {
                            savePollId(pollId)
                            // On a 409 response, the cached poll is shown only through
                            // notifyListerner, which now passes its check because the id has just
                            // been saved.
                            pollsCache[pollId]?.let { poll ->
                                notifyListerner(poll, storyId)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun isPollCached(poll: Poll): Boolean {
        // A poll counts as shown only when it is voted and its answers string is non-empty.
        return votedPolls.contains(poll.pollId) && !poll.answers.isNullOrEmpty()
    }

    fun notifyListerner(data: Poll, storyId: String) {
        if(isPollCached(data)) {
            listeners[storyId]?.showPollsDetails(data)
        }
    }

    fun savePollId(pollId: String) {
        if(votedPolls.contains(pollId)) {
            return
        }
        // The check uses size > 100, so the list can reach 101 entries. At 101 entries the oldest
        // is dropped and the new id is added, which keeps it at 101.
        if(votedPolls.size > MAX_POLLS_COUNT) {
            votedPolls.removeAt(0)
        }
        votedPolls.add(pollId)
        // The whole list is written under one key on every new vote.
        CoroutineScope(dispatchers.io).launch {
            cacheDao.save(VOTED_POLLS, votedPolls)
        }
    }

    override fun loadPoll(storyId: String?, pollId: String?,  feedPollAnswersIDs: List<String>, userId: String?, callback: (() -> Unit)?) {

        if(storyId == null || pollId == null) {
            return
        }
        // The answer ids are recorded before the fetch so that onVote can find them even if the
        // load fails.
        addPollToList(storyId, pollId, feedPollAnswersIDs)

        CoroutineScope(dispatchers.io).launch {
            val result = pollRepository.getPollById(pollId)
            result.collect {
                when(it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { poll: Poll ->
                            Timber.d("on poll load action $pollId")
                            val filteredPoll = filterOutPoll(poll, feedPollAnswersIDs)
                            pollsCache[pollId] = filteredPoll
                            notifyListerner(filteredPoll, storyId)
                            // The callback runs only when a poll is returned, whether or not the
                            // poll was shown.
                            callback?.let { it() }
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    override fun onDestroy(storyId: String?) {
        storyId?.let {
            listeners.remove(it)
            // Every poll of the story is also removed from the shared cache.
            articlePolls.remove(it)?.keys?.forEach { pollId ->
                pollsCache.remove(pollId)
            }
        }
    }

    override fun onVote(pollId: String?, storyId: String?, answerId: String?, cb: PollsManagerListener, userId: String?, languageKey: String?) {
        if(pollId == null || storyId == null || answerId == null) {
            return
        }
        Timber.d("polls cache ${pollsCache.containsKey(pollId)}")
        // With no earlier loadPoll, the empty list means the answers are not filtered.
        val answersIDs = articlePolls[storyId]?.get(pollId) ?: emptyList()
        if(pollsCache.containsKey(pollId)) {
            handlePollVoteEvent(pollId, storyId, answerId, cb, answersIDs)
        } else {
            // For an uncached poll, it is loaded first and the vote is made from the load
            // callback. If the load fails, no vote is sent.
            loadPoll(storyId, pollId, answersIDs) {
                handlePollVoteEvent(pollId, storyId, answerId, cb, answersIDs)
            }
        }
    }

    override fun onWebPageLoad(
        storyId: String?,
        cb: PollsManagerListener
    ) {
        if(storyId == null) {
            return
        }

        // A later call for the same story replaces the earlier listener.
        listeners[storyId] = cb

        // This local value shadows the field with the same name.
        val articlePolls = articlePolls[storyId]
        articlePolls?.keys?.forEach {
            if(pollsCache.containsKey(it)) {
                pollsCache[it]?.let { poll ->
                    notifyListerner(poll, storyId)
                }
            }
        }
    }

    companion object {
        private const val MAX_POLLS_COUNT = 100
        private const val VOTED_POLLS: String = "VOTED_POLLS"
    }
}
