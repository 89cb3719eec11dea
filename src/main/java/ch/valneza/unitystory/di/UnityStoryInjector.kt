/*
 * Builds the story component on demand for fragments and remembers the most recent one. Every
 * inject call creates a new component from the fragment's activity, that activity's
 * UnityBaseApplication base component and the fragment's target-specific dependencies, then stores
 * it in unityStoryComponent. appComponent() returns that stored instance, so it works only after
 * some inject call has run. The changeable module is a single shared instance reused by every
 * build.
 */
package ch.valneza.unitystory.di

import android.app.Activity
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment

object UnityStoryInjector {

    var application: UnityBaseApplication? = null
    /**
     * Replaced on every inject call, so it always reflects the last fragment injected.
     */
    var unityStoryComponent: UnityStoryComponent? = null

    /**
     * The same module object goes into every component built here. Assigning a new one affects
     * only components built afterwards.
     */
    var unityStoryChangeableModule = UnityStoryChangeableModule()

    private fun appComponent(
        activity: Activity,
        targetSpecificDependencies: StoryTargetSpecificDependencies
    ): UnityStoryComponent {
        // The cast throws if the application is missing or is not a UnityBaseApplication.
        val homeApplication = activity.getActivity()?.application as UnityBaseApplication
        unityStoryComponent = DaggerUnityStoryComponent.builder()
            .unityAppComponent(homeApplication.provideUnityBaseComponent())
            .unityStoryModule(UnityStoryBaseModelModule(activity))
            .unityStoryChangeableModule(unityStoryChangeableModule)
            .unityTargetSpecificModule(UnityTargetSpecificModule(targetSpecificDependencies))
            .build()

        return unityStoryComponent!!
    }

    /**
     * Returns the new component so the fragment can keep using it after injection.
     */
    fun inject(fragment: UnityStoryDetailFragment): UnityStoryComponent {
        return appComponent(fragment.requireActivity(), fragment.getTargetSpecificDependencies()).also {
            it.inject(fragment)
        }
    }

    fun inject(fragment: FullscreenSlideshowFragment) {
        appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies).inject(fragment)
    }

    fun inject(fragment: UnityContentRatingFragment) {
        appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies).inject(fragment)
    }

    /**
     * Throws NullPointerException if no inject call has built a component yet.
     */
    fun appComponent(): UnityStoryComponent {
        return unityStoryComponent!!
    }
}
