/*
 * Keeps per-screen tracking data, namely screen names and story details keyed by the hash code of
 * navigator screens, and copies article data from it into Firebase event models. It listens to the
 * top navigator controller so that Back and BackTo commands drop the entries of screens being
 * left. The ordered story list is trimmed only after a 500 ms delay on the main dispatcher. Screen
 * name and page type are read first from the top of an optional screen view tracker's stack, then
 * from the map.
 */
package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo

@ActivityScope
class TrackingParametersProvider @Inject constructor(
    private val topNavigatorController: TopNavigatorController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils
) {
    /**
     * Keyed by the current screen's hashCode, so screens with equal hash codes share one entry.
     */
    private val screensMap = mutableMapOf<Int, String>()
    private val storyDetailsParameters =
        mutableMapOf<Int, StoryDetailsParameters>()
    /**
     * Kept in insertion order and searched by first match, while the map holds only the latest
     * value per screen.
     */
    private val list = mutableListOf<StoryDetailsParameters>()
    private var firebaseScreenViewTracker: FirebaseScreenViewTracker? = null
    private var trackingScope = CoroutineScope(Dispatchers.Main)
    init {
        topNavigatorController.addListener(::handleNavigationEvent)
    }

    /**
     * Peeks without popping; null when no tracker is set or its stack is empty.
     */
    private fun getCurrentScreenElementFromStack(): FirebaseEventModel? =
        if (!firebaseScreenViewTracker?.screenViewModelStack.isNullOrEmpty())
            firebaseScreenViewTracker?.screenViewModelStack?.peek()
        else null

    private fun handleNavigationEvent(navigationEvent: NavigatorEvent) {
        when (navigationEvent.command) {
            is Back -> {
                // A null prevScreen gives a null key, which matches no Int entry, so nothing is
                // removed.
                screensMap.remove(navigationEvent.prevScreen?.hashCode())
                val prevScreen = storyDetailsParameters.remove(navigationEvent.prevScreen?.hashCode())
                // The story details stay in the list for another 500 ms
                trackingScope.launch {
                    delay(500)
                    prevScreen?.let { list.remove(prevScreen) }
                }
            }
            is BackTo -> {
                // BackTo clears every entry regardless of the target screen.
                screensMap.clear()
                storyDetailsParameters.clear()
                trackingScope.launch {
                    delay(500)
                    list.clear()
                }
            }
        }
    }

    /**
     * Set the story details parameters inside to be sent to the firebase events tracked inside.
     */
    fun applyStoryDetailsParameters(eventModel: FirebaseEventModel, screenName: String?) {
        // Lookup order is article id, then screen name, then the current screen's map entry (key 0
        // when there is no current screen). An event with articleId "a" takes the first listed
        // story with id "a", even when a screen name is also passed.
        val storyDetails = when {
            !eventModel.articleId.isNullOrEmpty() -> list.firstOrNull { it.unityArticle.id == eventModel.articleId }
            !screenName.isNullOrEmpty() -> list.firstOrNull { it.screenName == screenName }
            else -> {
                val currentScreen = topNavigatorController.currentScreen
                storyDetailsParameters[currentScreen?.hashCode() ?: 0]
            }
        }
            // Slideshow events fall back to the most recently added story details
            ?: eventModel.takeIf { ("slideshow" == it.event) }?.run {
                list.lastOrNull()
            }
        if (storyDetails != null) {
            // Writes into the shared StoryDetailsParameters instance, so the map and the list both
            // see the new length.
            eventModel.articleLength?.let { storyDetails.articleLength = it.toInt() }
            firebaseTrackingEventUtils.updateEventModelWithArticleData(
                eventModel,
                storyDetails.unityArticle,
                storyDetails.articleLength
            )
        }
    }

    /**
     * Search in different sources for the current screen name and return.
     */
    fun getCurrentScreenName(): String? {
        // A non-empty name from the tracker stack wins over the navigator map.
        getCurrentScreenElementFromStack()?.let { firebaseScreenViewModel ->
            if (!firebaseScreenViewModel.screenName.isNullOrEmpty())
                return firebaseScreenViewModel.screenName
        }
        return topNavigatorController.currentScreen?.let {
            screensMap[it.hashCode()]
        }
    }

    /**
     * Get type of the current page to be sent in the firebase events.
     */
    fun getPageType(): String =
        when (getCurrentScreenElementFromStack()) {
            // With no stack element the result is "list" for every screen type.
            null -> {
                if (topNavigatorController.currentScreen is Screens.DetailsScreen) {
                    "list"
                } else {
                    "list"
                }
            }
            else -> {
                // "front" only when the top stack element is a category view named "frontpage".
                if (getCurrentScreenElementFromStack()?.isCategoryScreenView == true && getCurrentScreenElementFromStack()?.screenName == "frontpage")
                    "front"
                else
                    "list"
            }
        }

    /**
     * Set current screen name in the map.
     */
    fun setCurrentScreenName(screenName: String?) {
        // Null or empty names are ignored, so any earlier name for the screen is kept.
        if (screenName.isNullOrEmpty()) return
        topNavigatorController.currentScreen?.let {
            screensMap[it.hashCode()] = screenName
        }
    }

    fun setFirebaseScreenViewTrackerValue(firebaseScreenViewTracker: FirebaseScreenViewTracker?) {
        this.firebaseScreenViewTracker = firebaseScreenViewTracker
    }

    /**
     * Set story details parameters for the details screen.
     */
    fun setStoryDetailsParameters(article: UnityArticle, articleLength: Int, isGifted: Boolean = false, screenName: String) {
        // Nothing is stored when the navigator has no current screen.
        topNavigatorController.currentScreen?.let {
            val value =
                StoryDetailsParameters(
                    article,
                    articleLength,
                    isGifted,
                    screenName
                )
            storyDetailsParameters[it.hashCode()] = value
            list.add(value)
        }
    }
}
