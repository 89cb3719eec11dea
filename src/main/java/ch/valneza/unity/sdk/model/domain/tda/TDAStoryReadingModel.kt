/*
 * Pairs a story with a reading milestone and an optional scroll time in seconds.
 */
package ch.valneza.unity.sdk.model.domain.tda

class TDAStoryReadingModel(
    val storyId: String?,
    val storyAction: StoryReadingAction?,
    val timeToScrollSec: Float? = null
)
