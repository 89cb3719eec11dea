/*
 * Groups nullable root URL strings for several content kinds, plus one caching flag. The first
 * four must be passed explicitly, and the rest default to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

class RootURLs(
    val webviewTeaser: String?,
    val share: String?,
    val siteCategory: String?,
    val newestFeed: String?,
    val previewCategory: String? = null,
    val storyUrl: String? = null,
    val story: String? = null,
    val menus: String? = null,
    val menu: String? = null,
    val tag: String? = null,
    val category: String? = null,
    val cacheFrontAndBookmarksOnly: Boolean? = null
)
