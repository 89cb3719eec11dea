/*
 * Declares article UI callbacks that implementers override as needed; unless overridden, most do
 * nothing, the Boolean queries return false and getArticleCommunityData returns null.
 */
package ch.valneza.unitystory.misc.events

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus

interface UnityArticleEventsHandler {

    /**
     * feedWebView and article default to false and null, so callers may pass only external and
     * url.
     */
    fun openWebsiteUrl(
        external: Boolean,
        url: String?,
        feedWebView: Boolean? = false,
        article: UnityArticle? = null,
    ) {

    }

    fun openLoginScreen() {

    }

    fun playVideo(videoFeedUrl: String?, showAds: Boolean = true) {

    }

    /**
     * The default still invokes inlineCallback once with true, so the caller's callback runs even
     * though nothing plays.
     */
    fun playVideoById(inlineCallback: (Boolean) -> Unit,videoId: String?, showAds: Boolean = true, categoryName: String?) {
        inlineCallback(true)
    }

    fun downloadFile(url: String): Boolean {
        return false
    }

    fun openSlideShow() {

    }

    fun openImage(image: Image?) {

    }

    fun openTagScreen(name: String, feed: String) {

    }

    fun openAuthorScreen(feed: String, name: String, authorId: String) {

    }

    fun openCommentsPage(url: String) {

    }

    fun isUserLoggedIn(): Boolean {
        return false
    }

    fun trackArticleLink(url: String) {

    }

    /**
     * Null by default, so callers must cope with having no community status source.
     */
    fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? {
        return null
    }

    fun setRelatedArticleAdapter(recyclerView: RecyclerView) {

    }

    fun trackInfoboxButtonClick(url: String?, article: UnityArticle? = null) {

    }

    fun openReaderFeedback(articleTitle: String?, articleLink: String?) {

    }
}
