/*
 * Declares the Dagger component for the story feature, scoped to AppScope. It combines eight
 * modules and takes further bindings from UnityBaseAppComponent, which must expose them. Callers
 * either pull objects through the provision getters or have @Inject fields filled through the
 * inject overloads. The Builder requires the base component and three modules as instances. Dagger
 * creates the remaining modules itself, so those need to be constructible without arguments.
 */
package ch.valneza.unitystory.di

import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.di.UnityConnectivityModule
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.di.modules.UnityContentRatingModule
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule
import ch.valneza.unitystory.di.modules.UnityStoryViewModelModule
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import dagger.Component

@AppScope
@Component(
    modules = [
        UnityStoryViewModelModule::class,
        UnityStoryBaseModelModule::class,
        UnityStoryElementsModule::class,
        UnityStoryServiceModule::class,
        UnityStoryChangeableModule::class,
        UnityConnectivityModule::class,
        UnityContentRatingModule::class,
        UnityTargetSpecificModule::class
    ],
    dependencies = [
        UnityBaseAppComponent::class
    ]
)
/**
 * Each getter returns an object from this component's graph. Because of AppScope, scoped bindings
 * are shared within one component instance.
 */
interface UnityStoryComponent {

    // todo check weal to remove some of them
    fun getViewModelFactory(): ViewModelProvider.Factory

    fun getWebViewUtils(): WebViewUtils

    fun getStoryPostCommentNavigator(): StorySlideNavigator

    fun getPollsManager(): PollsManager

    fun getSlideshowViewPagerViewModel(): SlideshowViewPagerViewModel

    fun getOEmbedManager(): OEmbedManager

    fun inject(unityStoryDetailFragment: SlideshowInArticleViewPager)

    fun inject(unityStoryDetailFragment: UnityStoryDetailFragment)

    fun inject(fragment: UnityContentRatingFragment)

    fun inject(fragment: FullscreenSlideshowFragment)


    /**
     * Dagger generates this builder. build() throws IllegalStateException if a setter for a
     * required dependency or for a module with constructor arguments was not called.
     */
    @Component.Builder
    interface Builder {
        // Supplies the application-wide bindings that this component depends on.
        fun unityAppComponent(coreComponent: UnityBaseAppComponent): Builder

        // Passed as an instance because this module is constructed with an Activity.
        fun unityStoryModule(module: UnityStoryBaseModelModule): Builder
        // Takes a caller-held instance so that state prepared on it is used by the graph.
        fun unityStoryChangeableModule(module: UnityStoryChangeableModule): Builder
        // Carries the target-specific dependencies that the hosting fragment supplies.
        fun unityTargetSpecificModule(module: UnityTargetSpecificModule): Builder

        fun build(): UnityStoryComponent
    }

}
