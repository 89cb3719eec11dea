/*
 * Maps each article type to its category string; letter case differs between values.
 */
package ch.valneza.disco.model

enum class ArticleType (val category: String) {
    Focus("Focus"),
    Commentary("Commentary"),
    Visual("Visual"),
    BackgroundStory("backgroundStory"),
    StoryBundle("StoryBundle"),
    NativeAds("NativeAds")

}
