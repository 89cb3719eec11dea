/*
 * Wraps the target-specific story API. getDefault supplies an anonymous implementation that
 * overrides nothing.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

class StoryTargetSpecificDependencies(
    val storyTargetSpecificAPI: StoryTargetSpecificAPI
) {
    companion object {
        fun getDefault() = StoryTargetSpecificDependencies(
            object: StoryTargetSpecificAPI {}
        )
    }
}
