/*
 * Holds the outcome of loading a story: the source article, its optional rendered HTML, whether it
 * was produced online, and a mutable share URL and element list.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

data class UnityStoryResult(val unityArticle: UnityArticle,
                            val storyHtml: String?,
                            val onlineMode: Boolean,
                            var shareUrl : String? = null,
                            var elements: List<DomainArticleElement>?) {

    // elements are left out of the string form
    override fun toString(): String {
        // storyHtml is interpolated in full, so this string can grow as long as the page itself.
        return "UnityStoryResult(unityArticle=$unityArticle, storyHtml=$storyHtml, onlineMode=$onlineMode, shareUrl=$shareUrl)"
    }
}
