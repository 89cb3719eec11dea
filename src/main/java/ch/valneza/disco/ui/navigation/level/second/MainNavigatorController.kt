/*
 * Drives the second navigation level: a Cicerone navigator on one container shows feed and search
 * fragments for a chosen category and reports each screen change to registered listeners.
 * initNavigator must run before anything else. It builds the navigator, creates the router that
 * the cicerone getter needs, and attaches the navigator. openFeedFragment first unwinds the stack
 * to its root and then opens the new screen. The front feeds screen is built once and afterwards
 * only paused or resumed.
 */
package ch.valneza.disco.ui.navigation.level.second

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigationEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.search.SearchFragment
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command
import timber.log.Timber

class MainNavigatorController(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager
) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager),
    EventsProvider<NavigationEvent> {

    companion object {
        private const val NAME = "MainNavigatorController"
    }

    /**
     * Assigned only in initNavigator; reading cicerone before then fails, because the getter
     * passes this router to the holder.
     */
    lateinit var router: HideRouter

    /**
     * Looked up from the holder by the NAME key on each access rather than stored in a field.
     */
    override val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NAME, router)

    override var pageChangeListeners: MutableList<((NavigationEvent) -> Unit)>? = mutableListOf()

    var topLvlNavController: TopNavigatorController? = null

    /**
     * Kept across calls so the front feed is created once and then reused through onFrontResume
     * and onFrontPause.
     */
    private var frontFeedFragmentScreen: Screens.FrontFeedsScreen? = null

    override fun initNavigator(@IdRes contentId: Int, savedState: Bundle?) {
        super.initNavigator(contentId, savedState)
        navigator = object : HideFragmentNavigator(
            activity as FragmentActivity,
            fragmentManager,
            contentId,
            savedState,
            "navigationState$NAME"
        ) {
            // Stack size recorded after the previous transaction; comparing it with the current
            // size tells forward navigation from backward.
            var lastSize = 0

            override fun setupFragmentTransaction(
                screen: Screen?,
                prevScreen: Screen?,
                command: Command
            ) {
                super.setupFragmentTransaction(screen, prevScreen, command)
                Timber.d("screen $screen $prevScreen $lastSize ${localStackCopy.size}")
                // A null screen means nothing is shown, so no event is sent and currentScreen and
                // lastSize stay unchanged.
                if (screen == null) return
                // The event carries the new screen, the screen shown before it and whether the
                // stack grew. With lastSize 1, a push to a stack of 2 gives true, and a pop back
                // to 1 gives false.
                notifyListeners(
                    NavigationEvent(
                        screen as BaseFragmentScreen,
                        this@MainNavigatorController.currentScreen,
                        lastSize < localStackCopy.size
                    )
                )
                this@MainNavigatorController.currentScreen = screen
                lastSize = localStackCopy.size
                // Runs after currentScreen and lastSize are updated, so the callback sees the new
                // state.
                pendingCallback?.invoke()
            }
        }
        router = HideRouter()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    private var pendingCallback: (() -> Unit)? = null

    fun openFeedFragment(categoryItem: DomainCategoryItem) {
        // A category with no feed, no search query and no client page path has nothing to open, so
        // it is ignored.
        if (categoryItem.feed == null && categoryItem.searchQuery.isNullOrEmpty() && categoryItem
                .clientPagePath == null) return
        // Everything above the root is popped first, so the new screen opens from the base; with a
        // single screen nothing is popped.
        val isReset = navigator.localStackCopy.size > 1
        if (isReset) {
            navigatorRouter.backTo(null)
        }
        // A non-empty search query takes precedence over the front and feed cases, even when a
        // feed is also set.
        if (!categoryItem.searchQuery.isNullOrEmpty()) {
            Timber.d("open search with query ${categoryItem.searchQuery}")
            navigateToBase(Screens.SearchScreen(SearchFragment.newInstance(categoryItem)), true)
        } else if (categoryItem.isFront()) {
            // The front feeds screen is built only on the first call; later calls resume the
            // existing fragment instead of navigating.
            if (frontFeedFragmentScreen == null) {
                frontFeedFragmentScreen =
                    Screens.FrontFeedsScreen(FeedsFragment.newInstance(categoryItem))
                navigateToBase(frontFeedFragmentScreen!!)
            } else {
                val currentFragment =
                    frontFeedFragmentScreen?.fragment as? FeedsFragment
                currentFragment?.onFrontResume()
            }
        } else {
            // Opening any other feed pauses the front feed fragment, which stays held in
            // frontFeedFragmentScreen.
            navigateToBase(Screens.FeedsScreen(FeedsFragment.newInstance(categoryItem)), true)
            val feedsFragment =
                frontFeedFragmentScreen?.fragment as? FeedsFragment
            feedsFragment?.onFrontPause()
        }
    }

    fun scrollToTopEvent() {
        // Only a feeds screen reacts; on any other screen, or when there is none, nothing happens.
        if (currentScreen?.fragment is FeedsFragment) {
            val fragment = currentScreen?.fragmentInstance as? FeedsFragment
            fragment?.onScrollToTopEvent()
        }
    }
}
