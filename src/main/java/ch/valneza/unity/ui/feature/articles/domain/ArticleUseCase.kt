/*
 * Builds the article list feed: it loads articles as a flow of resources, turns each emission into
 * feed items carrying like, rating, share, read, community and bookmark state, and pairs the
 * result with an HTML iframe template asset. Each repository emission goes to
 * loadArticleTeasersFlow. The success, empty and error cases are built by successFlowCase and by
 * the EmptyDataCaseFlow and ErrorFlowCaseFlow classes, and both classes receive this instance.
 * toTeasersList does the core mapping. It builds lookup maps, puts tag or author headers in front
 * of the first page and maps each item through toFeedItem. It then refreshes the flags on teasers
 * that are already shown, groups the list and, when offline, filters it. adCorrelation is shared
 * state: loadArticleTeasers sets it, and toFeedItem stamps it on every ad and article teaser.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.data.toAuthorItem
import ch.valneza.unity.sdk.model.data.toExternalLinkTeaser
import ch.valneza.unity.sdk.model.data.toMoreArticlesItem
import ch.valneza.unity.sdk.model.data.toSectionItem
import ch.valneza.unity.sdk.model.data.toSliderItem
import ch.valneza.unity.sdk.model.data.toTagItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.extensions.toArticleItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd
import ch.valneza.unity.ui.misc.extensions.model.isRenderInWebView
import ch.valneza.unity.ui.misc.extensions.model.setImageKeys
import ch.valneza.unity.ui.misc.extensions.model.toNativeAdTeaser
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Several members are internal rather than private, and EmptyDataCaseFlow and ErrorFlowCaseFlow
 * are given this instance through this@ArticleUseCase.
 */
