/*
 * Both providers are AppScope, so injecting StoryNavigator or StorySlideNavigator yields one
 * shared StorySlideNavigator per component.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unity.di.AppScope
import ch.valneza.unitystory.navigation.StoryNavigator
import ch.valneza.unitystory.navigation.StorySlideNavigator
import dagger.Module
import dagger.Provides

@Module
class UnityStoryChangeableModule {

    @AppScope
    @Provides
    fun getStoryNavigator(storySlideNavigator: StorySlideNavigator): StoryNavigator {
        return storySlideNavigator
    }

    @AppScope
    @Provides
    fun getStorySlideNavigator() = StorySlideNavigator()
}
