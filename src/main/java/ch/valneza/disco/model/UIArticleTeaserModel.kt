/*
 * Holds the display state of one article teaser in a feed, wrapping the ArticleTeaser it came from
 * in linkedElement and deriving view flags from its own fields and from that element. Feed diffing
 * asks areItemsTheSame for identity, which defers to linkedElement, and areContentTheSame for
 * redraws, which compares selected visible fields plus linkedElement's own content check. Every
 * helper reads mutable vars, so its result changes as soon as a field is reassigned.
 */
package ch.valneza.disco.model

import ch.valneza.disco.model.data.RecommendationTrackingInfo
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * linkedElement has no default, so every instance must be built with a teaser; isLeadVisible is
 * the one Boolean defaulting to true, and data-class equality spans all constructor properties.
 */
data class UIArticleTeaserModel(
    var id: String? = "",
    var lead: String? = null,
    var title: CharSequence? = null,
    var keyword: String? = null,
    var comments: String? = null,
    var updated: String? = null,
    var published: String? = null,
    var time: String? = null,
    var imageUrl: String? = null,
    var focusPoint: ArticleContent.FocusPoint? = null,
    var imageColor: String? = null,
    var cellType: String? = null,

    var isImageHidden: Boolean = false,
    var linkedElement: ArticleTeaser,
    var articleType: ArticleType? = null,
    var authors: List<StoryAuthor>? = null,
    var bigImage: String? = null,
    var isPremium: Boolean = false,
    var isUpdatedAtVisible: Boolean = false, // Last updated.
    var isLiveVisible: Boolean = false,
    var isBreakingNews: Boolean = false,
    var isStoryBundleParent: Boolean = false,
    var isFocus: Boolean = false,
    var isLastStoryBundle: Boolean = false,
    var bundleIndex: Int? = null,
    var isOpinion: Boolean = false,
    var isRead: Boolean = false,
    var trackingData: TrackingData? = null,
    var searchText: String? = null,
    var kickwordName: String? = null,
    var authorImage: String? = null,
    var authorImageFocusPoint: ArticleContent.FocusPoint? = null,
    var position: Int? = null,
    var isLastMostPopular: Boolean = false,
    var isLastNewsTickerLight: Boolean = false,
    var embedUrl: String? = null,
    var isLeadVisible: Boolean = true,
    var isVideoInContent: Boolean = false,
    var isPodcast: Boolean = false,
    var isBookmarked: Boolean = false,
    var isTimeVisible: Boolean = false,
    var isInfinity: Boolean = false,
    var isRecommender: Boolean = false,
    var trackingRecommenderInfo: RecommendationTrackingInfo? = null,
    var isCollapsed: Boolean = false,
    var isOfflineMode: Boolean = false,
    var readAt: Long? = null,
    var isTimeContainerHidden: Boolean? = false,
) : DiscoFeedItem() {


    // A missing content, settings or flag value falls through to false, so commenting stays off
    // unless the setting is present.
    private fun isCommentingEnabled(): Boolean {
        val commentingEnabled = linkedElement.content?.settings?.commentingEnabled
        return commentingEnabled?.toBoolean() ?: false
    }

    // The comment count itself is not compared, only its visibility, so a change from "3" to "4"
    // alone does not count as changed content.
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is UIArticleTeaserModel
                && title == oldItem.title
                && lead == oldItem.lead
                && keyword == oldItem.keyword
                && isCommentsVisible() == oldItem.isCommentsVisible()
                && time == oldItem.time
                && embedUrl == oldItem.embedUrl
                && isBookmarked == oldItem.isBookmarked
                && isRead == oldItem.isRead
                && oldItem.linkedElement.areContentTheSame(linkedElement)
    }

    // Any other DiscoFeedItem subtype is never treated as the same item.
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        if (oldItem is UIArticleTeaserModel) {
            return oldItem.linkedElement.areItemsTheSame(linkedElement)
        }

        return false
    }

    // Exact, case-sensitive match; a null cellType yields false.
    fun isBigItem(): Boolean {
        return cellType == "regular"
                || cellType == "simple"
                || cellType == "big"
    }

    fun isBrand(): Boolean {
        return isZuritippBrand() || isDasMagazinBrand()
    }

    fun isBrandVisible(): Boolean {
        return isBrand()
    }

    // Example: commenting enabled, comments "12", online gives true; comments "0", "" or null
    // gives false whatever the setting.
    fun isCommentsVisible(): Boolean {
        return isCommentingEnabled() && comments != "0" && !comments.isNullOrEmpty() && !isOfflineMode
    }

    fun isDasMagazinBrand(): Boolean {
        return kickwordName == "Das Magazin"
    }

    fun isSlideshow(): Boolean {
        return linkedElement.type == "slideshows"
    }

    // Example: live with type "tickers" gives false, live with type "articles" gives true, and
    // live with a null type gives true.
    fun isUpdateFollowing(): Boolean {
        return if (isLiveVisible) {
            linkedElement.type?.contains("tickers")?.not() ?: true
        } else {
            false
        }
    }

    fun isVideo(): Boolean {
        return linkedElement.type == "videos"
    }

    fun isZuritippBrand(): Boolean {
        // Exact string comparison against kickwordName; isBrand combines this with
        // isDasMagazinBrand.
        return kickwordName == "Z\u00fcritipp"
    }
}
