/*
 * Keeps a stack of MainNavigatorController instances for one activity, one per fragment manager
 * passed to createNavigationController. The newest controller is treated as the current one.
 * Listeners are stored and attached to every existing controller and to each controller created
 * later, so they reach all controllers whether they are added before or after creation. onDestroy
 * pops the newest controller.
 */
package ch.valneza.disco.ui.navigation.level.second

import android.app.Activity

import androidx.fragment.app.FragmentManager

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigationEvent
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.unity.di.ActivityScope

import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
class MainNavigationControllerProvider @Inject constructor(
    val ciceroneHolder: Provider<LocalCiceroneHolder>,
    val activity: Activity
) {
    val mainNavigatorControllers: MutableList<MainNavigatorController> = mutableListOf()
    private var pageChangeListeners = mutableListOf<(NavigationEvent) -> Unit>()

    val mainNavigationController: MainNavigatorController?
        get() = mainNavigatorControllers.lastOrNull()

    /**
     * True both when no controller exists and when exactly one does.
     */
    val isTopLvl: Boolean
        get() = mainNavigatorControllers.size <= 1

    fun createNavigationController(fragmentManager: FragmentManager) {
        val controller = MainNavigatorController(
            ciceroneHolder = ciceroneHolder.get(),
            activity,
            fragmentManager
        )

        // Replays every listener registered so far onto the new controller.
        pageChangeListeners.forEach { listener ->
            controller.addListener(listener)
        }

        mainNavigatorControllers.add(controller)
    }

    fun addListener(listener: (NavigationEvent) -> Unit) {
        mainNavigatorControllers.forEach {
            it.addListener(listener)
        }

        pageChangeListeners.add(listener)
    }

    fun removeListener(listener: (NavigationEvent) -> Unit) {
        mainNavigatorControllers.forEach {
            it.removeListener(listener)
        }

        pageChangeListeners.remove(listener)
    }

    fun openCategory(currentItem: DomainCategoryItem) {
        // Does nothing when no controller has been created.
        mainNavigatorControllers.lastOrNull()?.openFeedFragment(currentItem)
    }

    fun onDestroy() {
        if (mainNavigatorControllers.isNotEmpty()) {
            // Does nothing when the stack is empty, because removeLast would throw on an empty
            // list.
            mainNavigatorControllers.removeLast()
        }
    }
}
