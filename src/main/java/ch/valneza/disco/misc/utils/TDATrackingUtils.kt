/*
 * Builds tracking models that record where an opened story, video or bookmark sat in its list: its
 * zero-based row among the story entries, plus up to three preceding and three following story
 * ids. Each builder drops advertisement teasers or date header rows, finds the target entry, and
 * slices its neighbours around that index. It then packs the result into a UnityStoryTrackModel or
 * a TDAOpenVideoTrackModel. When the list is null or the target is not found, the row stays 0 and
 * both neighbour lists stay null.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import javax.inject.Inject

/**
 * Has no fields, so each result depends only on the arguments passed in.
 */
@ActivityScope
class TDATrackingUtils @Inject constructor() {

    companion object {
        const val TDA_OPEN_STORY_SEARCH_CATEGORY = "search"
        const val TDA_OPEN_STORY_BOOKMARK_CATEGORY = "bookmark"
        const val TDA_OPEN_STORY_CUSTOM_URL_CATEGORY = "customURL"
        const val TDA_OPEN_STORY_PUSH_CATEGORY = "push"
    }

    /**
     * No list is passed, so the row is 0 and both neighbour lists are null. The page type falls
     * back to "page" and the page id is "customURL".
     */
    fun getCustomURLUnityStoryTrackModel(
        storyId: String?
    ) = getTDATrackingData(
        teaserId = storyId,
        storyPositionPageId = TDA_OPEN_STORY_CUSTOM_URL_CATEGORY
    )

    /**
     * Only this builder prefers a matching clicked item over an id match, defaults the page type,
     * and fills trackingData and isRecommender.
     */
    fun getTDATrackingData(
        teaserId: String?,
        allItems: List<DiscoFeedItem>? = null,
        storyPositionPageId: String? = null,
        storyPositionPageType: String? = null,
        clickedFeedItem: DiscoFeedItem? = null
    ): UnityStoryTrackModel {

        var storyPositionInPage = 0
        var previousStoryIds: List<String>? = null
        var nextStoryIds: List<String>? = null
        allItems?.let { allFeedItems ->
            val articleTeasers: List<UIArticleTeaserModel> =
                allFeedItems.filterIsInstance<UIArticleTeaserModel>()
                    .filter { !it.linkedElement.isAdvertisment() }
            (clickedFeedItem?.let {
                // Matching the clicked item by equality picks that exact entry even when other
                // teasers share its id. If the clicked item is not among the teasers, the lookup
                // falls back to the first id match.
                articleTeasers.firstOrNull { it == clickedFeedItem }
            } ?: articleTeasers.firstOrNull { it.id == teaserId })?.let {
                // The entry was taken from articleTeasers, so the index points at it, or at an
                // earlier entry equal to it.
                articleTeasers.indexOfFirst { feedItem -> feedItem == it }.let { storyIndex ->
                    if (storyIndex != -1) {
                        storyPositionInPage = storyIndex
                        // Example with ids A to H and the target E at index 4: takeLast(3) of A to
                        // D gives B, C, D, and reversing puts the nearest first, so the result is
                        // D, C, B. Teasers with a null id are dropped by mapNotNull, so the lists
                        // can hold fewer than three ids.
                        val previousStoriesSublist =
                            articleTeasers.subList(0, storyIndex).takeLast(3)
                        previousStoryIds = previousStoriesSublist.mapNotNull { it.id }.reversed()
                        // For the last teaser this sublist is empty, which gives an empty list
                        // rather than null.
                        val nextStoriesSublist =
                            articleTeasers.subList(storyIndex + 1, articleTeasers.size).take(3)
                        nextStoryIds = nextStoriesSublist.mapNotNull { it.id }
                    }
                }
            }
        }

        val pageType = storyPositionPageType ?: "page"

        // When only teaserId is given, no clicked model exists, so isRecommender is false and
        // trackingData is null.
        val isRecommenderStory = (clickedFeedItem as? UIArticleTeaserModel)?.isRecommender ?: false
        val articleAuthor = (clickedFeedItem as? UIArticleTeaserModel)?.trackingData

        return UnityStoryTrackModel(
            storyId = teaserId,
            followingStoriesIDs = nextStoryIds?.toMutableList(),
            precedingStoriesIDs = previousStoryIds?.toMutableList(),
            storyPositionRowNum = storyPositionInPage,
            storyPositionPage = pageType,
            storyPositionPageId = storyPositionPageId,
            trackingData = articleAuthor,
            isRecommender = isRecommenderStory,
            mainCategoryFullUrlPath = null,
        )
    }

