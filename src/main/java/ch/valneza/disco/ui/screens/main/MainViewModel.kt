/*
 * Loads the category sitemap for the activity, stores its menu lists in a shared container and
 * turns navigation events into analytics calls. Posting true to categoryItemDataMediator triggers
 * the switchMap behind categories. That happens from onCreate, from onResume when shouldFetch
 * allows it, or when connectivity returns. The switchMap uses a successful preloaded sitemap once,
 * or else collects the use case flow, and passes each resource through collectLoadedData before
 * emitting it. handleNavigationEvent feeds Firebase and Parsely tracking and flushes the manager's
 * events. onCreate must run first, because onResume does nothing until it has.
 */
package ch.valneza.disco.ui.screens.main

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.usecase.CategoryUseCase
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.findCategoryItemById
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.Screens.BottomSheetBookmarksScreen
import ch.valneza.disco.ui.navigation.base.Screens.CommentsScreen
import ch.valneza.disco.ui.navigation.base.Screens.DetailsScreen
import ch.valneza.disco.ui.navigation.base.Screens.LoginFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens.MainScreen
import ch.valneza.disco.ui.navigation.base.Screens.PianoFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens.WebViewScreen
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.misc.extensions.shouldFetch
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import kotlinx.coroutines.CoroutineScope
import ru.terrakok.cicerone.commands.Back
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class MainViewModel @Inject constructor(
    internal val categoryUseCase: CategoryUseCase,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val stringProvider: StringProvider,
    private val categoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val parselyAnalyticsHelper: ParselyAnalyticsHelper,
    private val discoFirebaseEventsController: DiscoFirebaseEventsController,
    private val loginFragmentListener: LoginFragmentListener,
    private val topNavigatorController: TopNavigatorController,
    private var unityBrivetroManager: UnityBrivetroManager,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    internal val discoFeedsPreLoader: DiscoFeedsPreLoader,
) {

    /**
     * Set to the current time when a successful resource arrives; onResume passes it to
     * shouldFetch to decide whether to reload.
     */
    internal var lastFetched: Long? = null
    /**
     * Keeps onResume from triggering a load before onCreate has done the first one.
     */
    private var isCreated = false
    /**
     * Seeded from the current connectivity value, which may be null; the mediator compares against
     * it to detect an offline-to-online change.
     */
    private var onlineMode: Boolean? = connectivityListenerDelegate.connectivityLiveData.value
    /**
     * Only written here, by onCategoryChanged.
     */
    private var currentCategory: DomainCategoryItem? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Receives true whenever a loaded sitemap reports isFeedUrlChanged.
     */
    var feedSitemapUpdateLiveData = MutableLiveData<Boolean>()

    // Re-posts the last value when connectivity comes back after being offline
    var categoryItemDataMediator: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(connectivityListenerDelegate.connectivityLiveData) {
            // Fires only for an explicit false followed by true, so a null start does not count,
            // and only if a value was already posted; re-posting it re-runs the switchMap and
            // reloads the categories.
            if (onlineMode == false && it == true) this.value?.let { postValue(it) }
            // Updated after the check so the next change is compared against this one.
            onlineMode = it
        }
    }

    val categories: LiveData<Resource<DomainCategoryItemsContent>> =
        Transformations.switchMap(categoryItemDataMediator) {
            nonCancellingLiveData {
                val loadedSitemap = discoFeedsPreLoader.loadedSitemap
                // A preloaded sitemap is used only when it succeeded; it is then reset so that
                // later triggers go through the use case.
                if (loadedSitemap != null && loadedSitemap.status == Resource.Status.SUCCESS) {
                    lastFetched = SystemClock.elapsedRealtime()
                    collectLoadedData(loadedSitemap)
                    emit(loadedSitemap)
                    discoFeedsPreLoader.resetLoadedSitemapData()
                } else {
                    // Reset also when the preload is null or failed, so a stale preload is never
                    // reused.
                    discoFeedsPreLoader.resetLoadedSitemapData()
                    categoryUseCase.execute().collect {
                        // Every status is emitted and collected, but the fetch time moves only on
                        // success.
                        if (it.status == Resource.Status.SUCCESS) lastFetched = SystemClock.elapsedRealtime()
                        collectLoadedData(it)
                        emit(it)
                    }
                }
            }
        }

    /**
     * Copies each MenuTypes list from the content map into the container; a missing key yields an
     * empty list, e.g. no SITEMAP entry clears sitemapCategoryItemElement. Resources without data
     * leave the container untouched.
     */
    internal fun collectLoadedData(it: Resource<DomainCategoryItemsContent>) {
        it.data?.let {
            categoryItemsListContainer.categoryItems = it.map[MenuTypes.MENU] as List<DomainCategoryItem>? ?: emptyList()
            Timber.d("TPA set data items ${categoryItemsListContainer.categoryItems.size}")
            categoryItemsListContainer.sitemapCategoryItemElement = it.map[MenuTypes.SITEMAP] as List<DomainCategoryItem>? ?: emptyList()
            categoryItemsListContainer.menuFooterSitemap = it.map[MenuTypes.MENU_FOOTER] as List<DomainCategoryItem>? ?: emptyList()
            categoryItemsListContainer.topNavigationItems = it.map[MenuTypes.TOP_NAVIGATION] as List<DomainCategoryItem>? ?: emptyList()
        }
        if (it.data?.isFeedUrlChanged == true) {
            Timber.d("4795 FEED UPDATE AFTER SITEMAP CHANGE")
            feedSitemapUpdateLiveData.postValue(true)
        }
    }

    /**
     * Searches the sitemap list, not the menu list, so it sees whatever collectLoadedData stored
     * last.
     */
    fun getLatestLoadedDomainCategoryItem(categoryId: String): DomainCategoryItem? {
        return categoryItemsListContainer.sitemapCategoryItemElement.findCategoryItemById(categoryId)
    }

    fun handleNavigationEvent(event: NavigatorEvent) {
        // Both tracking steps run before the flush, so they act on the same event before the
        // manager's events are sent.
        trackArticleReadIfNeeded(event)
        trackParselyIfNeeded(event)
        if (isArticleLeave(event)) unityBrivetroManager.flushEvents()
    }

    /**
     * True when leaving a DetailsScreen for one of the listed screens, e.g. Details to Main is
     * true, while Main to Details is false.
     */
    private fun isArticleLeave(event: NavigatorEvent): Boolean {
        return (event.screen is MainScreen || event.screen is BottomSheetBookmarksScreen
                || event.screen is DetailsScreen || event.screen is CommentsScreen
                || event.screen is WebViewScreen || event.screen is LoginFragmentScreen
                || event.screen is PianoFragmentScreen)
                && event.prevScreen is DetailsScreen
    }

    private fun isLoginOverlayWasClosed(event: NavigatorEvent): Boolean {
        // Checks for lastCloseStatus values 2 or 4 after the previous screen was the login screen.
        return event.prevScreen is LoginFragmentScreen && (loginFragmentListener.lastCloseStatus == 2
                || loginFragmentListener.lastCloseStatus == 4)
    }

    private fun trackArticleReadIfNeeded(event: NavigatorEvent) {
        // A narrower set than isArticleLeave: only Main, bookmarks or another Details count as
        // finishing an article.
        if ((event.screen is MainScreen || event.screen is BottomSheetBookmarksScreen
                    || event.screen is DetailsScreen)
            && event.prevScreen is DetailsScreen
        ) {
            discoFirebaseEventsController.onArticleRead()
        }
    }

    private fun trackParselyIfNeeded(event: NavigatorEvent) {
        if (isArticleLeave(event)) {
            // Skipping on resume is turned off only when the next screen is another DetailsScreen.
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(event.screen !is DetailsScreen)
            parselyAnalyticsHelper.stopEngagement()
        }
        // Going back onto a DetailsScreen resumes the previous article's engagement, unless the
        // login overlay just closed with status 2 or 4. The two flags are complementary, e.g.
        // Details back to Details gives (true, false).
        if (event.command is Back && event.screen is DetailsScreen && !isLoginOverlayWasClosed(event)) {
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(false)
            parselyAnalyticsHelper.trackPreviousArticleEngagement(
                event.prevScreen is DetailsScreen,
                event.prevScreen !is DetailsScreen
            )
        }
        // Returning to the main feed or bookmarks ends the article chain, so the stack is cleared.
        if (event.screen is MainScreen || event.screen is BottomSheetBookmarksScreen) {
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(false)
            parselyAnalyticsHelper.clearStack()
        }
    }

    fun onCreate(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        // Marks a fetch as just started, so an immediately following onResume does not load again
        // if shouldFetch rejects a recent time.
        lastFetched = SystemClock.uptimeMillis()
        categoryItemDataMediator.postValue(true)
        isCreated = true
    }

    fun onResume() {
        // Skips the reload before creation or while the last fetch is still recent, as judged by
        // shouldFetch.
        if (!isCreated || !lastFetched.shouldFetch()) return
        categoryItemDataMediator.postValue(true)
    }

    fun onDestroy() {
    }

    fun onCategoryChanged(categoryItem: DomainCategoryItem) {
        currentCategory = categoryItem
    }

    /**
     * Despite its name, it only records the menu-open event and opens the settings bottom sheet.
     */
    fun toggleLogin() {
        firebaseEventsTracker.trackMyAccountMenuOpen()
        topNavigatorController.openBottomSheetSettingsFragment()
    }
}
