/*
 * Describes one article teaser shown as a feed cell, with mutable, mostly nullable fields that
 * default to null. It gives two checks against an older feed item: areItemsTheSame decides whether
 * both stand for the same cell, and areContentTheSame decides whether that cell's shown data is
 * unchanged.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleIcon
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import org.threeten.bp.Instant

/**
 * Every field can be set after construction, and transformTime is stamped from the system clock
 * when each instance is created.
 */
data class ArticleTeaser(
    var id: String? = "",
    var category: String? = null,
    var pointerCategoryID: String? = null,
    var layout: String? = null,
    var tenant: String? = null,
    var type: String? = null,
    var subType: String? = null,
    var feed: String? = null,
    var clientdata: ClientData? = null,
    var content: ArticleContent? = null,
    var nextPageUrl: String? = null,
    var title: String? = null,
    var showTitle: String? = null,
    var paywall: Paywall? = null,
    var cellType: String? = null,
    var smallCellPositionInRow: Int? = null,
    var readAt: Instant? = null,
    var isArticleLiked: Boolean? = null,
    var imageKey: String? = null,
    var community: CommunityData? = null,
    var embedLinkSettings: EmbedLinkSettings? = null,
    var webTemplate: String? = null,
    var duration: Int = 0,
    val embedUrl: String? = null,
    var useEmbeddedUrl:Boolean? = false,
    var trackingData: TrackingData? = null,
    var hideCommunityData: Boolean? = null,
    var transformTime: Long = System.currentTimeMillis(),
    var hasFullContent: Boolean = false,
    var fullUrlPath: String? = null,
    var parentSectionTitle: String? = null,
    var videoId: String? = null,
    var icon: ArticleIcon? = null,
    var correlator: String?=null,
    var requestCategoryId: String? = null,
    var isArticleShared: Boolean? = null,
    var isBookmarked: Boolean? = null,
    var isReadCategoryElement: Boolean? = null
) : FeedItem() {
    /**
     * Answers false whenever the old item is not an ArticleTeaser, so items of different kinds
     * never count as unchanged.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is ArticleTeaser) {
            return false
        }

        // Ads are compared only by cell type, id, type and correlator. For example, two ads with
        // the same id but correlators "a" and "b" count as changed, while their community counts
        // are ignored. A null type falls to the else branch.
        return if (type == "ad") {
            oldItem.cellType == cellType && oldItem.id == id && oldItem.type == type &&
                    oldItem.correlator == correlator
        } else {
             (oldItem.cellType == cellType && oldItem.id == id && oldItem.type == type && oldItem.feed == feed &&
                    oldItem.community?.likes == community?.likes && oldItem.community?.comments == community?.comments && oldItem.community?.bookmarks == community?.bookmarks &&
                    oldItem.community?.contentRatings == community?.contentRatings &&
                    oldItem.readAt == readAt && (type != "ad" || oldItem.transformTime == transformTime)
                    && oldItem.isArticleLiked == isArticleLiked && oldItem.isArticleShared == isArticleShared &&
                    oldItem.isBookmarked == isBookmarked
                    && oldItem.content?.title == content?.title &&
                    oldItem.content?.titleHeader == content?.titleHeader)
        }
    }

    /**
     * Two teasers whose ids are both null still match when their cell types match.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean =
        oldItem is ArticleTeaser && oldItem.cellType == cellType && oldItem.id == id

    // Identity equality from the supertype instead of the data class field comparison
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Case-sensitive exact match, so a null layout or "Lifestyle" gives false.
     */
    fun isLifeStyle() = this.layout == "lifestyle"

}
