/*
 * Keeps a stack of screen-view analytics models that follows the top navigator, and sends
 * "screen_view" events for whichever model is on top. Forward and Replace commands push a model,
 * while Back and BackTo pop one and re-send the screen that is uncovered. Fragment resumes, search
 * opening and closing, and category changes also read or change the stack. The story, weather,
 * legal and slideshow calls send models that are never pushed. Events go through the Firebase
 * tracker controller, and every path except the slideshow one also logs a Facebook view-content
 * event.
 */
package ch.valneza.disco.domain.analytics.firebase

import androidx.fragment.app.Fragment
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.disco.base.ui.base.FragmentResumeInterceptor
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import java.util.Stack
import javax.inject.Inject

@ActivityScope
class FirebaseScreenViewTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val topNavigatorController: TopNavigatorController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils,
    private val firebaseTrackingManager: DiscoTrackingManager,
    private val facebookStatisticsManager: FacebookStatisticsManager,
    private val trackingParametersProvider: TrackingParametersProvider,
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    ) : FragmentResumeInterceptor {

    /**
     * Set by skipNextBackNavigationEvent and cleared by the next back handling. If the stack is
     * empty, handleBackNavigation returns before clearing it, so the skip stays pending.
     */
    private var shouldSkipNextBackNavigationEvent = false

    /**
     * Routes the tracking manager's fullscreen slideshow callback into this tracker. It is
     * registered in init and removed in onDestroy.
     */
    private val localTrackingListener = object : UnityTrackingManager {
        override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
            trackSlideshowScreenView(gallery)
        }
    }

    /**
     * The top entry is the current screen. Entries with an empty screenName keep the stack depth
     * in step with navigation, but trackScreenView never sends them.
     */
    internal val screenViewModelStack = Stack<FirebaseEventModel>()

    init {
        topNavigatorController.addListener(::handleNavigationEvent)
        firebaseTrackingManager.addLocalTrackingListener(localTrackingListener)
        trackingParametersProvider.setFirebaseScreenViewTrackerValue(this)
    }

    /**
     * Returns null on an empty stack. The name carries a leading "/" only once that model has
     * passed through trackScreenView, which rewrites it in place.
     */
    val lastScreenName: String? get() = if(screenViewModelStack.isNotEmpty()) screenViewModelStack.peek().screenName else null

    fun onDestroy() {
        firebaseTrackingManager.removeLocalTrackingListener(localTrackingListener)
    }

    /**
     * Example: the stack is [A, B]. Back pops B and re-sends A, unless the skip flag is set; in
     * that case A stays silent and the flag is cleared.
     */
    private fun handleBackNavigation() {
        if (screenViewModelStack.isEmpty()) return
        screenViewModelStack.pop()
        if (screenViewModelStack.isNotEmpty() && !shouldSkipNextBackNavigationEvent) {
            val prev = screenViewModelStack.peek()
            trackScreenView(prev)
        }
        shouldSkipNextBackNavigationEvent = false
    }

    /**
     * Commands other than these four leave the stack untouched.
     */
    private fun handleNavigationEvent(event: NavigatorEvent) {
        val command: Command = event.command
        when {
            command is Forward || command is Replace -> handleNewScreen(event.screen)
            command is Back || command is BackTo -> handleBackNavigation()
        }
    }

    /**
     * Known screens push a fixed name with pagetype "list". PianoFragmentScreen pushes nothing, so
     * its arrival does not grow the stack.
     */
    private fun handleNewScreen(screen: BaseFragmentScreen) {
        when (screen) {
            is Screens.InAppDetailsScreen -> {
                putToStackBasicScreenView("abonnement")
            }
            is Screens.BottomSheetBookmarksScreen -> {
                putToStackBasicScreenView("bookmarks")
            }
            is Screens.BottomSheetReadingHistoryScreen -> {
                putToStackBasicScreenView("reading_history")
            }
            is Screens.BottomSheetSettingsScreen -> {
                putToStackBasicScreenView("my_account")
            }
            is Screens.BottomSheetGeneralSettingsScreen -> {
                putToStackBasicScreenView("settings")
            }
            is Screens.BottomSheetPushGroupsFragment -> {
                putToStackBasicScreenView("settings/push")
            }
            is Screens.AboOnBoardingScreen -> {
                putToStackBasicScreenView("onboarding")
            }
            is Screens.PianoFragmentScreen -> {
                //no tracking
            }
            else -> {
                // Stack.add pushes onto the top, just as push does.
                screenViewModelStack.add(FirebaseEventModel(screenName = ""))
            }
        }
    }

    /**
     * Re-sends the top model only when the resumed fragment is exactly the current top screen's
     * fragment class, or is a matching feed list. MainFragment itself is never tracked here.
     */
    override fun onResume(fragment: Fragment) {
        if (screenViewModelStack.isEmpty()) return

        if (fragment::class.java == MainFragment::class.java) return

        val currentScreenFragmentClass = topNavigatorController.currentScreen?.fragmentInstance?.javaClass
        if (currentScreenFragmentClass == fragment.javaClass || isFeedsListScreenResume(fragment)) {
            trackScreenView(screenViewModelStack.peek())
        }
    }

    /**
     * The peek calls rely on onResume having already returned for an empty stack. Exact class
     * equality means subclasses of FeedsFragment do not match.
     */
    private fun isFeedsListScreenResume(fragment: Fragment): Boolean {

        // A feed list shown inside the main screen counts as resumed when its category matches the top screen view.
        val categoryItem = (fragment as? FeedsFragment)?.categoryItem

        return fragment::class.java == FeedsFragment::class.java
                && topNavigatorController.currentScreen?.fragmentInstance?.javaClass == MainFragment::class.java
                && (categoryItem?.fullUrlPath == screenViewModelStack.peek().screenName ||
                categoryItem?.tagName == screenViewModelStack.peek().tag_name)
    }

    /**
     * The "/" is removed before comparing because trackScreenView may already have prefixed the
     * name. If the top is not search, nothing is popped or sent.
     */
    fun searchScreenClosed() {
        if (screenViewModelStack.isEmpty()) return
        if (screenViewModelStack.peek().screenName?.removePrefix("/") == "search") {
            screenViewModelStack.pop()
            if(screenViewModelStack.isNotEmpty()) {
                trackScreenView(screenViewModelStack.peek())
            }
        }
    }

    /**
     * Sends nothing by itself; a later resume or back navigation sends the result. A category view
     * already on top is updated in place, so switching categories does not deepen the stack,
     * whereas any other top gets a new entry pushed over it.
     */
    fun setCategory(categoryItem: DomainCategoryItem) {
        if (screenViewModelStack.isEmpty()) return
        val isCategoryScreenView = screenViewModelStack.peek().isCategoryScreenView
        if (isCategoryScreenView) {
            if (categoryItem.isFront()) {
                screenViewModelStack.peek().apply {
                    firebaseTrackingEventUtils.updateScreenViewEventForFrontCategory(this)
                }
            } else {
                screenViewModelStack.peek().apply {
                    firebaseTrackingEventUtils.updateScreenViewEventWithCategory(this, categoryItem)
                }
            }
        } else {          // push
            if (categoryItem.isFront()) {
                screenViewModelStack.push(firebaseTrackingEventUtils.getScreenViewEventForFrontCategory())
            } else screenViewModelStack.push(
                firebaseTrackingEventUtils.getScreenViewEventForCategory(
                    categoryItem,
                )
            )
        }
    }

    /**
     * Pushes a search model only if search is not already on top, so repeated calls do not stack
     * duplicates. The top is sent either way.
     */
    fun setupAndTrackSearchScreen() {
        if (screenViewModelStack.isEmpty()) return
        if (screenViewModelStack.peek().screenName?.removePrefix("/") != "search") {
            screenViewModelStack.push(firebaseTrackingEventUtils.getSearchViewModel())
        }
        trackScreenView(screenViewModelStack.peek())
    }

    private fun putToStackBasicScreenView(screenName: String) {
        FirebaseEventModel(screenName = screenName, pagetype = "list").apply {
            screenViewModelStack.push(this)
        }
    }

    /**
     * Call this before a Back that should not re-send the screen underneath.
     */
    fun skipNextBackNavigationEvent() {
        shouldSkipNextBackNavigationEvent = true
    }

    /**
     * The legal model is sent without being pushed, so the stack stays unchanged, and no
     * empty-stack check applies.
     */
    fun trackLegalScreen() {
        trackScreenView(firebaseTrackingEventUtils.getLegalViewModel())
    }

    /**
     * Mutates the model itself: "search" becomes "/search", and a stacked model keeps the prefix
     * for later sends and comparisons.
     */
    private fun trackScreenView(screenViewModel: FirebaseEventModel) {
        if (screenViewModel.screenName.isNullOrEmpty()) return
        if (!screenViewModel.screenName!!.startsWith(prefix = "/")) {
            screenViewModel.screenName = "/".plus(screenViewModel.screenName)
        }
        sendScreenViewEvent(screenViewModel)
        facebookStatisticsManager.logViewContentEvent()
    }

    /**
     * customScreenName is copied after the prefixing, so it also starts with "/".
     */
    private fun sendScreenViewEvent(screenViewModel: FirebaseEventModel) {
        screenViewModel.event = "screen_view"
        screenViewModel.customScreenName = screenViewModel.screenName
        FBTrackingEvent("screen_view").run {
            tracker.sendEvent(this, screenViewModel)
        }
    }

    /**
     * Builds a fresh model that is sent but never pushed. It still requires a non-empty stack.
     */
    fun trackStoryDetails(article: UnityArticle, articleLength: Int, isGifted: Boolean = false) {
        if (screenViewModelStack.isEmpty()) return
        val eventModel = FirebaseEventModel()

        if (isGifted) {
            eventModel.isGifted = true
        }
        // Category IDs are looked up as strings in the container's map. IDs with no name are
        // dropped, and the rest are joined with ", ", for example IDs 3 and 7 becoming "News,
        // Sport".
        eventModel.pianoTags = article.content?.meta?.categories?.mapNotNull {
            discoCategoryItemsListContainer.categoryIdNameMap[it.toString()]
        }?.joinToString()

        firebaseTrackingEventUtils.updateEventModelWithArticleData(eventModel, article, articleLength)

        // Story parameters are stored only when updateEventModelWithArticleData has left a
        // non-null customScreenName.
        eventModel.customScreenName?.let { customScreenName ->
            trackingParametersProvider.setStoryDetailsParameters(article, articleLength, isGifted, customScreenName)
        }
        trackScreenView(eventModel)
    }

    /**
     * Like the legal screen, this is sent without touching the stack.
     */
    fun trackWeatherScreen() {
        val weatherScreenViewEvent = firebaseTrackingEventUtils.getWeatherScreen()
        trackScreenView(weatherScreenViewEvent)
    }

    /**
     * Calls sendScreenViewEvent directly, which skips the empty-name check, the "/" prefixing and
     * the Facebook event.
     */
    private fun trackSlideshowScreenView(unityArticle: UnityArticle) {
        val fullscreenGalleryScreenViewModel = firebaseTrackingEventUtils.getFullscreenGalleryScreenViewModel(unityArticle)
        sendScreenViewEvent(fullscreenGalleryScreenViewModel)
    }
}
