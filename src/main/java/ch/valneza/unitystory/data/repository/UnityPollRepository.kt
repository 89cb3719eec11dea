/*
 * Fetches and posts poll results, exposing each as a Flow of Resource<Poll> built from an
 * anonymous NetworkBoundResource. Both requests resolve the polls URL through getPollsUrl, call
 * UnityStoryService, and parse the raw body with getPoll. Nothing is saved: each resource keeps
 * its parsed poll in a local field and returns it from loadFromDb.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollResult
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject

class UnityPollRepository
@Inject
constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils,
    private val targetConfig: UnityTargetConfig,
    private val unityUserStatusProvider: UnityUserStatusProvider,
) {

    companion object {
        /**
         * Matches a tag from '<' to '>', skipping quoted attribute values so a '>' inside quotes
         * does not end the match.
         */
        private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        private const val POST_URL = "disco-api/v1/polls/"
    }

    private val pattern = Pattern.compile(HTML_PATTERN)

    // Reads the body as text and parses it as a JSON object. A missing answers object becomes an
    // empty string and a missing totalCount becomes 0; for example,
    // {"answers":{"a":2},"totalCount":2} gives answers {"a":2} and totalCount 2. A null body
    // yields null.
    private fun getPoll(response: ResponseBody?, pollId: String): Poll? =
        response?.run {
            JSONObject(string()).run {
                Poll(
                    pollId = pollId,
                    answers = optJSONObject("answers")?.toString() ?: "",
                    totalCount = optInt("totalCount")
                )
            }
        }

    private fun getPollsUrl(): String {

        // A configured pollsUrl is used as is. Otherwise PROMETHEUS tenants join the web view
        // teaser URL with the default polls path, and all other tenants join the full website URL,
        // with a slash between.
        return endPointsConfigUtils.pollsUrl ?:
        if (targetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            endPointsConfigUtils.webViewTeaserUrl + "/" + targetConfig.unityDataConfig.defaultPollsPath
        } else {
            endPointsConfigUtils.fullWebSiteEnvUrl + "/" + targetConfig.unityDataConfig.defaultPollsPath
        }
    }

    // find succeeds on a tag anywhere in the text.
    private fun hasHTMLTags(text: String): Boolean {
        val matcher = pattern.matcher(text)
        return matcher.find()
    }

    suspend fun getPollById(pollId: String): Flow<Resource<Poll>> {
        // The poll id is appended with no separator added.
        val pollsUrl = getPollsUrl() + pollId

        return object : NetworkBoundResource<Poll, ResponseBody>() {

            /**
             * Holds the last parsed poll for loadFromDb; it is null until processResponse runs.
             */
            var response: Poll? = null

            override fun processResponse(response: ResponseBody?) =
                getPoll(response, pollId).also {
                    this.response = it
                }


            override fun shouldFetch(data: Poll?): Boolean = true
            override suspend fun saveCallResults(items: Poll?) {}

            override suspend fun loadFromDb() = response

            override suspend fun createCallAsync(): ResponseBody =
                unityStoryService.getPollResult(pollsUrl)
        }.build().asFlow()
    }

    suspend fun postPoll(
        pollId: String,
        storyId: String,
        answerId: String
    ): Flow<Resource<Poll>> {

        // Posts to the bare polls URL; the poll, story and answer ids travel in the PollResult
        // body.
        val pollsUrl = getPollsUrl()

        return object : NetworkBoundResource<Poll, ResponseBody>() {
            override suspend fun saveCallResults(items: Poll?) {}
            override fun shouldFetch(data: Poll?): Boolean = true

            var response: Poll? = null

            override suspend fun loadFromDb(): Poll? = response

            override fun processResponse(response: ResponseBody?): Poll? =
                getPoll(response, pollId).also {
                    this.response = it
                }

            override suspend fun createCallAsync(): ResponseBody {

                // Only DISCO tenants add an Authorization header, using the token from
                // unityUserStatusProvider.
                return if (targetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                    unityStoryService.postPollResultWithAuthHeader(
                        pollsUrl,
                        PollResult(pollId, storyId, answerId),
                        unityUserStatusProvider.getAuthorizationToken())
                } else {
                    unityStoryService.postPollResult(
                        pollsUrl,
                        PollResult(pollId, storyId, answerId)
                    )
                }
            }
        }.build().asFlow()
    }
}
