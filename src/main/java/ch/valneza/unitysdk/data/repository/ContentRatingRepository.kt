/*
 * Keeps thumbs-up and thumbs-down ratings in step between a remote rating service and a local Room
 * table. A vote first goes to the service, which updates the rating by its id or creates a new
 * one. Only if that call succeeds is the vote written locally, inside a transaction that also
 * limits the table's size. Reading fetches ratings from the service and overlays each question's
 * locally stored rating id and vote. Other methods expose local rows as flows.
 */
package ch.valneza.unitysdk.data.repository

import android.net.Uri
import androidx.room.withTransaction
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import ch.valneza.unitysdk.data.remote.ContentRatingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Date
import javax.inject.Singleton

@Singleton
class ContentRatingRepository(
    private val contentRatingDao: ContentRatingDao,
    private val unityDatabase: UnityDatabase,
    private val appDispatchers: AppDispatchers,
    private val contentRatingService: ContentRatingService,
    unityDataConfig: UnityDataConfig,
    private val headerProvider: ContentRatingHeaderProvider
) {

    /**
     * Sent as the tenant in creation requests and used as the prefix of the query id in
     * getContentRatings.
     */
    val tenantId = unityDataConfig.tenantId.toString()

    private suspend fun updateOrCreateRating(
        url: String,
        clientToken: String,
        contentRating: ContentRating,
        hasVoted: Boolean
    ) {
        // Holds the existing id or, after a create, the id the server returns, so the local row is
        // always keyed by the server's id.
        var ratingId = contentRating.id
        try {
            if (ratingId != null) {
                // Appends the id as a path segment, so url ".../ratings" with id "abc" gives
                // ".../ratings/abc".
                val apiRequest = Uri.parse(url).buildUpon().appendEncodedPath(ratingId).toString()
                val updateRequest = ContentRatingUpdateRequest(hasVoted)

                contentRatingService.updateRating(
                    apiRequest,
                    updateRequest,
                    headerProvider.getHeadersMap(clientToken)
                )
            } else {
                val apiRequest = Uri.parse(url).buildUpon().toString()
                // A null metaDataId throws here inside the try, so the vote is dropped like any
                // service failure.
                val request = ContentRatingCreationRequest(
                    tenant = tenantId,
                    metaDataId = contentRating.metaDataId!!,
                    questionId = contentRating.questionId,
                    rating = hasVoted
                )

                ratingId =
                    contentRatingService.createRating(
                        apiRequest,
                        request,
                        headerProvider.getHeadersMap(clientToken)
                    ).ratingId
            }
        } catch (e: Throwable) {
            // Failures of the rating service are ignored
            return
        }

        // Reached only after a successful remote call, because the catch returns early, so no vote
        // the service did not accept is stored.
        unityDatabase.withTransaction {
            // An existing row keeps its original date and changes only the vote; a new row is
            // stamped with the current time.
            val rating = contentRatingDao.get(ratingId)?.copy(hasVoted = hasVoted)
                ?: ContentRatingDTO(
                    contentRating.metaDataId!!,
                    ratingId,
                    contentRating.questionId,
                    hasVoted,
                    Date()
                )

            contentRatingDao.insert(rating)

            // Each call adds at most one row, so removing one entry when the count passes
            // MAX_ROW_SIZE brings 101 rows back to 100.
            if (contentRatingDao.getRowCount() > MAX_ROW_SIZE) {
                contentRatingDao.getOldestEntry()?.let {
                    contentRatingDao.delete(it)
                }
            }
        }
    }

    fun getContentRatingFlow(metaDataId: String): Flow<List<ContentRatingDTO>> =
        contentRatingDao.getListFlow(metaDataId)

    suspend fun get(ratingId: String): ContentRatingDTO? = contentRatingDao.get(ratingId)

    suspend fun getContentRatings(
        url: String,
        clientToken: String,
        metaDataId: String,
        contentType: String
    ): Flow<List<ContentRating>> {
        // Tenant "t1" and metaDataId "m1" give the query parameter id=t1/m1, percent-encoded by
        // Uri.
        val queryUrl = Uri.parse(url).buildUpon()
            .appendQueryParameter("id", "${tenantId}/${metaDataId}")
            .appendQueryParameter("contentType", contentType).toString()

        // Cold flow: the fetch and the local lookup run on the io dispatcher, and run again each
        // time the flow is collected.
        return flow {
            try {
                val ratings = contentRatingService.getRatings(
                    queryUrl,
                    clientToken
                ).collection
                // If two rows share a questionId, associateBy keeps the last one.
                val localRatings = contentRatingDao.getRatingsForContent(metaDataId).associateBy {
                    it.questionId
                }

                // Merge the locally stored votes into the ratings from the API
                emit(ratings.map {
                    // Questions with no local row get a null id and vote, so the next vote on them
                    // takes the create path.
                    it.copy(
                        id = localRatings[it.questionId]?.ratingId,
                        hasVoted = localRatings[it.questionId]?.hasVoted,
                        metaDataId = metaDataId
                    )
                })
            } catch (e: Throwable) {
                // Any failure, remote or local, emits an empty list instead of throwing to the
                // collector.
                emit(listOf())
            }
        }.flowOn(appDispatchers.io)
    }

    /**
     * Records the vote as hasVoted = true.
     */
    suspend fun onThumbsUp(
        url: String,
        clientToken: String,
        contentRating: ContentRating
    ) = updateOrCreateRating(url, clientToken,contentRating, true)

    /**
     * Records the vote as hasVoted = false.
     */
    suspend fun onThumbsDown(
        url: String,
        clientToken: String,
        contentRating: ContentRating
    ) = updateOrCreateRating(url, clientToken,contentRating, false)

    private companion object {
        const val MAX_ROW_SIZE = 100
    }

    /**
     * Only the last 999 ids are queried, so a list of 1200 ids drops its first 201.
     */
    fun getContentRatingFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>> =
        contentRatingDao.getListFlow(metaDataIds.takeLast(999))
    // a workaround to avoid the error of SQLITE_MAX_VARIABLE_NUMBER

}
