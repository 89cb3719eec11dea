/*
 * Builds the lists of feed items shown below a story: bookmarks, same-category articles, editor
 * picks, recommender results, related content and front-page teasers. Most getters fetch raw
 * teasers from their source and pass them through processArticleTeasers, which filters, caps,
 * assigns cell types and converts them to UI models carrying recommendation tracking info. The
 * getter then puts a section header item first and, for most sections, a read-more item last. A
 * null or empty result means the section has nothing to show.
 */
package ch.valneza.disco.domain.story.bottomFeeds

import android.net.Uri

import ch.valneza.disco.R
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider
import ch.valneza.disco.misc.extensions.getT11Elements
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.misc.extensions.transformArticleTeaserToUI
import ch.valneza.disco.misc.utils.RecommenderUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.data.RecommendationTrackingInfo
import ch.valneza.disco.model.data.RecommendationType
import ch.valneza.disco.model.data.RecommenderItem
import ch.valneza.disco.model.data.RecommenderMapObject
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.disco.base.model.StoryBottomSection
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

import javax.inject.Inject

class StoryBottomDefaultElementsProvider @Inject constructor(
    private val provider: DiscoItemUIParametersProvider,
    private val stringProvider: StringProvider,
    private val recommenderItemsProvider: RecommenderItemsProvider,
    private val recommenderUtils: RecommenderUtils,
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val bookmarkManager: BookmarkManager,
    private val remoteBookmarksLoader: RemoteBookmarksLoader,
    private val articleActivityRepository: ArticleActivityRepository,
) {

    /**
     * Written only by getRelatedElements; the other getters take the story as a parameter instead
     * of reading this field.
     */
    var currentStory: UnityArticle? = null


    /**
     * Puts unread teasers first and tops up with read ones only when unread ones are too few.
     * Example: 6 teasers, 2 unread, numOfElements 4 gives i = 2, so take(3) adds 3 of the 4
     * remaining teasers and returns 5; the caller's take(numOfElements) then trims this to 4, with
     * the 2 unread first.
     */
    private fun filterOutReadElements(
        filteredItems: List<ArticleTeaser>,
        numOfElements: Int
    ): List<ArticleTeaser> {

        val nonReadItems = filteredItems.filter {
            // A teaser with a null id never counts as unread, but the top-up below can still add
            // it back among the remaining teasers.
            it.id != null && !articleActivityRepository.isArticleRead(it.id!!)
        }.toMutableList()

        return if (nonReadItems.size < numOfElements) {

            val i = (numOfElements - nonReadItems.size)

            // minus removes by equality and keeps the original order of the remaining teasers;
            // taking one extra is harmless because the caller truncates.
            val remaingingItems = filteredItems.minus(nonReadItems).take(i + 1)

            nonReadItems.addAll(remaingingItems)
            nonReadItems
        } else {
            nonReadItems
        }
    }

    /**
     * Prefers the per-tenant category URL from remote config; when none is configured, fills the
     * tenant and category ids into a built-in template, e.g. tenant 3 and category 12 give
     * ".../3/category/12".
     */
    private fun getUrlForCategory(currentCategoryId: Int) =
        remoteConfigValues.getCategoryUrl(
            unityPreferenceUtils.tenantId.toString(),
            currentCategoryId.toString()
        )
            ?: "https://feed-prod.content.example/{tenantID}/category/{categoryID}".replace(
                "{tenantID}",
                unityPreferenceUtils.tenantId.toString()
            ).replace("{categoryID}", currentCategoryId.toString())

    /**
     * Returns a mutable list, or null when transformArticleTeaserToUI yields null, so callers can
     * insert a header and a read-more item. The steps run in this order: filter, optionally prefer
     * unread, cap at numOfElements, set cell types, convert.
     */
    private fun processArticleTeasers(
        inputList: List<ArticleTeaser>,
        currentStory: UnityArticle,
        numOfElements: Int,
        trackingInfo: RecommendationTrackingInfo,
        isCheckReadingHistory: Boolean = true,
    ) = inputList.filter {
        // Drops teasers without content or id, and the story currently being shown, so a story
        // never recommends itself.
        it.content != null && it.id != null && it.id != currentStory.id
    }.let {
        if (isCheckReadingHistory) {
            filterOutReadElements(it, numOfElements)
        } else {
            it
        }
    }.take(numOfElements)
        .also { it.setDiscoCellsTypes(remoteConfigValues.layoutMapping?.phone ?: mapOf()) }
        .transformArticleTeaserToUI(
            provider
        )
        ?.map {
            // Only article teasers are adjusted. They keep their article type only if it is
            // Commentary, have the focus, lead and bundle-parent flags cleared, and get this
            // section's tracking info.
            if (it is UIArticleTeaserModel) {
                if (it.articleType != ArticleType.Commentary) it.articleType =
                    null
                it.isFocus = false
                it.isLeadVisible = false
                it.isStoryBundleParent = false
                it.trackingRecommenderInfo = trackingInfo
            }
            it
        }?.toMutableList()


    /**
     * Uses section.count when given, else numOfElements (4 by default). Unlike the other getters
     * it returns an empty list instead of null when there is nothing to show.
     */
    suspend fun getBookmarkElements(
        currentStory: UnityArticle,
        numOfElements: Int = 4,
        section: StoryBottomSection? = null,
    ): List<DiscoFeedItem> {
        val bookmarks = bookmarkManager.getBookmarks()

        val bookmarksCount = (section?.count ?: numOfElements)

        if (bookmarks.isEmpty())
            return emptyList()
        // Picks random bookmarks, one more than needed, which leaves room when the current story
        // is among them and gets filtered out.
        val articlesListId = bookmarks.shuffled().take(bookmarksCount + 1).map { it.articleId }
        // A failed article load ends the section with an empty list.
        val articles = remoteBookmarksLoader.getArticles(articlesListId)
            ?: return emptyList()

        // Reading history is not checked, so read bookmarks appear as readily as unread ones; the
        // result is a header, the teasers and a "bookmarks" read-more item.
        return processArticleTeasers(
            inputList = articles,
            currentStory = currentStory,
            numOfElements = bookmarksCount,
            trackingInfo = RecommendationTrackingInfo(
                RecommendationType.SUGGESTED_ARTICLES,
                "bookmarks",
                sectionName = (section?.title
                    ?: stringProvider.getString(R.string.StoryFooterBookmarkSectionTitle))
            ),
            isCheckReadingHistory = false
        )?.apply {
            add(
                0,
                UISectionItem(
                    SectionItem(
                        section?.title ?: stringProvider.getString(
                            R.string.StoryFooterBookmarkSectionTitle
                        )
                    )
                )
            )
            add(DiscoReadMoreItem("bookmarks"))
        } ?: emptyList()
    }

    /**
     * Returns null if the story has no category, the feed request returns null, or the feed is
     * empty. Only the first listed category is used.
     */
    suspend fun getCategoryElements(
        currentStory: UnityArticle,
        numOfElements: Int = 4,
        section: StoryBottomSection? = null,
    ): List<DiscoFeedItem>? {
        val currentCategoryId = (currentStory.content?.meta?.categories?.firstOrNull()) ?: return null

        val categoryUrl = getUrlForCategory(currentCategoryId)

        val categoryFeed =
            backstageAPIContentProvider.getArticleTeasers(categoryUrl)
                ?: return null

        if (categoryFeed.isEmpty()) return null
        val resultCategory = processArticleTeasers(
            inputList = categoryFeed,
            currentStory = currentStory,
            numOfElements = (section?.count ?: numOfElements),
            trackingInfo = RecommendationTrackingInfo(
                RecommendationType.SUGGESTED_ARTICLES,
                "category",
                sectionName = (section?.title
                    ?: stringProvider.getString(R.string.ShowMoreForCategory))
            )
        )?.apply {
            add(
                0,
                UISectionItem(
                    SectionItem(
                        section?.title ?: stringProvider.getString(
                            R.string.ShowMoreForCategory
                        )
                    )
                )
            )
        }
        // The read-more item carries the category id as a string, the same id that built the feed
        // URL.
        resultCategory?.apply {
            add(DiscoReadMoreItem(currentCategoryId.toString()))
        }
        return resultCategory
    }

    /**
     * A section identifier is treated as a numeric category id; toInt throws NumberFormatException
     * for a non-numeric identifier. Without a section identifier, the editor pick URL from remote
     * config is used, and the method returns null if none is configured.
     */
    suspend fun getEditorsPeek(
        currentStory: UnityArticle,
        numOfElements: Int = 4,
        section: StoryBottomSection? = null,
    ): List<DiscoFeedItem>? {
        val categoryId = section?.identifier
        val feedUrl = if (categoryId != null) {
            getUrlForCategory(categoryId.toInt())
        } else {
            val editorFeedUrl = remoteConfigValues.editorPickUrl?.getUrlToLoad(unityPreferenceUtils.tenantId) ?: return null
            editorFeedUrl
        }


        val categoryFeed =
            backstageAPIContentProvider.getArticleTeasers(feedUrl)
                ?: return null

        if (categoryFeed.isEmpty()) return null

        val finalElements = processArticleTeasers(
            inputList = categoryFeed,
            currentStory = currentStory,
            numOfElements = (section?.count ?: numOfElements),
            trackingInfo = RecommendationTrackingInfo(
                RecommendationType.SUGGESTED_ARTICLES,
                section?.type ?: "editors_peak",
                sectionName = section?.title ?: stringProvider.getString(R.string.EditorsPick)
            )
        )?.apply {
            add(
                0,
                UISectionItem(
                    SectionItem(
                        section?.title ?: stringProvider.getString(
                            R.string.EditorsPick
                        )
                    )
                )
            )
        }
        finalElements?.apply {
            try {
                // The read-more id is the section identifier, or else the last path segment of the
                // feed URL. Any exception here is swallowed, so the list is then returned without
                // a read-more item.
                add(DiscoReadMoreItem(section?.identifier ?: Uri.parse(feedUrl).lastPathSegment))
            } catch (e: Throwable) {
            }
        }
        return finalElements
    }

    /**
     * The teasers are processed only to decide which recommendations survive (valid id and
     * content, not the current story, unread preferred, capped at section.count or 4). The items
     * returned are built from the surviving recommender entries by recommenderUtils.mapToTeasers,
     * in the recommender's order.
     */
    suspend fun getRecommenderItems(
        currentStory: UnityArticle,
        defaultUrl: String? = null,
        section: StoryBottomSection? = null,
    ): List<DiscoFeedItem>? {
        val recommendedArticlesOld = recommenderItemsProvider.getRecommendedForStoryDetails(defaultUrl)
        val recommendedArticles =
            recommendedArticlesOld?.articles() ?: emptyList()

        // No recommendations at all yields null instead of a header with nothing under it.
        if (recommendedArticles.isEmpty()) return null

        val recommendedProcessedArticles = processArticleTeasers(
            inputList = recommendedArticles.mapNotNull { it.teaser },
            currentStory = currentStory,
            numOfElements = (section?.count ?: 4),
            trackingInfo = RecommendationTrackingInfo(
                RecommendationType.RECOMMENDER_ARTICLES,
                section?.type ?: "recommended_articles_beagle",
                sectionName = section?.title ?: stringProvider.getString(R.string.MostRead)
            )
        )

        // keep only the recommendations whose teaser survived the teaser processing
        val result = recommendedArticles.filter { recommender ->
            recommendedProcessedArticles?.filterIsInstance<UIArticleTeaserModel>()
                ?.count { it.id == recommender.teaser?.id } != 0
        }.let {
            // If processing returned null, the count check yields null, which is not 0, so every
            // recommendation is then kept.
            recommenderUtils.mapToTeasers(it)
        }.map {
            if (it is UIArticleTeaserModel) {
                it.isLeadVisible = false
                // Only the section name of the tracking info produced by mapToTeasers is replaced;
                // a null tracking info stays null.
                it.trackingRecommenderInfo =
                    it.trackingRecommenderInfo?.copy(sectionName = section?.title ?: stringProvider.getString(R.string.MostRead))
            }
            it
        }.toMutableList()


        // The header is always added and no read-more item follows it, so a result can hold just
        // the header when no recommendation survives.
        result.add(
            0,
            UISectionItem(
                SectionItem(
                    section?.title ?: stringProvider.getString(R.string.MostRead)
                )
            )
        )
        return result
    }

    /**
     * Reads the related content embedded in the story itself, so it needs no network call and is
     * not suspend. The items skip processArticleTeasers, so read state, the current story and any
     * count limit are not applied.
     */
    fun getRelatedElements(
        currentStory: UnityArticle,
        section: StoryBottomSection? = null,
    ): List<DiscoFeedItem> {
        this.currentStory = currentStory
        val result = mutableListOf<DiscoFeedItem>()

        val entries = currentStory.content?.meta?.relatedContent?.content?.let { content ->
            content
                .map(ArticleItem::toArticleTeaser)
                .also { it.setDiscoCellsTypes(remoteConfigValues.layoutMapping?.phone ?: mapOf()) }
                .map { teaser ->
                    teaser.transformArticleTeaserToSingleUIModel(provider).also {
                        // Same resets as in processArticleTeasers, except isStoryBundleParent is
                        // left untouched.
                        if (it.articleType != ArticleType.Commentary) it.articleType = null
                        it.isFocus = false
                        it.isLeadVisible = false
                        it.trackingRecommenderInfo =
                            RecommendationTrackingInfo(
                                RecommendationType.SUGGESTED_ARTICLES,
                                "related_articles",
                                sectionName = section?.title
                                    ?: stringProvider.getString(R.string.ShowMoreRealtedItems)
                            )
                    }
                }
        }
        // With no related entries, the result stays empty and gets no header.
        if (entries != null && entries.isNotEmpty()) {
            result.add(
                UISectionItem(
                    SectionItem(
                        section?.title
                            ?: stringProvider.getString(R.string.ShowMoreRealtedItems)
                    )
                )
            )
            result.addAll(entries)
        }

        return result
    }

    /**
     * Uses the front feed already held by discoCategoryItemsListContainer. With isFrontOnly, all
     * non-advertisement teasers are used; otherwise only those picked by getT11Elements. Returns
     * null when the feed is missing or the selection is empty.
     */
    fun getT11Elements(
        currentStory: UnityArticle,
        numOfElements: Int = 4,
        section: StoryBottomSection? = null,
        isFrontOnly: Boolean = false,
    ): List<DiscoFeedItem>? {
        val articles = when(isFrontOnly) {
            true -> discoCategoryItemsListContainer.frontFeeds?.filterIsInstance<ArticleTeaser>()?.filter { !it.isAdvertisment() }
            else -> discoCategoryItemsListContainer.frontFeeds?.getT11Elements()
        }

        if (articles.isNullOrEmpty()) return null
        // If processing returns null, the safe calls skip the header and read-more steps and the
        // method returns null.
        return processArticleTeasers(
            inputList = articles,
            currentStory = currentStory,
            numOfElements = (section?.count ?: numOfElements),
            trackingInfo = RecommendationTrackingInfo(
                RecommendationType.SUGGESTED_ARTICLES,
                "recommended_t11",
                sectionName = section?.title ?: stringProvider.getString(R.string.ShowMoreActualItems)
            )
        )?.apply {
            add(
                0,
                UISectionItem(
                    SectionItem(
                        section?.title ?: stringProvider.getString(
                            R.string.ShowMoreActualItems
                        )
                    )
                )
            )
        }?.apply {
            // The read-more item uses the fixed identifier "1", unlike the category sections,
            // which use the feed's category id.
            add(DiscoReadMoreItem("1"))
        }

    }

}
