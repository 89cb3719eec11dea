/*
 * Fetches poll results and submits votes over HTTP, exposing each outcome as a Flow of
 * Resource<Poll>. Both public methods resolve the polls URL first. Each then builds an anonymous
 * NetworkBoundResource: createCallAsync calls UnityStoryService, processResponse parses the body
 * into a Poll and keeps it in a field, and loadFromDb hands back that same in-memory Poll, because
 * saveCallResults stores nothing. shouldFetch returns true whatever data is passed.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PostVotesRequestBody
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.misc.util.NanoIDUtils
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class UnityPollRepositoryPrometheus @Inject constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils,
    private val targetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val nanoIDUtils: NanoIDUtils
) {

    companion object {
        /**
         * Sent as the vote language when postPoll receives a null languageKey.
         */
        private const val DEFAULT_LANG_CODE = ""
    }

    /**
     * Query parameters for the GET call. The caller's storyId goes out as contentId, and tenantId
     * is read from preferences on every call.
     */
    private fun buildQuery(pollId: String, contentId: String): Map<String, String> {
        return mapOf(
            "pollId" to pollId,
            "tenantId" to preferenceUtils.tenantId.toString(),
            "contentId" to contentId
        )
    }

    /**
     * The body is read once, since ResponseBody.string consumes the stream. A missing totalCount
     * gives 0 through optInt. A missing or non-object "answers" gives an empty string, and
     * otherwise answers stay as raw JSON text. For example,
     * {"totalCount":5,"answers":{"a":3,"b":2}} becomes Poll(pollId, 5, "{\"a\":3,\"b\":2}"). A
     * non-JSON body makes the JSONObject constructor throw JSONException.
     */
    private fun getPoll(response: ResponseBody?, pollId: String): Poll? {
        val responseString = response?.string()
        return if(responseString!= null) {
            val result = JSONObject(responseString)
            val count = result.optInt("totalCount")
            val answerJsonObject = result.optJSONObject("answers")
            val answers = answerJsonObject?.toString() ?: ""
            Poll(pollId, count, answers)
        } else {
            null
        }
    }

    private fun getPollsUrl(): String {
        // A non-null pollsVoteUrl wins. Otherwise the URL is fullWebSiteEnvUrl, a slash, then
        // defaultPollsPath.
        return endPointsConfigUtils.pollsVoteUrl ?: "${endPointsConfigUtils.fullWebSiteEnvUrl}/${targetConfig.unityDataConfig.defaultPollsPath}"
    }

    /**
     * Returns the current result for one poll using the caller's headers, with storyId serving as
     * the content id.
     */
    suspend fun getPollById(
        pollId: String,
        storyId: String,
        header: Map<String, String>
    ): Flow<Resource<Poll>> {

        // The URL and query are computed once per getPollById call and reused by the resource's
        // network call.
        val url = getPollsUrl()
        val query = buildQuery(pollId, storyId)

        return object : NetworkBoundResource<Poll, ResponseBody>() {

            // Holds the last parsed Poll so that loadFromDb can return it. It stays null until
            // processResponse has run.
            var response: Poll? = null

            override fun processResponse(response: ResponseBody?): Poll? {
                this.response = getPoll(response, pollId)
                return this.response
            }

            override suspend fun saveCallResults(items: Poll?) {
                // not yet implemented
            }

            override fun shouldFetch(data: Poll?) = true

            // Nothing is persisted, so this returns only what the latest processResponse stored.
            override suspend fun loadFromDb(): Poll? {
                return response
            }

            override suspend fun createCallAsync(): ResponseBody? {
                return unityStoryService.getPollResultWitHeader(
                    header, url,
                    query
                )
            }
        }.build().asFlow()
    }

    /**
     * Submits one vote for answerId and emits the poll as returned in the server's response body.
     */
    suspend fun postPoll(
        headers: Map<String, String>,
        pollId: String,
        storyId: String,
        answerId: String,
        languageKey: String?
    ): Flow<Resource<Poll>> {
        val url = getPollsUrl()

        return object : NetworkBoundResource<Poll, ResponseBody>() {

            var response: Poll? = null

            override fun processResponse(response: ResponseBody?): Poll? {
                this.response = getPoll(response, pollId)
                return this.response
            }

            override suspend fun saveCallResults(items: Poll?) {}

            override fun shouldFetch(data: Poll?) = true

            override suspend fun loadFromDb(): Poll? {
                return response
            }

            override suspend fun createCallAsync(): ResponseBody? {
                // tenantId comes from preferences and storyId is sent as contentId. A null
                // languageKey is replaced by DEFAULT_LANG_CODE.
                val body = PostVotesRequestBody(pollId = pollId, answerId = answerId,tenantId = preferenceUtils.tenantId.toString(), contentId = storyId, language = languageKey ?: DEFAULT_LANG_CODE)
                val response =  unityStoryService.postPollResultWitHeader(
                    headers, url,
                    body
                )
                return response
            }

        }.build().asFlow()
    }
}
