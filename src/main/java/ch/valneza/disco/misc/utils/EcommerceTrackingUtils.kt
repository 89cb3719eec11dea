/*
 * Builds Android Bundles of ecommerce analytics parameters for teaser clicks and feed items, one
 * builder per screen (feed or article detail, bookmarks, reading history, search, embedded
 * teasers). Every builder starts from a map of string values made by the private helpers, then
 * adds or overwrites keys in apply once it has computed the position and section. Position and
 * section come from getSectionAndIndex for feeds and reading history, from a separate walk for
 * bookmarks, and from a plain list lookup for search. The helpers keep no state, so the builders
 * can be called in any order.
 */
package ch.valneza.disco.misc.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import ch.valneza.disco.domain.analytics.ClickSourceLevel
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.SuggestedArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class EcommerceTrackingUtils @Inject constructor(
    private val targetHardcodedValues: TargetHardcodedValues,
    private val timeUtil: TimeFormatUtil
) {

    /**
     * Result of getSectionAndIndex; an empty title with index -1 means the item was not found in
     * the list.
     */
    class EcommerceTrackModel(val sectionTitle: String, val indexInSection: Int, val category: String)

    /**
     * Identity used to match items across lists by equality; a section without a URL path falls
     * back to its tracking title, and unknown types give null.
     */
    fun getItemKey(item: DiscoFeedItem?): String? = when(item){
        is UIArticleTeaserModel -> item.id
        is DiscoUIArticleEmbedTeaser -> item.linkedElement.url
        is DiscoExternalLinkTeaser -> item.linkedElement.url
        is UISectionItem -> item.sectionModel.fullUrlPath ?: item.trackingTitle
        else -> null
    }

    /**
     * Prefers the section model's title and uses the tracking title only when that is null or
     * empty; gives "" if both are missing.
     */
    private fun getTrackingTitle(section: UISectionItem) :String{
        val title = section.sectionModel.title
        return if(title.isNullOrEmpty())
            section.trackingTitle ?: ""
        else title
    }

    /**
     * Works out the 1-based position of a teaser within the nearest section above it, skipping
     * ads, story bundle children and date rows when counting.
     */
    private fun getSectionAndIndex(feed: DiscoFeedItem, allItems: List<DiscoFeedItem>): EcommerceTrackModel {
        val feedKey = getItemKey(feed)
        val feedArticle = feed as? UIArticleTeaserModel
        // Category comes from the teaser itself, so non-article items get "".
        val category = getTeaserCategory(feedArticle?.linkedElement?.content?.mainCategoryFullUrlPath) ?: ""

        // The lookup uses the unfiltered list, so the take(itemIdx) calls below see everything
        // above the item, including section headers.
        val itemIdx = allItems.indexOfFirst { getItemKey(it) == feedKey }
        if(itemIdx == -1)return EcommerceTrackModel("", -1, "")

        // Section items pass this filter, so a section keeps its slot here, and its own index is
        // subtracted later to give positions relative to it.
        val itemsWithoutSections = allItems.filter {
            val feedArticle = it as? UIArticleTeaserModel
            val isAdvert = feedArticle?.linkedElement?.isAdvertisment() == true
            !isAdvert && feedArticle?.articleType != ArticleType.StoryBundle && it !is DateItem
        }
        val idxWithoutSections = when {
            feedArticle == null -> -1
            // A story bundle child reuses its parent's position, found as the last bundle parent
            // above it; if the parent cannot be matched, the child's own filtered index is used.
            feedArticle.articleType == ArticleType.StoryBundle -> {
                val topStoryBundleArticleIdx = allItems.take(itemIdx).lastOrNull {
                    it is UIArticleTeaserModel && it.isStoryBundleParent
                }
                itemsWithoutSections.indexOfFirst { getItemKey(it) == getItemKey(topStoryBundleArticleIdx) }.let { parentIdx ->
                    if(parentIdx != -1) parentIdx else itemsWithoutSections.indexOfFirst { getItemKey(it) == feedKey }
                }
            }
            else -> itemsWithoutSections.indexOfFirst { getItemKey(it) == feedKey }
        }
        // With no section above the item, the position is the filtered index plus one under the
        // title "front"; for example, a filtered index of 2 gives position 3.
        val lastSection = allItems.take(itemIdx).filterIsInstance<UISectionItem>().lastOrNull()
        return if(lastSection == null){
            EcommerceTrackModel("front", idxWithoutSections + 1, category)
        }else{
            // Example: the filtered list is [section, a, b], so the section is at 0 and b at 2,
            // and b gets position 2 - 0 = 2.
            val lastSectionIdx = itemsWithoutSections.indexOfFirst { getItemKey(it) == getItemKey(lastSection) }
            EcommerceTrackModel(
                getTrackingTitle(lastSection).lowercase(),
                idxWithoutSections - lastSectionIdx,
                category
            )
        }
    }

    /**
     * Takes the first segment of a category path, so "sport/football" gives "sport"; a path with a
     * leading slash gives "".
     */
    private fun getTeaserCategory(fullCategory: String?) : String? {
        return fullCategory?.split("/")?.firstOrNull()
    }

    /**
     * With no host article the source is always "unity"; inside an article, a teaser prefers its
     * recommender type and falls back to "beagle" or "related".
     */
    private fun getTeaserSource(feed: DiscoFeedItem?, unityArticle: UnityArticle?) = when{
        unityArticle == null -> "unity"
        feed is UIArticleTeaserModel -> feed.trackingRecommenderInfo?.recommenderType
            ?: if (feed.isRecommender) "beagle"
            else "related"
        else -> "unity"
    }

    /**
     * Same precedence as getTeaserSource, but the fallbacks are the SuggestedArticleType titles,
     * and non-article items give null.
     */
    private fun getRecommenderType(feed: DiscoFeedItem): String? {
        return if (feed is UIArticleTeaserModel) {
            if (feed.trackingRecommenderInfo?.recommenderType != null) {
                feed.trackingRecommenderInfo?.recommenderType
            } else {
                if (feed.isRecommender) {
                    SuggestedArticleType.RECOMMENDED_ARTICLES_BEAGLE.title
                } else {
                    SuggestedArticleType.RELATED_ARTICLES.title
                }
            }
        } else null
    }

    /**
     * Native ads are "sponsored"; articles use their linked element type and default to
     * "articles".
     */
    private fun getArticleType(feed: DiscoFeedItem?) = when(feed){
        is DiscoNativeAdTeaser -> "sponsored"
        is UIArticleTeaserModel -> feed.linkedElement.type ?: "articles"
        else -> "articles"
    }

    /**
     * An image counts as visible only if it is not hidden and at least one of imageUrl and
     * bigImage is non-empty.
     */
    private fun isImageVisible(feed: UIArticleTeaserModel): Boolean {
        return when {
            feed.isImageHidden -> false
            feed.imageUrl.isNullOrEmpty() && feed.bigImage.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * An embed teaser is judged by the article element it wraps; every other type reports no
     * image.
     */
    private fun hasImage(feed: DiscoFeedItem): Boolean {
        return when (feed) {
            is UIArticleTeaserModel -> {
                isImageVisible(feed)
            }

            is DiscoUIArticleEmbedTeaser -> {
                isImageVisible(feed.articleElement)
            }

            else -> false
        }
    }

    /**
     * Bundle parents give "bundle", and bundle children or the last bundle item give "bundle
     * subjacent". Other articles give cellType_kind, where kind is "opinion" or the lowercased
     * category, so cellType "big" with category "News" gives "big_news". With no kind the result
     * is cellType alone, with no cellType it is "", and non-articles always give "".
     */
    private fun getTeaserFormat(feed: DiscoFeedItem) = if (feed is UIArticleTeaserModel) {
        val type =
            when {
                feed.isStoryBundleParent -> "bundle"
                feed.articleType == ArticleType.StoryBundle || feed.isLastStoryBundle -> "bundle subjacent"
                else -> {
                    val articleType = if (feed.isOpinion) "opinion"
                        else feed.articleType?.category?.lowercase()
                    feed.cellType?.let {
                        articleType?.let {"${feed.cellType}_$it"} ?: feed.cellType
                    } ?: ""
                }
            }
        type
    } else ""

    /**
     * Branch order matters: the feed level is used only when a category is given, and the fixed
     * screens come before the host article id.
     */
    private fun getScreenName(clickSourceLevel: ClickSourceLevel, categoryItem: DomainCategoryItem?, unityArticle: UnityArticle?) = when{
        clickSourceLevel == ClickSourceLevel.FEEDS_LEVEL && categoryItem != null -> {
            if(categoryItem.isFront()) "frontpage"
            else categoryItem.fullUrlPath ?: ""
        }
        clickSourceLevel == ClickSourceLevel.BOOKMARKS -> "/bookmarks"
        clickSourceLevel == ClickSourceLevel.SEARCH -> "/search"
        clickSourceLevel == ClickSourceLevel.READING_HISTORY -> "/reading_history"
        unityArticle != null -> "/${unityArticle.id}"
        else -> ""
    }

    /**
     * Reading history and story details override the computed section. Under "front" the name
     * becomes "top_front" for the front category or "top_" plus the category name otherwise.
     */
    private fun getTeaserSection(feed: DiscoFeedItem,
                                 clickSourceLevel: ClickSourceLevel,
                                 sectionCategoryIndexModel: EcommerceTrackModel,
                                 category: DomainCategoryItem?) = when{
        clickSourceLevel == ClickSourceLevel.READING_HISTORY -> "reading_history"
        clickSourceLevel == ClickSourceLevel.STORY_DETAILS_LEVEL -> getRecommenderType(feed) ?: ""
        sectionCategoryIndexModel.sectionTitle == "front" -> {
            "top_${ if(category.isFront()) "front"
                else category?.name}"
        }
        else -> sectionCategoryIndexModel.sectionTitle
    }

    /**
     * Position and image flag are not computed from the bookmark's image; "teaser_has_image" is
     * always "1".
     */
    suspend fun getBookmarkTeaserClickEcommerceBundle(
        bookmarkItem: DiscoBookmarkItem,
        allBookmarks: List<DiscoBookmarkItem>
    ) = bundleOf(
        "screen_name" to getScreenName(ClickSourceLevel.BOOKMARKS, null, null),
        "custom_screen_name" to getScreenName(ClickSourceLevel.BOOKMARKS, null, null),
        "teaser_article_premium" to if (bookmarkItem.bookmarkItem.isPremium == true) "1" else "0",
        "teaser_type" to (bookmarkItem.bookmarkItem.type ?: ""),
        "teaser_has_image" to "1",
        "teaser_section" to "bookmarks"
    ).apply {
        // The id key is omitted, not set to "", when the article id is empty.
        if (bookmarkItem.bookmarkItem.articleId.isNotEmpty()) {
            putString("teaser_article_id", bookmarkItem.bookmarkItem.articleId)
        }
        val indexAndCategoryPair = getBookmarkIndexAndCategoryPair(allBookmarks, bookmarkItem)
        // When a position is found, the default "bookmarks" section is replaced by the formatted
        // date of the header group.
        if (indexAndCategoryPair.first != -1) {
            putString("teaser_position", indexAndCategoryPair.first.toString())
            putString("teaser_section", indexAndCategoryPair.second)
        }
    }

    /**
     * Returns the bookmark's position within its date group and that group's formatted day, or ""
     * when no header comes before it.
     */
    private fun getBookmarkIndexAndCategoryPair(
        allBookmarks: List<DiscoBookmarkItem>,
        bookmarkItem: DiscoBookmarkItem
    ): Pair<Int, String> {
        var index = -1
        // Stays "" when the item is not found, and becomes null when a header lacks a bookmark
        // date; the return maps both to "".
        var category: String? = ""
        // We don't count Bookmarks priority item, but we need to find it to get category as date
        var bookmarksPriorityItem: DiscoBookmarkItem? = null
        run out@{
            allBookmarks.forEach {
                // A header resets the count to 0, and the check below then raises it to 1, so the
                // first bookmark after a header gets position 1. Before any header the count
                // starts at -1, so the first row gives -1, which the caller treats as no position.
                if (it?.bookmarkItem?.articleId == "HEADER_DATE_ITEM") {
                    index = 0
                    bookmarksPriorityItem = it
                }
                if (it?.bookmarkItem?.articleId != bookmarkItem.bookmarkItem.articleId) {
                    index++
                } else {
                    category = bookmarksPriorityItem?.bookmarkItem?.bookmarkedAt?.let {
                        timeUtil.getDayFormatted(it)
                    }
                    // Leaves run, not the method, so the loop stops at the first match and later
                    // rows are not counted.
                    return@out
                }
            }
        }
        return Pair(index, category ?: "")
    }

    /**
     * Starts with section "reading_history" and replaces section and position only when
     * getSectionAndIndex finds the item in allItems.
     */
    suspend fun getReadingHistoryEcommerceBundle(feed: UIArticleTeaserModel, allItems:List<DiscoFeedItem>) = bundleOf(
        "screen_name" to getScreenName(ClickSourceLevel.READING_HISTORY, null, null),
        "custom_screen_name" to getScreenName(ClickSourceLevel.READING_HISTORY, null, null),
        "teaser_article_premium" to if (feed.isPremium) "1" else "0",
        "teaser_type" to (feed.linkedElement.type ?: ""),
        "teaser_has_image" to "1",
        "teaser_section" to "reading_history",
        "teaser_article_category" to (getTeaserCategory(feed.linkedElement.content?.mainCategoryFullUrlPath) ?: ""),
    ).apply {
        if (!feed.id.isNullOrEmpty()) {
            putString("teaser_article_id", feed.id)
        }
        val indexAndCategoryPair = getSectionAndIndex(feed, allItems)
        if (indexAndCategoryPair.indexInSection != -1) {
            putString("teaser_position", indexAndCategoryPair.indexInSection.toString())
            putString("teaser_section", indexAndCategoryPair.sectionTitle)
        }
    }

    /**
     * Search teasers always report no image and section "search"; the source is "unity" because no
     * host article is passed.
     */
    suspend fun getSearchTeaserClickEcommerceBundle(feedItem: DiscoFeedItem, allSearchElements:List<FeedItem>) = bundleOf(
        "screen_name" to getScreenName(ClickSourceLevel.SEARCH, null, null),
        "custom_screen_name" to getScreenName(ClickSourceLevel.SEARCH, null, null),
        "teaser_source" to getTeaserSource(feedItem, null),
        "teaser_article_category" to (getTeaserCategory((feedItem as? UIArticleTeaserModel)?.linkedElement?.content
            ?.mainCategoryFullUrlPath) ?: ""),
        "teaser_article_premium" to if ((feedItem as? UIArticleTeaserModel)?.isPremium == true) "1" else "0",
        "teaser_type" to getArticleType(feedItem),
        "teaser_format" to getTeaserFormat(feedItem),
        "teaser_has_image" to "0",
        "teaser_section" to "search"
    ).apply {
        val feedArticle = (feedItem as? UIArticleTeaserModel)
        if (!feedArticle?.id.isNullOrEmpty()) {
            putString("teaser_article_id", feedArticle?.id)
        }
        // Position is the 1-based index in the raw search results, matched by ArticleTeaser id, so
        // non-article results also count toward the index.
        val positionIdx = allSearchElements.indexOfFirst {
            (it as? ArticleTeaser)?.id == feedArticle?.id
        }
        if(positionIdx != -1)putString("teaser_position", (positionIdx + 1).toString())
    }


    /**
     * Used for feed and article-detail clicks; the category passed in decides the screen name, and
     * the host article decides both the source and the extra article_id key.
     */
    suspend fun getTeaserClickEcommerceBundle(
        feed: DiscoFeedItem,
        clickSourceLevel: ClickSourceLevel,
        categoryItem: DomainCategoryItem?,
        allItems: List<DiscoFeedItem>,
        unityArticle: UnityArticle? = null
    ) = bundleOf(
        "screen_name" to getScreenName(clickSourceLevel, categoryItem, unityArticle),
        "custom_screen_name" to getScreenName(clickSourceLevel, categoryItem, unityArticle),
        "teaser_source" to getTeaserSource(feed, unityArticle),
    ).apply {
        // Debug log of the resolved screen name under the "[trc]" tag.
        Timber.d("[trc] teaserBundle ${getScreenName(clickSourceLevel, categoryItem, unityArticle)}")
        val sectionCategoryIndexModel = getSectionAndIndex(feed, allItems)
        putString("teaser_section", getTeaserSection(
            feed, clickSourceLevel, sectionCategoryIndexModel, categoryItem)
        )
        val feedArticle = (feed as? UIArticleTeaserModel)
        putString("teaser_article_category", sectionCategoryIndexModel.category)
        putString("teaser_article_premium", if (feedArticle?.isPremium == true) "1" else "0")
        // Written even when it is -1, unlike the bookmark and reading-history builders.
        putString("teaser_position", sectionCategoryIndexModel.indexInSection.toString())
        putString("teaser_type", getArticleType(feed))
        putString("teaser_format", getTeaserFormat(feed))
        putString("teaser_has_image", if (!hasImage(feed)) "0" else "1")

        if (!feedArticle?.id.isNullOrEmpty()) {
            putString("teaser_article_id", feedArticle?.id)
        }
        if(unityArticle != null){
            if(!unityArticle.id.isNullOrEmpty())
                putString("article_id", unityArticle.id)
            // In story details, a recommender section name replaces the section set earlier,
            // lowercased.
            if(clickSourceLevel == ClickSourceLevel.STORY_DETAILS_LEVEL) {
                (feed as? UIArticleTeaserModel)?.trackingRecommenderInfo?.sectionName?.let { sectionName ->
                    putString("teaser_section", sectionName.lowercase())
                }
            }
        }
    }



    /**
     * Builds a teaser inside another article's body; the parent id forms the screen name and
     * position is 0-based input, so 0 is reported as "1".
     */
    fun getEmbeddedDynamicTeaserBundle(parentTeaserId: String?, tenantTeaser: TenantTeaser, position : Int) = bundleOf(
        "screen_name" to "/$parentTeaserId",
        "custom_screen_name" to "/$parentTeaserId",
        "teaser_source" to getTeaserSource(null, null),
        "teaser_article_premium" to if (tenantTeaser.premiumArticle == true) "1" else "0",
        "teaser_type" to getArticleType(null),
        "teaser_has_image" to if (tenantTeaser.imageUrl.isNullOrEmpty()) "0" else "1",
        "teaser_format" to if (tenantTeaser.imageUrl.isNullOrEmpty()) "minimal" else "panorama",
        "teaser_position" to (position + 1).toString()
    ).apply {
        // toLong() normalises a numeric id, so "007" gives "7", and it throws
        // NumberFormatException for an id that is not numeric.
        tenantTeaser.metadataID?.let { teaserId ->
            putString("teaser_article_id", teaserId.toLong().toString())
        }
    }

    /**
     * Runs the list scans on Dispatchers.IO and maps the same section, index and category model
     * onto the standard ecommerce item keys; item_id is null for non-articles, and item_category5
     * is "true" or "false".
     */
    suspend fun getBundleForItem(feed: DiscoFeedItem, allItems:List<DiscoFeedItem>) = withContext(Dispatchers.IO){
        val model = getSectionAndIndex(feed, allItems)
        val feedArticle = feed as? UIArticleTeaserModel
        bundleOf(
            "item_name" to "Article",
            "index" to model.indexInSection.toString(),
            "item_category" to model.category,
            "item_id" to feedArticle?.id,
            "item_brand" to targetHardcodedValues.getServicesId(),
            "item_list_name" to model.sectionTitle,

            "item_category3" to getArticleType(feed),  // Need ArticleType here
            "item_category4" to getTeaserFormat(feed),
            "item_category5" to hasImage(feed).toString()
        )
    }
}