    /**
     * Runs the same slicing over SDK FeedItem and ArticleTeaser types but matches by id only. The
     * page is passed through without a default, and no page id is set.
     */
    fun getTDATrackingDataWithFeedItems(
        teaserId: String?,
        allItems: List<FeedItem>? = null,
        storyPositionPage: String? = null
    ): UnityStoryTrackModel {

        var storyPositionInPage = 0
        var previousStoryIds: List<String>? = null
        var nextStoryIds: List<String>? = null
        allItems?.let { allFeedItems ->
            val articleTeasers: List<ArticleTeaser> =
                allFeedItems.filterIsInstance<ArticleTeaser>()
                    .filter { !it.isAdvertisment() }
            // A null teaserId matches the first teaser whose id is also null.
            articleTeasers.firstOrNull { it.id == teaserId }?.let {
                articleTeasers.indexOfFirst { feedItem -> feedItem == it }.let { storyIndex ->
                    if (storyIndex != -1) {
                        storyPositionInPage = storyIndex
                        val previousStoriesSublist =
                            articleTeasers.subList(0, storyIndex).takeLast(3)
                        previousStoryIds = previousStoriesSublist.mapNotNull { it.id }.reversed()
                        val nextStoriesSublist =
                            articleTeasers.subList(storyIndex + 1, articleTeasers.size).take(3)
                        nextStoryIds = nextStoriesSublist.mapNotNull { it.id }
                    }
                }
            }
        }
        return UnityStoryTrackModel(
            storyId = teaserId,
            followingStoriesIDs = nextStoryIds?.toMutableList(),
            precedingStoriesIDs = previousStoryIds?.toMutableList(),
            storyPositionRowNum = storyPositionInPage,
            storyPositionPage = storyPositionPage,
            mainCategoryFullUrlPath = null
        )
    }


    /**
     * Uses the same neighbour logic for a video teaser. The teaser's id is the lookup key, and the
     * title is always null.
     */
    fun getOpenVideoTrackModel(
        teaser: UIArticleTeaserModel?,
        items: List<DiscoFeedItem>?,
        setDefaultPositionPageIfRequired: Boolean = true,
        positionPage: String? = null
    ): TDAOpenVideoTrackModel {

        var storyPositionInPage = 0
        var previousStoryIds: List<String>? = null
        var nextStoryIds: List<String>? = null
        items?.let { allFeedItems ->
            val articleTeasers: List<UIArticleTeaserModel> =
                allFeedItems.filterIsInstance<UIArticleTeaserModel>()
                    .filter { !it.linkedElement.isAdvertisment() }
            // If teaser or its id is null, this matches the first teaser that has a null id.
            articleTeasers.firstOrNull { it.id == teaser?.id }?.let {
                articleTeasers.indexOfFirst { feedItem -> feedItem == it }.let { storyIndex ->
                    if (storyIndex != -1) {
                        storyPositionInPage = storyIndex
                        val previousStoriesSublist =
                            articleTeasers.subList(0, storyIndex).takeLast(3)
                        previousStoryIds = previousStoriesSublist.mapNotNull { it.id }.reversed()
                        val nextStoriesSublist =
                            articleTeasers.subList(storyIndex + 1, articleTeasers.size).take(3)
                        nextStoryIds = nextStoriesSublist.mapNotNull { it.id }
                    }
                }
            }
        }
        // A null teaser or id becomes an empty videoId.
        return TDAOpenVideoTrackModel(
            videoId = teaser?.id.orEmpty(),
            title = null,
            followingStories = nextStoryIds,
            precedingStories = previousStoryIds,
            positionPage = positionPage,
            videoPositionRowNum = storyPositionInPage,
            setDefaultPositionPageIfRequired = setDefaultPositionPageIfRequired
        )
    }

    /**
     * Bookmarks are matched by articleId, and the page is always "bookmark".
     */
    fun getTDATrackingDataForBookmark(bookmarkId: String, alBookmarks: List<DiscoBookmarkItem>?): UnityStoryTrackModel {
        var storyPositionInPage = 0
        var previousStoryIds: List<String>? = null
        var nextStoryIds: List<String>? = null

        alBookmarks?.let { bookmarks ->
            // date header rows are not stories
            val articleTeasers: List<DiscoBookmarkItem>  =
               bookmarks.filter { it?.bookmarkItem?.articleId != "HEADER_DATE_ITEM" }
            // This uses plain let rather than ?.let, so it also runs when nothing matched. A null
            // target then equals no entry, and the index is -1.
            articleTeasers.firstOrNull { it?.bookmarkItem?.articleId  == bookmarkId }.let {
                val  storyIndex = articleTeasers.indexOfFirst { feedItem ->
                    feedItem == it
                }
                // When only one story bookmark exists, the neighbour lists stay null instead of
                // becoming empty lists.
                if (storyIndex != -1 && articleTeasers.size > 1) {
                    storyPositionInPage = storyIndex
                    val previousStoriesSublist = articleTeasers.subList(0, storyIndex).takeLast(3)
                    previousStoryIds = previousStoriesSublist.map {
                        // An entry without an article id is kept as an empty string rather than
                        // dropped, so each list holds the full count of available neighbours, up
                        // to three.
                        it?.bookmarkItem?.articleId ?: ""
                    }.reversed()
                    val nextStoriesSublist = articleTeasers.subList(storyIndex + 1,  articleTeasers.size).take(3)
                    nextStoryIds = nextStoriesSublist.map {
                        it?.bookmarkItem?.articleId ?: ""
                    }
                }
            }
        }
        return UnityStoryTrackModel(
            storyId = bookmarkId,
            followingStoriesIDs = nextStoryIds?.toMutableList(),
            precedingStoriesIDs = previousStoryIds?.toMutableList(),
            storyPositionPage = TDA_OPEN_STORY_BOOKMARK_CATEGORY,
            storyPositionRowNum = storyPositionInPage,
            mainCategoryFullUrlPath = null
        )
    }
}
