/*
 * Loads one story at a time and exposes it as LiveData, and also fetches extra slideshow pages on
 * request. loadStory stores the tracking model and a new correlator, then pushes
 * UnityStoryParameters into _storyInput. The switchMap cancels the previous job, starts a new one
 * on the IO dispatcher and maps each Resource from StoryHtmlUseCase. During that mapping it tracks
 * the first article delivered and starts ad prebid on successful results. Next slideshow pages
 * come through a separate Retrofit callback into slideshowNextPageLoaded, and onCleared cancels
 * the current job.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.StoryHtmlUseCase
import ch.valneza.unitystory.domain.UnityStoryParameters
import ch.valneza.unitystory.domain.UnityStoryResult
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class UnityStoryViewModel @Inject constructor(
    application: Application,
    private var unityStoryService: UnityStoryService,
    private var unityPreferenceUtils: UnityPreferenceUtils,
    internal var unityTargetConfig: UnityTargetConfig,
    internal var trackingManager: UnityTrackingManager,
    internal var unityBrivetroManager: UnityBrivetroManager,
    internal val storyHtmlUseCase: StoryHtmlUseCase,
    internal val appDispatchers: AppDispatchers,
    private val adPrebidUseCase: AdPrebidUseCase,
) :
    AndroidViewModel(application) {


    /**
     * Each value carries the id of the element that asked for the page, so observers can tell
     * which slideshow the slides belong to; postValue lets the callback set it from any thread.
     */
    val slideshowNextPageLoaded: MutableLiveData<EmbeddedSlidesModel> = MutableLiveData()

    /**
     * Read and then set to null by the first mapped result that contains an article, so later
     * emissions for the same load do not track again.
     */
    var storyTrackModel: UnityStoryTrackModel? = null
    var pushTriggered: Boolean = false
    /**
     * Regenerated on every loadStory call; nothing in this class reads it.
     */
    var correlator: String? = null

    private val _storyInput: MutableLiveData<UnityStoryParameters> = MutableLiveData()

    /**
     * Replaced on every new story input, so it only ever refers to the latest load.
     */
    internal var job: CompletableJob = SupervisorJob()


    private val _articleData: LiveData<Resource<UnityStoryResult>> =
        Transformations.switchMap(_storyInput) { params ->
            liveData {
                // Cancels the earlier load's job before a new one starts, so a slower previous
                // story stops feeding results; a cancelled job cannot be reused, hence the new
                // SupervisorJob.
                job.cancel()
                job = SupervisorJob()
                // Although named scope, this is a CoroutineContext that joins the current job with
                // the IO dispatcher; it is handed to asNonCancellingLiveData below.
                val scope = CoroutineScope(job + appDispatchers.io).coroutineContext


                val flow = storyHtmlUseCase.loadStory(params)

                val data = flow
                    .map {
                        // Resources without data, or results without an article, skip tracking and
                        // the reset below.
                        it.data?.let { result ->
                            result.unityArticle?.let { unityArticle ->
                                // track the article
                                if (storyTrackModel != null && unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.TWELVE_APP) {
                                    // Tracking runs only when loadStory received a model and the
                                    // tenant group is not TWELVE_APP; isNow falls back to false.
                                    trackingManager.trackArticle(
                                        unityArticle,
                                        pushTriggered,
                                        storyTrackModel?.trackingData,
                                        storyTrackModel?.isNow ?: false,
                                        storyTrackModel?.channelUnity,
                                        isContentRefreshed = params.isContentRefresh,
                                        recommendedEngine = storyTrackModel?.recommendedEngine
                                    )

                                    // track open story event
                                    unityBrivetroManager.trackOpenStoryEvent(
                                        storyTrackModel.apply {
                                            // apply changes the shared model itself. For
                                            // non-recommender stories the category is replaced by
                                            // the article's main category; recommender stories
                                            // keep theirs.
                                            if (this?.isRecommender != true) {
                                                this?.category =
                                                    unityArticle.content?.meta
                                                        ?.mainCategoryName
                                            }
                                        },
                                        unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO
                                    )
                                }

                                // Reset values
                                storyTrackModel = null
                                // The reset runs whenever an article arrives, even when tracking
                                // was skipped.
                                pushTriggered = false
                            }
                        }

                        // Extract all ad_unit_ids from the flow
                        startAdPrebidIfNeed(
                            storyUrl = params.storyUrl ?: "",
                            result = it
                        )

                        // Every Resource passes through unchanged, including loading and error
                        // states.
                        Timber.d("[stp1] story map result ")
                        return@map it
                    }
                    .asNonCancellingLiveData(scope)
                // The returned LiveData now follows this flow until the next input replaces it.
                emitSource(data) // Deliver the flow data from UseCase
            }
        }


    val articleData: LiveData<Resource<UnityStoryResult>>
        get() = _articleData


    /**
     * Does nothing unless prebid is enabled in config. Each SUCCESS emission with data triggers it
     * again.
     */
    internal fun startAdPrebidIfNeed(storyUrl: String, result: Resource<UnityStoryResult>) {
        if (!unityTargetConfig.adsParameters.useAdPrebid) return

        if (result.status == Resource.Status.SUCCESS) {
            // Elements typed "adview" or "ad" become "ad" teasers keyed by adUnitId. For example,
            // [text, adview A, ad B] gives teasers A and B. If elements is null, invoke still runs
            // with an empty list.
            result.data?.let { data ->
                val adTeasers = (data.elements
                    ?.filter { it.type == "adview" || it.type == "ad" }
                    ?: emptyList())
                    .map { articleElement ->
                        ArticleTeaser(
                            id = articleElement.adUnitId,
                            type = "ad",
                        )
                    }
                adPrebidUseCase.invoke(
                    feedOrStoryUrl = storyUrl,
                    items = adTeasers
                )
            }
        }
    }

    /**
     * The staging flag picks the template; tenantId fills the first placeholder and storyId the
     * second. For example, a template "%s/%s" with tenant t and id 42 gives "t/42".
     */
    private fun getStoryUrl(storyId: String) = String.format(
        if (unityPreferenceUtils.isUseStagingApi)
            unityTargetConfig.unityUIStoryConfig.stagingStoryUrl
        else
            unityTargetConfig.unityUIStoryConfig.storyUrl,
        unityPreferenceUtils.tenantId,
        storyId
    )

    /**
     * A null or empty url returns without a request. The call is not tied to job, so onCleared
     * does not cancel it.
     */
    fun loadSlideShowNextPageIfAvailable(elementId: String, url: String?) {
        if (url.isNullOrEmpty()) return
        unityStoryService.loadNextPageSlideshow(url).enqueue(object : Callback<UnityArticle> {
            override fun onResponse(call: Call<UnityArticle>, response: Response<UnityArticle>) {
                // A response without a body still posts a model, with null slides.
                slideshowNextPageLoaded.postValue(
                    EmbeddedSlidesModel(
                        id = elementId,
                        slides = response.body()?.content?.slides
                    )
                )
            }

            // Failures are ignored, so observers receive nothing for that element.
            override fun onFailure(call: Call<UnityArticle>, t: Throwable) {}
        })
    }

    /**
     * Load the story to this viewmodel
     * @param storyId the id of the article to be loaded
     * @param isContentRefresh indication that the story should be refreshed
     * @param giftToken the user's gift token, if any
     */
    fun loadStory(
        storyId: String,
        url: String?,
        storyTrackModel: UnityStoryTrackModel?,
        categoryId: String?,
        notValidTypes: List<String>?,
        shouldFetch: Boolean,
        isContentRefresh: Boolean,
        isAddNowInfobox: Boolean = false,
        giftToken: String? = null
    ) {

        // Set before _storyInput changes because the switchMap mapping reads storyTrackModel.
        this.storyTrackModel = storyTrackModel
        this.correlator = generateCorrelation()

        // Uses setValue, so it must be called on the main thread. A given url wins over the
        // formatted default.
        _storyInput.value = UnityStoryParameters(
            storyId,
            url ?: getStoryUrl(storyId),
            categoryId,
            notValidTypes,
            shouldFetch,
            isContentRefresh,
            isAddNowInfobox,
            giftToken
        )
    }

    /**
     * Cancel fetching data.
     */
    override fun onCleared() {
        super.onCleared()
        // Stops the collection running on the current story job.
        job.cancel()
    }
}
