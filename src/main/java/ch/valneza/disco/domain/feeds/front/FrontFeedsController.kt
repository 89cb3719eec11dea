/*
 * Supplies the front feed (category "1") to callers and, while the app is in the foreground,
 * refetches it in the background to detect when its leading stories change. loadArticles first
 * serves preloaded or newly detected content and then a live load, and it records the first
 * successful result in lastLoadedContent. Other categories go straight to the given controller.
 * Resume events start a five-minute cycle on a main-thread Handler that runs handleResumeChecks,
 * and checkFreshLoadedContent compares that fetch against lastLoadedContent. A detected change is
 * kept in freshLoadedContent for one minute and announced to listeners as a FrontUpdatedEvent.
 */
package ch.valneza.disco.domain.feeds.front

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.misc.extensions.getT11Elements
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.model.events.FrontUpdatedEvent
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import timber.log.Timber

@ActivityScope
class FrontFeedsController @Inject constructor(
    private val activity: FragmentActivity,
    private val articleLoadingController: ArticleLoadingController,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val discoFeedsPreLoader: DiscoFeedsPreLoader,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) : EventsProvider<FrontUpdatedEvent> {

    /**
     * Built on the first loadArticles call, whatever its category, and reused by every background
     * check. Until then, handleResumeChecks launches a job that does nothing.
     */
    private var firstArticleLoadingParameters: ArticlesLoadingParameters? = null
    /**
     * Set only on the main thread when a background check finds changed leading stories. It is
     * cleared after one minute, on resume, or when processFeeds consumes it.
     */
    private var freshLoadedContent: Resource<List<FeedItem>>? = null
    /**
     * Baseline for change detection. It holds the content last handed to a caller by processFeeds,
     * or the first SUCCESS of a live front load.
     */
    private var lastLoadedContent : Resource<List<FeedItem>>? = null
    override var pageChangeListeners: MutableList<((FrontUpdatedEvent) -> Unit)>? = ArrayList()
    /**
     * All background checks run on the IO dispatcher. The scope is cancelled on ON_DESTROY and
     * never recreated.
     */
    private var coroutineScope = CoroutineScope(appDispatchers.io)
    /**
     * Main-looper handler shared by the five-minute cycle, change notifications and the one-minute
     * clear. Each removeCallbacksAndMessages(null) drops all of them together.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Parent of the current background check. It is replaced on each check so that cancelling it
     * stops only that fetch.
     */
    private var launchJob: CompletableJob = SupervisorJob()
    /**
     * Keeps the very first resume from fetching immediately; it only schedules the cycle.
     */
    private var isFirstResume = true
    private val appStateListener: ApplicationStateManager.AppStateListener =
        object : ApplicationStateManager.AppStateListener {
            // Pausing stops the periodic cycle and any pending notification or clear.
            override fun onApplicationPause() {
                handler.removeCallbacksAndMessages(null)
            }

            override fun onApplicationResume() {
                Timber.d("[TA-5325] on Application Resume")
                // The first resume only schedules a check five minutes later. Every later resume
                // checks right away and restarts the five-minute timer.
                launchDelayedResumeChecks(isFirstResume)
                if (isFirstResume) isFirstResume = false
                // Content detected before the app went to the background is discarded, so a later
                // front load does not serve it.
                freshLoadedContent = null
            }

        }

    init {
        // The observer is added during construction. LifecycleRegistry replays ON_CREATE if the
        // activity is already created, so the listener is still registered.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                applicationStateManager.removeAppStateListener(appStateListener)
                handler.removeCallbacksAndMessages(null)
                // The job and scope are cancelled together so that no fetch outlives the activity.
                launchJob.cancel()
                coroutineScope.cancel()
            }
            if (event == Lifecycle.Event.ON_CREATE) {
                applicationStateManager.addAppStateListener(appStateListener)
            }
        })
    }

    /**
     * Compares the first stories of the fetched list with those of lastLoadedContent by id. Only
     * on a difference does it publish to the main thread.
     */
    private fun checkFreshLoadedContent(freshLoadedContent : Resource<List<FeedItem>>) {
        val tStoriesCount = firebaseConfigValuesProvider.t11StoriesCount
        // A config value of 0 falls back to 11 stories, so a count of 11 compares the first 11 ids
        // of each list.
        val count = if (tStoriesCount != 0L) tStoriesCount.toInt() else 11
        val tElements = lastLoadedContent?.data?.getT11Elements(count)
        val tNewElements = freshLoadedContent.data?.getT11Elements(count)
        Timber.d("[TA-5325] old data ${tElements?.joinToString { it.id ?: "" }} new data ${tNewElements?.joinToString { it.id ?: "" }}")
        // The flag is set when both lists have the same size and any position's id differs, or
        // when there was no earlier list but there is a new one. For example, ids [a,b] against
        // [a,c] set it, while [a,b] against [a,b] leave it false.
        var equals = false
        if (tElements != null && tNewElements != null && tElements.size == tNewElements.size) {
            for (i in tElements.indices) {
                if (tNewElements[i].id != tElements[i].id) equals = true
            }
        } else if (tElements == null && tNewElements != null) {
            equals = true
        }
        if (equals) {
            // Both the state change and the listener calls happen on the main thread, the same
            // thread that clears the value.
            handler.post {
                this.freshLoadedContent = freshLoadedContent
                Timber.d("[TA-5325] notify ${hashCode()}")
                notifyListeners(FrontUpdatedEvent())
                // The detected content expires after one minute. A later
                // removeCallbacksAndMessages on the handler also removes this pending clear.
                handler.postDelayed(
                    {
                        this.freshLoadedContent = null
                    },
                    TimeUnit.MINUTES.toMillis(1)
                )
            }
        }
    }

    private fun handleResumeChecks() {
        // Any fetch still running from the previous cycle is abandoned before a new one starts.
        launchJob.cancel()
        launchJob = SupervisorJob()
        coroutineScope.launch(launchJob) {
            firstArticleLoadingParameters?.let {
                // Always fetches online, using the front-feed parameters with the new job as the
                // loading job.
                articleLoadingController.loadArticles(
                    isOnline = true,
                    isShouldFetch = true,
                    it.copy(
                        loadingJob = launchJob
                    )
                ).collect { resource ->
                    Timber.d("[TA-5325] collect data ${resource.status} ${resource.data?.size}")
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Locks on the controller instance so that comparing against
                        // lastLoadedContent and cancelling the job happen as one step.
                        synchronized(this@FrontFeedsController) {
                            checkFreshLoadedContent(resource)
                            // Only the first SUCCESS is checked; cancelling the job ends the
                            // collection.
                            launchJob.cancel()
                        }
                    } else if (resource.status == Resource.Status.ERROR) {
                        Timber.e(resource.error, "[TA-5325] error")
                    }
                }
            }
        }
    }

    /**
     * Self-rescheduling loop. Each run reposts itself with false, so after the first resume a
     * check happens every five minutes until pause or destroy.
     */
    private fun launchDelayedResumeChecks(isFirstResume : Boolean) {
        if(!isFirstResume)
            handleResumeChecks()
        // Clearing first keeps only one pending cycle, even when resume is called repeatedly.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            {
                launchDelayedResumeChecks(false)
            },
            TimeUnit.MINUTES.toMillis(5)
        )
    }

    suspend fun loadArticles(
        loadingController: ArticleLoadingController,
        isOnline: Boolean = false,
        isShouldFetch: Boolean = true,
        parameters: ArticlesLoadingParameters,
    ): Flow<Resource<List<FeedItem>>> {
        if (firstArticleLoadingParameters == null) {

            // Falls back to a fixed feed address with the tenant id substituted when no front
            // category item or feed is found.
            val categoryFeed = discoCategoryItemsListContainer.categoryItems.findFrontCategoryItem()?.feed
                ?: "https://feed-prod.news.example/{tenantID}/category/1".replace(
                    "{tenantID}",
                    unityPreferenceUtils.tenantId
                        .toString()
                )

            firstArticleLoadingParameters =
                parameters.copy(
                    url = categoryFeed,
                    categoryId = "1",
                    loadingJob = SupervisorJob()
                )
        }
        // Only the front category uses preloaded or detected content. Every other category goes
        // straight to the controller.
        if (parameters.categoryId == "1") {
            // Use the preloaded front feed, waiting for the preloader if it is still loading
            val preloadedFrontContent = if (!discoFeedsPreLoader.isFrontFeedsLoadingData()) {
                discoFeedsPreLoader.getLoadedFeed()
            } else {
                // Suspends until the preloader reports its result through the callback. The
                // callback's value, possibly null, becomes the preloaded content.
                suspendCancellableCoroutine<Resource<List<FeedItem>>?> { continuation ->
                    discoFeedsPreLoader.loadFeedsCallback = {
                        continuation.resume(it)
                    }
                }
            }
            if (preloadedFrontContent != null) {
                // The preloaded result is used once, so later front loads fall through to detected
                // or live content.
                discoFeedsPreLoader.resetLoadedFrontData()
                return processFeeds(preloadedFrontContent, loadingController, isOnline, isShouldFetch, parameters)
            }
            // If a background check detected new stories within the last minute, they are shown
            // before the live load.
            freshLoadedContent?.let {
                return processFeeds(it, loadingController, isOnline, isShouldFetch, parameters)
            }
            return flow {
                loadWithEmit(this, loadingController, isOnline, isShouldFetch, parameters)
            }
        }

        return loadingController.loadArticles(
            isOnline = isOnline,
            isShouldFetch = isShouldFetch,
            parameters = parameters
        )
    }

    private suspend fun loadWithEmit(
        flowCollector: FlowCollector<Resource<List<FeedItem>>>,
        loadingController: ArticleLoadingController,
        isOnline: Boolean,
        isShouldFetch: Boolean,
        parameters: ArticlesLoadingParameters,
    ) {
        // Only the first SUCCESS becomes the baseline, so later emissions of the same load do not
        // replace it.
        var isLastLoadedContentSet = false
        return loadingController.loadArticles(
            isOnline = isOnline,
            isShouldFetch = isShouldFetch,
            parameters = parameters
        ).collect {
            if(it.status == Resource.Status.SUCCESS && !isLastLoadedContentSet) {
                isLastLoadedContentSet = true
                lastLoadedContent = it
            }
            flowCollector.emit(it)
        }
    }

    /**
     * Makes the given content the baseline and consumes any detected content. It then returns a
     * flow that emits that content immediately, followed by a live load.
     */
    private fun processFeeds(
        content : Resource<List<FeedItem>>,
        loadingController: ArticleLoadingController,
        isOnline: Boolean,
        isShouldFetch: Boolean,
        parameters: ArticlesLoadingParameters,
    ): Flow<Resource<List<FeedItem>>> {
        freshLoadedContent = null
        lastLoadedContent = content
        Timber.d("[TA-5325] last loaded data set ${coroutineScope.coroutineContext[Job]}")
        return flow{
            emit(content)
            loadWithEmit(this, loadingController, isOnline, isShouldFetch, parameters)
        }
    }
}
