/*
 * Loads the content ratings for one metadata id into observable LiveData and sends thumbs-up or
 * thumbs-down votes for them. setMetaDataId starts a coroutine that reads the rating URL from
 * remote config, fetches ratings with a nanoID as client token and pushes each emitted list into
 * ratingData. A vote posts through ContentRatingUseCase, calls setMetaDataId again to refetch,
 * then reports the interaction to the tracking manager and the Brivetro manager using the tracking
 * fields set beforehand.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Every ConnectivityListenerDelegate member is forwarded to the injected delegate; the two
 * managers are Lazy and are only built on the first get() inside a vote.
 */
class ContentRatingViewModel @Inject constructor(
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val articleRatingRepository: ContentRatingRepository,
    private val nanoIDUtils: NanoIDUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val contentRatingUseCase: ContentRatingUseCase,
    private val unityTrackingManager: Lazy<UnityTrackingManager>,
    private val unityBrivetroManager: Lazy<UnityBrivetroManager>,
) : ViewModel(),
    ConnectivityListenerDelegate by connectivityListenerDelegate {
    /**
     * Last id given to setMetaDataId, kept so a vote can refetch and tag its tracking events with
     * it; stays null until that call.
     */
    private var _metaDataId: String? = null
    private val _ratingData = MutableLiveData<List<ContentRating>>()
    val ratingData: LiveData<List<ContentRating>>
        get() = _ratingData

    // Tracking
    var channel: String? = null
    var videoId: String? = null
    var contentTitle: String? = null
    var positionPage: String? = null
    var unityArticle: UnityArticle? = null
    var channelUnity: String? = null
    var isNow: Boolean = false
    public var storyTrackModel: UnityStoryTrackModel? = null
    /**
     * Sent with the fetch and with every tracking call, so set it before setMetaDataId, because
     * the fetch reads it when it starts; it is also compared with the VIDEO type to flag video
     * votes.
     */
    var contentType: String = ContentRatingType.ARTICLE.type
        set(value) {
            field = value
        }

    /**
     * Overwrites all six tracking fields at once, so any argument left out resets its field to
     * null or false instead of keeping the earlier value; only positionPage has no default.
     */
    fun setTrackingData(
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {
        this.unityArticle = article
        this.channel = channel
        this.videoId = videoId
        this.positionPage = positionPage
        this.isNow = isNow
        this.channelUnity = channelUnity
    }

    fun setMetaDataId(id: String?) {
        _metaDataId = id
        // A null id is stored but starts no fetch, so ratingData keeps its last list.
        id?.let {
            viewModelScope.launch {
                val ratingUrl = unityFBConfigValuesProvider.getContentRatingUrl()
                val recipient = nanoIDUtils.nanoID
                val ratingModel = articleRatingRepository.getContentRatings(
                    url = ratingUrl,
                    clientToken = recipient,
                    metaDataId = it,
                    contentType = contentType
                )
                // Every list emitted by the repository result replaces the value of ratingData.
                ratingModel.collect {
                    _ratingData.value = it
                }
            }
        }
    }

    fun voteThumpsDown(contentRating: ContentRating) {
        // hasVoted is a nullable Boolean compared by equality, so only an exact false stops here;
        // true or null go on to send the vote.
        if (contentRating.hasVoted == false) {
            return
        }
        viewModelScope.launch {
            val contentRatingUrl = unityFBConfigValuesProvider.getContentRatingUrl()
            val nanoId = nanoIDUtils.nanoID
            contentRatingUseCase.thumbsDown(
                url = contentRatingUrl,
                nanoId = nanoId,
                contentRating = contentRating
            )
            // Refetches after the use-case call returns so ratingData shows the updated ratings
            // for the same id.
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "unlike",
                unityArticle,
                null,
                "rating",
                contentRating,
                channel,
                _metaDataId,
                videoId,
                contentType,
                isNow = isNow,
                channelUnity = channelUnity
            )
            // The story vote is sent as the string "0" for thumbs-down, where thumbs-up sends "1".
            trackStoryVote(contentRating, "0", isNow)
        }
    }

    fun voteThumpsUp(contentRating: ContentRating) {
        // Only an exact true stops here; false or null go on to send the vote.
        if (contentRating.hasVoted == true) {
            return
        }
        viewModelScope.launch {
            val contentRatingUrl = unityFBConfigValuesProvider.getContentRatingUrl()
            val nanoId = nanoIDUtils.nanoID
            contentRatingUseCase.thumbsUp(
                url = contentRatingUrl,
                nanoId = nanoId,
                contentRating = contentRating
            )
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "like",
                unityArticle,
                null,
                "rating",
                contentRating,
                channel,
                _metaDataId,
                videoId,
                contentType,
                isNow = isNow,
                channelUnity = channelUnity
            )
            trackStoryVote(contentRating, "1", isNow)
        }
    }

    /**
     * Builds one vote model from the stored metadata id, the vote string, the rating's label,
     * question id and id, and the page position; isNow routes it to trackNowVote, otherwise to
     * trackStoryVote with isVideo true when contentType equals the VIDEO type. Example: an up-vote
     * on a video with isNow false sends vote "1" and isVideo true.
     */
    private fun trackStoryVote(contentRating: ContentRating, vote: String, isNow: Boolean) {
        if (isNow) {
            unityBrivetroManager.get().trackNowVote(
                TDAStoryVoteModel(
                    _metaDataId,
                    vote,
                    contentRating.label,
                    contentRating.questionId,
                    contentRating.id,
                    positionPage
                )
            )
        } else {
            unityBrivetroManager.get().trackStoryVote(
                TDAStoryVoteModel(
                    _metaDataId,
                    vote,
                    contentRating.label,
                    contentRating.questionId,
                    contentRating.id,
                    positionPage
                ),
                isVideo = contentType == ContentRatingType.VIDEO.type
            )
        }
    }
}
