/*
 * Builds and fills FirebaseEventModel instances for analytics screen views. The factory methods
 * return new models with a fixed page type and screen name. The update methods mutate the model
 * they are given from an article, bookmark, teaser, video element or category, so a later update
 * overwrites fields set by an earlier one. Category views send tag categories to the tag screen
 * and the "newsticker" category to "recent"; any other category takes its category and subcategory
 * from the first two segments of its full URL path. Collapsed front sections are read from
 * DiscoPreferences on each call, not cached.
 */
package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.misc.extensions.isPremium
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import javax.inject.Inject

class FirebaseTrackingEventUtils @Inject constructor(
    private val discoTimeUtils: DiscoTimeUtils,
    private val discoPreferences: DiscoPreferences,
) {

    private fun setupForRecent(
        eventModel: FirebaseEventModel,
        category: DomainCategoryItem,
    ) {
        eventModel.screenName = "recent"
        eventModel.pagetype = "list"
    }

    /**
     * Finds the URL of a "videocms" element by stripping every "uv" from the video_id and matching
     * the rest case-insensitively inside each URL; e.g. id "uv123" becomes "123" and matches a URL
     * containing "123". Returns "" when the id, the article content or a match is missing.
     */
    private fun videoUrlForInlineVideos(article: UnityArticle?, videoElement: MediaElement?): String {
        val videoPrefix = "uv"
        val trimmedVideoId = videoElement
            ?.video_id
            ?.replace(videoPrefix, "")

        return if (trimmedVideoId == null)
            ""
        else
            article
                ?.content
                ?.video
                ?.content
                ?.elements
                ?.filter { it.type == "videocms" }
                ?.firstOrNull { it.url?.contains(trimmedVideoId, ignoreCase = true) == true }
                ?.url ?: ""
    }

    /**
     * The front check runs before the "newsticker" id check. Other categories fall back from full
     * URL path to name, so the result is null only for a null category or when both of those are
     * null.
     */
    fun getCustomScreenNameForCategory(categoryItem: DomainCategoryItem?): String? {
        return when {
            categoryItem == null -> {
                null
            }
            categoryItem.isFront() -> {
                "frontpage"
            }
            categoryItem.categoryId == "newsticker" -> {
                "recent"
            }
            else -> {
                categoryItem.fullUrlPath ?: categoryItem.name
            }
        }
    }

    fun getFullscreenGalleryScreenViewModel(unityArticle: UnityArticle) = FirebaseEventModel(
        articleId = unityArticle.id,
        articleTitle = unityArticle.content?.article?.title,
        pagetype = "content",
        screenName = "slideshow"
    )

    fun getLegalViewModel() = FirebaseEventModel(
        pagetype = "list",
        screenName = "legal"
    )

    /**
     * A category with a tag name returns the tag screen at once. Otherwise a list model with an
     * empty screen name is filled by updateScreenViewEventWithCategory.
     */
    fun getScreenViewEventForCategory(category: DomainCategoryItem): FirebaseEventModel {
        category.tagName?.let {
            return getTagsScreen(it, category.tagId)
        }
        val model = FirebaseEventModel(
            pagetype = "list",
            screenName = "",
            isCategoryScreenView = true
        )
        updateScreenViewEventWithCategory(model, category)
        return model
    }

    fun getScreenViewEventForFrontCategory() = FirebaseEventModel(
        pagetype = "front",
        screenName = "frontpage",
        collapsedSections = discoPreferences.collapsedCategoriesSet,
        isCategoryScreenView = true
    )

    fun getSearchViewModel() = FirebaseEventModel(
        pagetype = "list",
        screenName = "search"
    )

    /**
     * The article wins over the bookmark; either gives "/" plus the id, e.g. "/abc".
     */
    fun getStoryDetailsCustomScreenName(article: UnityArticle?, bookmarkItem: BookmarkItem? = null): String? {
        return when {
            article != null -> {
                "/${article.id}"
            }
            bookmarkItem != null -> {
                "/${bookmarkItem.articleId}"
            }
            else -> {
                null
            }
        }
    }

    fun getTagsScreen(tagName: String, tagId: String?) = FirebaseEventModel(
        pagetype = "tagPage",
        screenName = "tag",
        tag_id = tagId,
        tag_name = tagName
    )

    fun getWeatherScreen() = FirebaseEventModel(
        pagetype = "list",
        screenName = "weather-detail",
    )

    fun updateEventModelWithArticleData(
        viewModel: FirebaseEventModel,
        article: UnityArticle?,
        length: Int? = null // maxLength of currently read story
    ): FirebaseEventModel = viewModel.apply {
        // A null article leaves the model unchanged, and the model is still returned.
        article?.let {
            pagetype = "content"
            screenName = getStoryDetailsCustomScreenName(it)
            customScreenName = getStoryDetailsCustomScreenName(it)
            articleId = it.id
            length?.let { articleLength = it.toString() }
            articleReadingTime = it.content?.meta?.readingTime?.toLong()
            articleTitle = it.title

            // adjust story type in case of being a podcast
            val isPodcast = it.content?.meta?.settings?.podcast.toBoolean()
            articleType = if(isPodcast) {
                "podcast"
            } else {
                it.type
            }

            authorName = it.content?.meta?.authors?.map { storyAuthor -> storyAuthor.name }?.joinToString(", ")
            // Splits mainCategoryFullUrlPath on "/", e.g. "Sport/Fussball" gives category "sport"
            // and subcategory "fussball". Only multi-segment paths are lowercased, and a missing
            // path sets category to null.
            val titleArray = it.content?.meta
                ?.mainCategoryFullUrlPath
                ?.split("/") ?: listOf()
            if (titleArray.size > 1) {
                category = titleArray.first().toLowerCase()
                subcategory = titleArray[1].toLowerCase()
            } else {
                category = titleArray.firstOrNull()
            }

            // The premium flag is sent as the string "1" or "0", not a boolean.
            premuim = if (it.isPremium) "1" else "0"

            // The publication date is set only when "published" exists; otherwise the earlier
            // value stays.
            it.content?.meta?.published?.let {
                publicationDate = discoTimeUtils.formatPubDateToTrackFormat(it)
            }
        }
    }

    fun updateEventModelWithBookmarkItem(
        viewModel: FirebaseEventModel,
        bookmarkItem: BookmarkItem?,
        length: Int? = null // maxLength of currently read story
    ): FirebaseEventModel = viewModel.apply {
        // Only these fields change; reading time, author, category and dates keep their earlier
        // values.
        bookmarkItem?.let {
            pagetype = "list"
            screenName = "/${it.articleId}"
            articleId = it.articleId
            length?.let { articleLength = length.toString() }
            articleTitle = it.title
            articleType = it.type
            premuim = if (it.isPremium == true) "1" else "0"
        }
    }

    /**
     * The teaser is non-null, so these fields are always overwritten, and the same model is
     * returned.
     */
    fun updateEventModelWithTeaser(model: FirebaseEventModel, teaser: ArticleTeaser) = model.apply {
        pagetype = "list"
        screenName = "/${teaser.id}"
        articleId = teaser.id
        articleTitle = teaser.title
        articleType = teaser.type
        premuim = if (teaser.isPremium()) "1" else "0"
    }

    /**
     * With a null videoElement, video_id and video_name become null and video_url becomes "",
     * while the duration keeps its earlier value.
     */
    fun updateEventModelWithVideoProperties(
        model: FirebaseEventModel,
        article: UnityArticle?,
        videoElement: MediaElement?,
    ) {
        model.apply {
            video_id = videoElement?.video_id
            video_name = videoElement?.title
            video_url = videoUrlForInlineVideos(article, videoElement)
            article?.content?.meta?.published?.let {
                video_publication_date = discoTimeUtils.formatPubDateToTrackFormat(it)
            }
            videoElement?.let { video_duration = it.duration.toString() }
        }
    }

    /**
     * Clears category and subcategory so that values from a previous category view do not stay on
     * the front-page event.
     */
    fun updateScreenViewEventForFrontCategory(eventModel: FirebaseEventModel) {
        with(eventModel) {
            screenName = "frontpage"
            category = null
            subcategory = null
            pagetype = "front"
            collapsedSections= discoPreferences.collapsedCategoriesSet
        }
    }

    fun updateScreenViewEventWithCategory(
        eventModel: FirebaseEventModel,
        category: DomainCategoryItem
    ) {
        // setupForRecent sets only the screen name and page type, so the category fields are left
        // as they were.
        if (category.categoryId == "newsticker") {
            setupForRecent(eventModel, category)
            return
        }
        with(eventModel) {
            screenName = category.fullUrlPath ?: ""
            // E.g. fullUrlPath "news/schweiz" gives screenName "news/schweiz", category "news" and
            // subcategory "schweiz". With no path, screenName is "" and category falls back to the
            // lowercased name.
            val categoryArray = category.fullUrlPath?.split("/") ?: listOf()
            if (categoryArray.size > 1) {
                this.category = categoryArray.first().toLowerCase()
                subcategory = categoryArray[1].toLowerCase()
            } else {
                this.category = categoryArray.firstOrNull() ?: category.name?.toLowerCase()
            }
            pagetype = "list"
        }
    }
}