class ArticleUseCase(
    private val unityRepository: UnityRepository,
    private val assetsDataManager: AssetsDataManager,
    internal val communityDao: CommunityRepository,
    internal val articleActivityRepository: ArticleActivityRepository,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    internal val unityTargetConfig: UnityTargetConfig,
    private val contentRatingRepository: ContentRatingRepository,
    internal val bookmarkManager: BookmarkManager
) {
    /**
     * Stays null until the first loadArticleTeasers call. It keeps its value across paging calls,
     * so ads and article teasers of one feed session carry the same correlator until a fresh
     * first-page load replaces it.
     */
    private var adCorrelation: String? = null
    internal val successDataMapper = ArticleListToContentOne
    internal val emptyDataMapper = ArticleListToContentTwo
    internal val errorDataMapper = ArticleListToContentThree

    internal fun combineWithWebTemplate(
        articlesFeed: Resource<ArticlesFeed>,
        template: String?
    ): Resource<ArticlesFeed> =
        // A fresh list for each call, so one result never carries the teasers of another.
        articlesFeed.map(CombineWithWebTemplateMapper(mutableListOf(), template))

    /**
     * Cold flow: nothing runs until it is collected, and each collection creates a new
     * EmptyDataCaseFlow and invokes it with the collector.
     */
    internal fun emptyDataCase(
        resource: Resource<ContentData?>,
        parameters: ArticlesLoadingParameters,
        localFeedTransformer: FeedTransformer
    ): Flow<Resource<ArticlesFeed>> =
        flow { EmptyDataCaseFlow(resource, this@ArticleUseCase, parameters, localFeedTransformer)(this) }

    internal fun errorFlowCase(
        resource: Resource<ContentData?>,
        oldItemsIds: List<String>,
        parameters: ArticlesLoadingParameters,
        localFeedTransformer: FeedTransformer
    ): Flow<Resource<ArticlesFeed>> =
        flow {
            // Same pattern as emptyDataCase, but the ids of the items already shown are also
            // passed through.
            ErrorFlowCaseFlow(resource, oldItemsIds, this@ArticleUseCase, parameters, localFeedTransformer)(this)
        }

    internal suspend fun fillWidgetData(
        elements: List<ArticleItem>?,
        parameters: ArticlesLoadingParameters,
        widgetTransformer: WidgetTransformer? = null
    ) {
        // Does nothing when either argument is null, so callers without a widget transformer can
        // still call it.
        if (widgetTransformer == null || elements == null) return
        // Changes the given items in place. Only items the transformer recognises as section
        // widgets get their elements replaced, and shouldFetch decides whether the transformer may
        // fetch them again.
        elements.filter {
            widgetTransformer.isSectionWidgetItem(it)
        }.forEach { customItem ->
            customItem.elements = widgetTransformer.getElements(
                customItem,
                parameters.shouldFetch
            )
            // Set only after the elements are filled, so an item flagged as custom already holds
            // its widget content.
            customItem.customItem = true
        }
    }

    /**
     * Only ArticleTeaser entries count, and null ids become empty strings that are then dropped.
     * For example, [teaser "a", section, teaser with null id] gives ["a"].
     */
    private fun getFeedItemListIds(elements: List<FeedItem>?) =
        elements?.filterIsInstance<ArticleTeaser>()
            ?.map { it.id ?: "" }?.filter { it.isNotEmpty() } ?: emptyList()

    /**
     * A null list gives an empty list, and items with empty ids are left out.
     */
    private fun getIDsList(elements: List<ArticleItem>?) = elements
        ?.map {
            it.id
        }?.filter { it.isNotEmpty() } ?: emptyList()

    /**
     * Returns a new concatenated list and never mutates currentFeedsList. For example, current [a,
     * b] with new null gives [a, b], and an empty current with new null gives null.
     */
    private fun getResultFeedsList(
        currentFeedsList: MutableList<ArticleItem>?,
        newFeedsList: List<ArticleItem>?
    ):
            List<ArticleItem>? = if (!currentFeedsList.isNullOrEmpty()) {
        currentFeedsList.plus(newFeedsList.orEmpty())
    } else {
        newFeedsList
    }

    /**
     * Decides whether an article can be opened offline. DISCO tenants always pass; the others pass
     * on the full-content flag or when the in-memory details storage holds the article.
     */
    private fun hasArticleContent(articleTeaser: ArticleTeaser): Boolean {
        val unityTenantsGroup = unityTargetConfig.unityTenantsGroup
        return when {
            unityTenantsGroup == UnityTenantsGroup.DISCO -> true
            articleTeaser.hasFullContent -> true
            else -> inMemoryArticleDetailsStorage.hasArticle(articleTeaser.id)
        }
    }

    /**
     * The parameter shadows the property of the same name. For PROMETHEUS, an article counts as
     * liked when at least one rating exists for its id; every other tenant group checks the likes
     * map. A null map means not liked.
     */
    private fun isLiked(
        unityTargetConfig: UnityTargetConfig,
        rating: Map<String, List<ContentRatingDTO>>?,
        id: String,
        likesMap: Map<String, ArticleLike>?
    ): Boolean {
        val unityTenantsGroup = unityTargetConfig.unityTenantsGroup
        return when (unityTenantsGroup) {
            UnityTenantsGroup.PROMETHEUS ->
                rating?.get(
                    id
                ).isNullOrEmpty().not()
            else -> likesMap?.get(id) != null
        }
    }

    /**
     * The order of the checks decides the item kind. First comes a custom section with a widget
     * transformer, then an ad, then an external link, then the type strings, and finally a plain
     * article teaser that carries all the user state.
     */
    private fun toFeedItem(
        item: ArticleItem,
        likesMap: Map<String, ArticleLike>? = null,
        embedLinkSettings: EmbedLinkSettings? = null,
        statesMap: Map<String, ArticleState>? = null,
        communitiesMap: Map<String, CommunityDataDTO>? = null,
        ratingsMap: Map<String, List<ContentRatingDTO>>? = null,
        widgetTransformer: WidgetTransformer? = null,
        parameters: ArticlesLoadingParameters? = null,
        sharesMap: Map<String, ArticleShare>? = null,
        bookmarksMap: Map<String, BookmarkItem>? = null
    ): FeedItem? {
        // A custom section without a widget transformer falls through to the checks below.
        return if (item.isCustomSection && widgetTransformer != null) {
            widgetTransformer.mapToTeaser(item)
        } else {
            when {
                item.isCrassAd(unityTargetConfig.unityTenantsGroup) ->
                    item.toNativeAdTeaser(adCorrelation, unityTargetConfig.unityTenantsGroup)
                // For PROMETHEUS, external links skip this branch and are handled by the type
                // checks, so they can end up as ordinary article teasers.
                unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS
                        && item.isExternalLink == true -> {
                    item.toExternalLinkTeaser().apply {
                        this.embedLinkSettings = embedLinkSettings
                    }
                }
                item.type == "section" -> item.toSectionItem()
                item.type == "slider" -> item.toSliderItem()
                item.type == "tag" -> item.toTagItem()
                item.type == "author" -> item.toAuthorItem()
                item.type == "more_articles" -> item.toMoreArticlesItem()
                else -> item.toArticleTeaser().apply {
                    isArticleLiked = isLiked(unityTargetConfig, ratingsMap, item.id, likesMap)
                    // A stored community row wins. Otherwise one is built from the article's own
                    // clientdata, and it may stay null when neither exists.
                    val dto = communitiesMap?.get(item.id) ?: item.clientdata?.community?.let {
                        it.toCommunitiesDTO(item.id, null)
                    }

                    // isArticleLiked is set on the line above first so that the community data
                    // receives the current like state.
                    community = dto.toCommunityData(this.isArticleLiked == true)
                    readAt = statesMap?.get(item.id)?.readAt
                    this.embedLinkSettings = embedLinkSettings
                    // The same correlator is set on ad teasers, which ties articles and ads of one
                    // session together.
                    correlator = adCorrelation
                    requestCategoryId = parameters?.categoryId
                    isArticleShared = sharesMap?.get(item.id) != null
                    isBookmarked = bookmarksMap?.get(item.id) != null
                }
            }
        }
    }

    /**
     * Returns null only when allArticles is null. The unityTargetConfig parameter shadows the
     * property: it is used when likes of already shown teasers are refreshed, while toFeedItem
     * reads the property.
     */
    internal fun toTeasersList(
        response: ContentData? = null,
        allArticles: List<ArticleItem>?,
        oldItemsIds: List<FeedItem>?,
        articleCommunity: List<CommunityDataDTO>?,
        articleLikeList: List<ArticleLike>? = null,
        articleStateList: List<ArticleState>? = null,
        ratings: List<ContentRatingDTO>? = null,
        parameters: ArticlesLoadingParameters,
        transformer: FeedTransformer,
        unityTargetConfig: UnityTargetConfig,
        widgetTransformer: WidgetTransformer? = null,
        storedShareArticleItemsSourceArticleIds: List<ArticleShare>? = null,
        storedBookmarkItemsList: List<BookmarkItem>? = null
    ): List<FeedItem>? {
        val contentData = response
        val articleItemsList = allArticles
        val previouslyLoadedItems = oldItemsIds
        val feedTransformer = transformer
        // Communities and bookmarks are keyed by articleId; likes, states and shares are keyed by
        // id. associateBy keeps the last entry when a key repeats.
        val communitiesMap = articleCommunity?.associateBy {
            it.articleId
        }

        val likesMap = articleLikeList?.associateBy {
            it.id
        }

        val statesMap = articleStateList?.associateBy {
            it.id
        }

        val sharesMap = storedShareArticleItemsSourceArticleIds?.associateBy {
            it.id
        }

        val bookmarksMap = storedBookmarkItemsList?.associateBy {
            it.articleId
        }

        val embedLinkSettings = unityFBConfigValuesProvider.getEmbedLinkSettings()

        // groupBy keeps every rating for a metaDataId, and isLiked only checks that the list is
        // not empty.
        val ratingsMap = ratings?.groupBy { it.metaDataId }
        // The maps are built first, but nothing is produced without articles.
        if (articleItemsList == null) return null
        // On the first page, tag or author headers go in front of the articles;
        // the author headers replace the tag headers.
        val articlesAndGroups = articleItemsList.let { items ->
            if (contentData?.tag != null && previouslyLoadedItems.isNullOrEmpty()) {
                contentData.tag?.tags?.map { it.toArticleItem() }.orEmpty().plus(items)
            } else {
                items
            }
        }.let { items ->
            if (contentData?.author != null && previouslyLoadedItems.isNullOrEmpty()) {
                contentData.author?.authors?.map { it.toArticleItem() }.orEmpty().plus(articleItemsList)
            } else {
                items
            }
        }
        val itemsList: MutableList<FeedItem> = ArrayList()

        // Every item the transformer returns is mapped, and a null result from toFeedItem is
        // skipped instead of being added.
        feedTransformer.transform(parameters, 0, articlesAndGroups).forEach {
            toFeedItem(
                it,
                likesMap,
                embedLinkSettings,
                statesMap,
                communitiesMap,
                ratingsMap,
                widgetTransformer,
                parameters,
                sharesMap,
                bookmarksMap
            )
                ?.let { it1 -> itemsList.add(it1) }
        }

        // Teasers already on screen are not added again; only their flags are updated in place.
        // Likes refresh only when likesMap is non-null, even for PROMETHEUS where likes come from
        // ratings. Community data is replaced only when a stored row exists for that id.
        previouslyLoadedItems?.filterIsInstance<ArticleTeaser>()?.let { previouslyLoadedTeasers ->
            for (item in previouslyLoadedTeasers) {
                if (likesMap != null) {
                    item.isArticleLiked =
                        isLiked(unityTargetConfig, ratingsMap, item.id ?: "", likesMap)
                }

                if (communitiesMap != null && communitiesMap.containsKey(item.id)) {
                    item.community = communitiesMap[item.id].toCommunityData(
                        item.isArticleLiked == true
                    )
                }

                if (statesMap != null) {
                    item.readAt = statesMap[item.id]?.readAt
                }

                if (sharesMap != null) {
                    item.isArticleShared = sharesMap[item.id] != null
                }
            }
        }
        // Only the newly built items are grouped, and cell types and image keys are then set on
        // the grouped list.
        var articlesList: List<FeedItem> = feedTransformer.groupCategory(itemsList)

        feedTransformer.setCellsType(articlesList, parameters)

        articlesList.setImageKeys(parameters.imageSizes, parameters.isTablet)
        // Offline, sections are kept. An article teaser is kept only when its type is valid
        // offline, it is not rendered in a web view and hasArticleContent passes. Every other item
        // type is dropped.
        if (!parameters.onlineMode) {
            articlesList = articlesList.filter {
                when (it) {
                    is SectionItem -> true
                    is ArticleTeaser -> {
                        ArticleUtils.isValidForOffline(it.type) && !it.isRenderInWebView()
                                && hasArticleContent(it)
                    }
                    else -> false
                }
            }
        }
        return articlesList
    }

    /**
     * Passing null for feedTransformer also falls back to a new ArticleFeedTransformer. The result
     * comes from combine, so nothing is emitted until the template asset has emitted at least
     * once, and a later emission from either side emits again. flowOn runs the mapping on
     * Dispatchers.Default.
     */
    suspend fun loadArticleTeasers(
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer? = ArticleFeedTransformer(
            unityTargetConfig,
            unityFBConfigValuesProvider
        ),
        widgetTransformer: WidgetTransformer? = null
    ): Flow<Resource<ArticlesFeed>> {
        val localFeedTransformer: FeedTransformer =
            feedTransformer ?: ArticleFeedTransformer(
                unityTargetConfig,
                unityFBConfigValuesProvider
            )
        // A new correlator is made on the first call ever, or on a fresh fetch with nothing loaded
        // yet. Paging, which has previous items, keeps the current value.
        if (adCorrelation == null ||
            ((parameters.shouldFetch && parameters.previouslyLoadedItemsList.isEmpty()))
        ) {
            adCorrelation = generateCorrelation()
        }

        // The PROMETHEUS flag goes to the repository along with the loading options.
        val articles = unityRepository.getArticles(
            url = parameters.url,
            categoryId = parameters.categoryId,
            shouldFetch = parameters.shouldFetch,
            shouldSaveToDB = parameters.shouldSaveToDB,
            isPrometheus = unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
        )
        // The loading job from the parameters is passed down as the parent context for the
        // per-emission flow.
        val parentContext = parameters.loadingJob
        // The ids are computed once, so every repository emission is compared against the same set
        // of items already shown.
        val feedItemListIds = getFeedItemListIds(parameters.previouslyLoadedItemsList)
        // flatMapConcat handles the repository emissions one at a time, in order, so a cached
        // emission and a later network emission never mix their results.
        return articles.flatMapConcat {
            loadArticleTeasersFlow(
                it,
                feedItemListIds,
                parameters,
                parentContext,
                localFeedTransformer,
                widgetTransformer
            )
        }.combine(
            assetsDataManager.getStringAssetFromFlow("article_teaser_iframe_template.html")
        ) { result, template -> combineTeasersWithWebTemplate(result, template) }
            .flowOn(Dispatchers.Default)
    }

    /**
     * The activity flows watch old and new ids together. For example, old [a, b] and new [c] give
     * [a, b, c]. combine calls successFlowContent again whenever likes and states, ratings or
     * shares change, so the feed is rebuilt with current state.
     */
    internal suspend fun successFlowCase(
        resource: Resource<ContentData?>,
        oldItemsIds: List<String>,
        parameters: ArticlesLoadingParameters,
        parentContext: Job?,
        localFeedTransformer: FeedTransformer,
        widgetTransformer: WidgetTransformer? = null,
        trackingData: TrackingData? = null
    ): Flow<Resource<ArticlesFeed>> {
        // Null data or null elements give an empty id list, so only the old ids are watched.
        val newItemsIds = getIDsList(resource.data?.elements)

        val allSavedItemsForTrackingIds = oldItemsIds.plus(newItemsIds)
        val likeStateFlow =
            articleActivityRepository.getLikeStatePair(allSavedItemsForTrackingIds.toHashSet())
        return combine(
            likeStateFlow,
            contentRatingRepository.getContentRatingFlow(allSavedItemsForTrackingIds),
            articleActivityRepository.getSharesFlow(allSavedItemsForTrackingIds.toHashSet())
        ) { likeStatePair, ratingList, shareList ->
            successFlowContent(
                resource,
                parameters,
                widgetTransformer,
                parentContext,
                localFeedTransformer,
                trackingData,
                likeStatePair,
                ratingList,
                shareList
            )
        }
    }
}
