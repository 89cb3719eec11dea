/*
 * Holds the event name strings under Events, so every call site shares one literal for each event.
 */
package ch.valneza.unity.domain.usecases.tda

object UnityBrivetroTrackingConstants {

    object Events  {
        const val OPEN_CATEGORY: String = "openCategory"
        const val OPEN_STORY: String = "openStory"
        const val LAUNCH_VIDEO: String = "launchVideo"
        const val VIDEO_COMPLETION_RATE: String = "videoCompletionRate"
        const val VIDEO_PERCENTAGE_WATCHED: String = "videoPercentageWatched"
        const val OPEN_VIDEO: String = "openVideo"
        const val VIDEO_VOTE: String = "videoVote"
        const val PUSH_NOTIFICATION: String = "pushNotification"
        const val STORY_BOOKMARK: String = "storyBookmark"
        /**
         * Its value is "search" rather than a name that follows SEARCH_TERMS, so anything that
         * matches events by value must use that string.
         */
        const val SEARCH_TERMS: String = "search"
        const val SHARE_STORY: String = "shareStory"
        const val STORY_VOTE: String = "storyVote"
        const val STORY_READING: String = "storyReading"
        const val STORY_IMPRESSION: String = "storyImpression"
        const val VOTE: String = "vote"
    }

}
