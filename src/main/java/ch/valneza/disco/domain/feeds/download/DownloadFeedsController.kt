/*
 * Queues article ids from loaded categories and downloads those stories in the background for
 * premium users, with at most 32 downloads at a time. onCategoryLoaded is gated by a remote config
 * flag and the set of allowed categories. It puts a category's ids at the front of a shared
 * blocking deque and then calls startLoadingFlow. That method keeps one worker job, which takes
 * entries from the deque and hands each to loadData; loadData holds a semaphore permit while
 * loadArticle fetches the story. currentCategory stops the same category from being queued twice
 * in a row until onStartLoadCategory clears it.
 */
package ch.valneza.disco.domain.feeds.download

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import timber.log.Timber
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

@ActivityScope
class DownloadFeedsController @Inject constructor(
    internal val unityRepository: UnityRepository,
    private val pianoEntitlementController: PianoEntitlementController,
    internal val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val objectToStringConverter: ObjectToStringConverter,
    private val paywallManager: PaywallManager
) {

    /**
     * Last category passed to onCategoryLoaded; while the category is in availableCategories, a
     * repeat call with the same id is ignored.
     */
    private var currentCategory: String? = null

    private var downloadJob: Job? = null
    /**
     * Only categories in this set are queued; it starts with just "1".
     */
    private var availableCategories = mutableSetOf("1")
    /**
     * Each entry pairs an article id with a category id; new batches go to the front, and the
     * worker takes entries from the front.
     */
    internal var blockingDeque: BlockingDeque<Pair<String, String?>> = LinkedBlockingDeque<Pair<String, String?>>()
    private val dispatcherStartCoroutineContext: CoroutineScope = CoroutineScope(dispatchers.singleIO)
    internal val dispatcherCoroutineContext: CoroutineScope = CoroutineScope(dispatchers.io)
    /**
     * Clears the stored offline categories JSON when the user is no longer logged in.
     */
    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            if (!isLoggedIn) {
                unityPreferenceUtils.offlineCategoriesJson = null
            }
        }
    }

    companion object {
        private const val THREAD_COUNT = 32
    }

    /**
     * Caps concurrent article downloads at THREAD_COUNT (32); loadData takes a permit, and the
     * coroutine it launches gives the permit back.
     */
    internal val semaphore = Semaphore(THREAD_COUNT)

    /**
     * Turns the repository flow into a single result: the data of the first non-LOADING emission,
     * or null if there is no story URL or the flow ends or fails first.
     */
    internal suspend fun loadArticle(articleId: String, categoryId: String?): UnityArticle? {
        // The launched work is a child of the caller's job, so cancelling the caller also cancels
        // the download.
        val downloadScope = CoroutineScope(coroutineContext)
        return suspendCoroutine { cont ->
            downloadScope.launch {
                var resumed = false
                try {
                Timber.d("[dfc] load story $articleId")
                val uri =
                    unityFBConfigValuesProvider.getStoryURLById(articleId) ?: return@launch
                unityRepository.loadStory(storyId = articleId, storyUrl = uri, categoryId = categoryId, false, false).let { flow ->
                    flow.collect {
                        if (it.status != Resource.Status.LOADING) {
                            resumed = true
                            cont.resume(it.data)
                            // Stops collecting once the result is known, so later emissions cannot
                            // resume the continuation a second time.
                            this@launch.coroutineContext.job.cancel()
                        }
                    }
                }
                } finally {
                    // Keeps the caller from staying suspended: an early return, a flow that
                    // completes without a final status, or a cancellation each still resume it
                    // once with null.
                    if (!resumed) {
                        cont.resume(null)
                    }
                }
            }
        }

    }

    private suspend fun loadData(articleId: String, categoryId: String?) {
        // Suspends the worker loop while 32 downloads are running, which throttles how fast the
        // deque is drained.
        semaphore.acquire()
        dispatcherCoroutineContext.launch {
                loadArticle(articleId, categoryId)
            Timber.d("[dfc] articleWithId $articleId loaded2")
            semaphore.release()
        }
    }

    /**
     * Only a premium entitlement runs the worker; otherwise any running worker is cancelled.
     * Calling this again while the worker is active does nothing.
     */
    internal fun startLoadingFlow() {
        if (pianoEntitlementController.entitlement?.entitlements?.premium == true) {
            if (downloadJob?.isActive == true) {
                return
            }
            downloadJob = dispatcherCoroutineContext.launch {
                while (true) {
                    // takeFirst blocks the IO thread until an entry is available, so cancellation
                    // is only noticed after the next entry is taken.
                    val (id, categoryId) = blockingDeque.takeFirst()
                    if (!isActive) {
                        break
                    }
                    loadData(id, categoryId)
                }
            }
        } else {
            downloadJob?.cancel()
            downloadJob = null
        }
    }

    fun isCategoryContains(categoryId: String): Boolean {
        return availableCategories.contains(categoryId)
    }


    /**
     * Does nothing unless remote config sets cacheFrontAndBookmarksOnly to true.
     */
    fun onCategoryLoaded(categoryId: String?, articles: List<String>) {

        if (unityFBConfigValuesProvider.rootURLsModel?.cacheFrontAndBookmarksOnly != true) {
            return
        }
        if (availableCategories.contains(categoryId)) {
            if (currentCategory == categoryId) {
                return
            }
            currentCategory = categoryId
            dispatcherStartCoroutineContext.launch {
                val articlesSet = articles.toSet()
                Timber.d("[dfc] load $articlesSet $categoryId")
                dispatcherCoroutineContext.launch {
                    // Iterates a snapshot so removals do not disturb the loop; entries from the
                    // same category, or with an id in the new list, are dropped to avoid
                    // duplicates.
                    val deque = blockingDeque.toList()
                    for ((id, nextCategoryId) in deque) {
                        if (categoryId == nextCategoryId || articlesSet.contains(id)) {
                            blockingDeque.remove(id to nextCategoryId)
                        }
                    }
                    Timber.d("[dfc] ${blockingDeque.size} add $articles to deque")
                    // Pushing in reverse keeps the list order at the front: for [a, b, c], c, b
                    // and a are pushed in turn, so a is taken first, ahead of older entries.
                    for (value in articles.reversed()) {
                        blockingDeque.push(value to categoryId)
                    }
                    startLoadingFlow()
                }
            }
        }
        // Records the category even when it is not allowed, so the next allowed category is
        // compared against the latest one.
        currentCategory = categoryId

    }

    /**
     * Clearing currentCategory lets the next onCategoryLoaded queue a category again, even if it
     * matches the last one.
     */
    fun onStartLoadCategory() {
        currentCategory = null
    }
}
