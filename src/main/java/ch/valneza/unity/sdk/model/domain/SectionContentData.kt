/*
 * Holds mutable display settings for a section and derives content-kind and link flags from its
 * type and link name.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContentData(
    var isLeadVisible: Boolean = false,
    var type: String? = null,
    var title: String? = null,
    var linkName: String? = null,
    var appref: String? = null
) {
    /**
     * Matching is case-sensitive, and a null type yields false.
     */
    val isVideo: Boolean
        get() = type == "video" || type == "videos"

    val isArticle: Boolean
        get() = type == "article" || type == "articles"

    val isLinkNameAvailable: Boolean
        get() = linkName != null
}
