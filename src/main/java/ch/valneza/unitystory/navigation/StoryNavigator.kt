package ch.valneza.unitystory.navigation

interface StoryNavigator {
    /**
     * Returns true when the slideshow was opened.
     */
    fun openSlideShow(): Boolean
}
