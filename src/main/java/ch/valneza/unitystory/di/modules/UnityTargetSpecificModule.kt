/*
 * Dagger module that binds the target-specific API from a dependencies object supplied at
 * construction.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unity.di.AppScope
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import dagger.Module
import dagger.Provides

@Module
class UnityTargetSpecificModule(private val storyTargetSpecificDependencies: StoryTargetSpecificDependencies) {
    /**
     * App-scoped, so the component reuses the first API instance it gets.
     */
    @AppScope
    @Provides
    fun getStoryTargetSpecificParams(): StoryTargetSpecificAPI {
        return storyTargetSpecificDependencies.storyTargetSpecificAPI
    }
}
