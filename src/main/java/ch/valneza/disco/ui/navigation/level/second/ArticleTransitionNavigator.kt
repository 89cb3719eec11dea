/*
 * Routes a click on a feed item to story details, the in-app browser, a category menu event or the
 * bookmarks sheet. onStoryClicked is the public entry point and dispatches on the item's concrete
 * type. Article teasers go through handleArticleClick, which sends non-link teasers on to
 * onStorySelected for the offline-access check and paywall bookkeeping before details open. Embed
 * call-to-action buttons go through handleEmbedCTA, which picks a target by ctaLinkType. Category
 * changes are never opened directly here; they are published as MenuScreenSharedModel events
 * through screenSharedModelManager.
 */
package ch.valneza.disco.ui.navigation.level.second

import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker
import ch.valneza.disco.misc.extensions.isPremium
import ch.valneza.disco.misc.extensions.getToolbarSettings
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel

import javax.inject.Inject

class ArticleTransitionNavigator @Inject constructor(
    private val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val discoAppWebNavigator: DiscoAppWebNavigator,
    private var paywallManager: PaywallManager,
    private val offlineStoryAccessChecker: OfflineStoryAccessChecker,
    private val readArticlesManager: ReadArticlesManager,
    private val firebaseEventsTracker: FirebaseEventsTracker
) {

    /**
     * Teasers whose linked element type is "links" skip the offline check and the paywall, and do
     * nothing when their content has no url. When openInNewWindow is true the url opens in the
     * internal browser. Otherwise story details open from the linked feed, with a forced content
     * fetch when the click came from story details. Every other type goes to onStorySelected, with
     * a null category name passed as "".
     */
    private fun handleArticleClick(
        article: UIArticleTeaserModel,
        storyTrackModel: UnityStoryTrackModel?,
        previousCategoryName: String?,
        isFromStoryDetails: Boolean = false
    ) {
        if (article.linkedElement.type == "links") {
            val content = article.linkedElement.content
            val url = content?.url

            if (url != null) {
                if (article.linkedElement.content?.openInNewWindow == true) {
                    // Only a non-null id is marked read, and this browser branch is the only path
                    // in this class that records a read.
                    article.id?.let { readArticlesManager.onArticleRead(it) }

                    discoAppWebNavigator.openInternalBrowser(url)
                } else topNavigatorController.openStoryDetails(
                    storyId = article.id,
                    storyUrl = article.linkedElement.feed,
                    storyTrackModel = storyTrackModel,
                    settings = article.getToolbarSettings(),
                    shouldForceFetchContent = isFromStoryDetails
                )
            }
        } else onStorySelected(
            article,
            previousCategoryName ?: "",
            storyTrackModel,
            isFromStoryDetails
        )
    }

    /**
     * Returns early when ctaButtonLink is null, so the later non-null assertion cannot fail.
     * "internalArticleLink" tries to extract a story id: on success it tracks the click and opens
     * that story, otherwise it opens the raw link. "internalCategoryLink" tracks the click with
     * the raw link and publishes a category event. Any other link type, including null, opens the
     * link in the internal browser without tracking.
     */
    private fun handleEmbedCTA(article: DiscoEmbedTeaser) {
        val ctaButtonLink = article.ctaButtonLink ?: return

        when (article.ctaLinkType) {
            "internalArticleLink" -> {
                val storyId = RegexUtils.extractStoryId(article.ctaButtonLink!!)
                if (storyId != null) {
                    firebaseEventsTracker.trackNavigationEvent(
                        navigationType = NavigationType.NAVIGATION_BUTTON_CLICK,
                        linkName = storyId
                    )
                    discoAppWebNavigator.openStoryById(storyId)
                } else {
                    // no story id in the link, open it in the browser instead
                    discoAppWebNavigator.openInternalBrowser(article.ctaButtonLink)
                }
            }

            "internalCategoryLink" -> {
                firebaseEventsTracker.trackNavigationEvent(
                    navigationType = NavigationType.NAVIGATION_BUTTON_CLICK,
                    linkName = ctaButtonLink
                )
                // dropWhile strips every leading slash from both name and path, so "//sport"
                // becomes "sport", while inner slashes stay.
                screenSharedModelManager.sendEvent(
                    MenuScreenSharedModel(
                        categoryItem = DomainCategoryItem(
                            name = ctaButtonLink
                                .dropWhile { it.toString() == "/" },

                            fullUrlPath = ctaButtonLink
                                .dropWhile { it.toString() == "/" }
                        )
                    )
                )
            }

            else -> {
                discoAppWebNavigator.openInternalBrowser(article.ctaButtonLink)
            }
        }
    }

    /**
     * previousCategoryName is used only by the article-teaser branches, and item types not matched
     * below are ignored.
     */
    fun onStoryClicked(
        article: DiscoFeedItem,
        previousCategoryName: String?,
        storyTrackModel: UnityStoryTrackModel? = null,
        isFromStoryDetails: Boolean = false
    ) {
        when (article) {
            is UIArticleTeaserModel -> {
                handleArticleClick(article, storyTrackModel, previousCategoryName, isFromStoryDetails)
            }

            is UISectionItem -> {
                // pointerCategoryID takes priority: when it is set, only the section's fullUrlPath
                // is sent, even if a categoryItem also exists. When neither is set, nothing
                // happens.
                when {
                    article.sectionModel.pointerCategoryID != null -> {
                        screenSharedModelManager.sendEvent(
                            MenuScreenSharedModel(
                                categoryItem = DomainCategoryItem(
                                    fullUrlPath = article.sectionModel.fullUrlPath
                                )
                            )
                        )
                    }

                    article.categoryItem != null -> screenSharedModelManager.sendEvent(
                        MenuScreenSharedModel(categoryItem = article.categoryItem!!)
                    )
                }
            }

            is NewstickerButtonItem -> {
                screenSharedModelManager.sendEvent(
                    MenuScreenSharedModel(
                        categoryItem = article.categoryItem,
                    )
                )
            }

            is DiscoCategoryButtonModel -> {
                screenSharedModelManager.sendEvent(
                    MenuScreenSharedModel(
                        categoryItem = article.categoryItem,
                    )
                )
            }

            is DiscoEmbedTeaser -> {
                // Both null and empty links are skipped here, whereas handleEmbedCTA itself only
                // guards against null.
                if (article.ctaButtonLink.isNullOrEmpty().not()) {
                    handleEmbedCTA(article)
                }
            }

            is DiscoReadMoreItem -> {
                topNavigatorController.openBottomSheetBookmarksScreen(true)
            }

            is DiscoUIArticleEmbedTeaser -> {
                // Shadows the parameter with a copy whose storyId is the embedded article's id; a
                // null model stays null.
                val storyTrackModel = storyTrackModel?.copy(
                    storyId = article.articleElement.id
                )

                handleArticleClick(
                    article.articleElement,
                    storyTrackModel,
                    previousCategoryName,
                    isFromStoryDetails
                )
            }

            else -> {}
        }
    }

    /**
     * Returns silently when offlineStoryAccessChecker rejects the story, given whether its linked
     * element is premium. Otherwise it stores the linked element as paywallManager.currentStory
     * before requesting the details screen, so that value is already set when openStoryDetails
     * runs.
     */
    private fun onStorySelected(
        article: UIArticleTeaserModel,

        previousCategoryName: String = "",

        storyTrackModel: UnityStoryTrackModel? = null,
        shouldForceFetchContent: Boolean = false,
    ) {
        if (!offlineStoryAccessChecker.isPossibleToReadStory(article.linkedElement.isPremium())) {
            return
        }
        paywallManager.currentStory = article.linkedElement
        topNavigatorController.openStoryDetails(
            storyId = article.id,

            storyUrl = article.linkedElement.feed,
            storyTrackModel = storyTrackModel,
            previousScreenName = previousCategoryName,

            settings = article.getToolbarSettings(),
            shouldForceFetchContent = shouldForceFetchContent
        )
    }

    fun openStoryComments(url: String) {
        topNavigatorController.openCommentsFragment(url)
    }
}
