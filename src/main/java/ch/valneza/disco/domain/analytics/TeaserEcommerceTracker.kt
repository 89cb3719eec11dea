/*
 * Reports e-commerce teaser impressions and clicks to Firebase for feed, bookmark, reading
 * history, search and story detail lists, and reports recommender article impressions to the
 * Brivetro manager. Impression methods avoid repeats through one shared in-memory set of keys.
 * Each key is claimed on the caller's thread before any work starts, and bundle building and
 * sending then run in a coroutine on the IO dispatcher within the activity's lifecycle scope. The
 * set is emptied on activity destroy, on every top navigator listener callback, on
 * onCategoryChanged and after each onTeaserClick, so the same teaser is reported again after the
 * user navigates. Click paths skip the duplicate check.
 */
package ch.valneza.disco.domain.analytics

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.misc.utils.EcommerceTrackingUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class TeaserEcommerceTracker @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val ecommerceTrackingUtils: EcommerceTrackingUtils,
    private val activity: FragmentActivity,
    private val topNavigatorController: TopNavigatorController,
    private val tdaTrackingUtils: TDATrackingUtils,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val dispatchers: AppDispatchers
) {
    /**
     * Keys of teasers already reported as impressions: article ids, keys from getItemKey or
     * position strings, and dynamic teaser metadata ids. Feed, bookmark, reading and search keys
     * share this one namespace.
     */
    private val firedItems = mutableSetOf<String>()
    /**
     * This scope is cancelled when the activity is destroyed, so a launched send that has not
     * finished by then is dropped.
     */
    private val scope = activity.lifecycle.coroutineScope

    init {

        // Clears the set on destroy so that no keys survive past the activity this tracker is
        // scoped to.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    Timber.d("FrontArticlesEcommerceTracker track on destroy")
                    firedItems.clear()
                }
            }
        })
        // Any navigation callback resets the set, which lets a screen the user comes back to
        // report its impressions again.
        topNavigatorController.addListener {
            firedItems.clear()
        }
    }

    /**
     * A non-null category gives "front" or "list" depending on isFront. Null gives "content",
     * which the story detail and dynamic teaser paths always pass.
     */
    private fun getPageType(categoryItem: DomainCategoryItem?): String {
        return if (categoryItem != null) {
            if (categoryItem.isFront()) {
                "front"
            } else {
                "list"
            }
        } else {
            "content"
        }
    }

    private fun getRecommenderPageType(isFront: Boolean): String {
        return if (isFront) {
            "front"
        } else {
            "list"
        }
    }

    /**
     * Article teasers count only when their linked element is not an advertisement. External link,
     * embed and native ad teasers always count. Any other feed item type is ignored by feed
     * impression and click tracking.
     */
    private fun isValidItemForTracking(feed: DiscoFeedItem): Boolean {
        return (feed is UIArticleTeaserModel && !feed.linkedElement.isAdvertisment()) || (feed is DiscoExternalLinkTeaser) || (feed is DiscoUIArticleEmbedTeaser) || (feed is DiscoNativeAdTeaser)
    }

    suspend fun onBookmarkTeaserClick(
        item: DiscoBookmarkItem?,
        alBookmarks: List<DiscoBookmarkItem>?
    ) {
        // A null item sends nothing. A null bookmark list is replaced by an empty list when the
        // bundle is built.
        item?.let {
            val ecommerceBundle = ecommerceTrackingUtils.getBookmarkTeaserClickEcommerceBundle(
                item, alBookmarks ?: listOf()
            )
            firebaseEventsTracker.trackEcommerceTeaserClick(ecommerceBundle)
        }
    }

    suspend fun onBookmarksListArticleBecomeVisible(
        position: Int,
        allItems: List<DiscoBookmarkItem>
    ) {
        // A position outside the list, such as -1 or allItems.size, returns without tracking.
        val item = allItems.getOrNull(position) ?: return

        // Entries whose article id equals this marker string are never reported or recorded.
        if (item.bookmarkItem.articleId != "HEADER_DATE_ITEM") {
            if (!firedItems.contains(item.bookmarkItem.articleId)) {
                // The id is recorded before the launch, so a second visibility callback for the
                // same id that arrives before the coroutine runs is dropped.
                firedItems.add(item.bookmarkItem.articleId)

                scope.launch(dispatchers.io) {
                    val ecommerceBundle =
                        ecommerceTrackingUtils.getBookmarkTeaserClickEcommerceBundle(
                            item, allItems
                        )
                    firebaseEventsTracker.trackEcommerceTeaserImpression(ecommerceBundle)
                }
            }
        }
    }

    /**
     * Called when the shown category changes, so the new category's teasers are all reported as
     * fresh impressions.
     */
    fun onCategoryChanged() {
        firedItems.clear()
    }

    suspend fun onFeedsListArticleBecomeVisible(
        position: Int,
        allItems: List<DiscoFeedItem>,
        categoryItem: DomainCategoryItem?,
    ) {
        val item = allItems.getOrNull(position) ?: return

        if (!isValidItemForTracking(item)) {
            return
        }

        // Falls back to the list index when no key can be derived. For example, an item at index 7
        // without a key is recorded as "7".
        val itemKey = ecommerceTrackingUtils.getItemKey(item) ?: position.toString()
        if (!firedItems.contains(itemKey)) {
            firedItems.add(itemKey)

            scope.launch(dispatchers.io) {
                val ecommerceBundle = ecommerceTrackingUtils.getTeaserClickEcommerceBundle(
                    item, ClickSourceLevel.FEEDS_LEVEL, categoryItem, allItems
                )
                // The page type comes from the category, so a front category's feed reports
                // "front" and a non-front category reports "list".
                firebaseEventsTracker.trackEcommerceTeaserImpression(
                    ecommerceBundle, getPageType(categoryItem)
                )
                // Runs in the same coroutine after the Firebase impression, with the category name
                // as context; it does nothing for non-recommender items.
                trackTDARecommenderImpression(item, allItems, categoryItem?.name)
            }
        }
    }

    suspend fun onReadingArticleBecomeVisible(
        position: Int,
        allItems: List<DiscoFeedItem>
    ) {
        val item = allItems.getOrNull(position) ?: return
        // Only article teasers with a non-null id are tracked here, and their id serves as the
        // key.
        if (item is UIArticleTeaserModel) {
            item.id?.let {
                if (!firedItems.contains(it)) {
                    firedItems.add(it)

                    scope.launch(dispatchers.io) {
                        val ecommerceBundle =
                            ecommerceTrackingUtils.getReadingHistoryEcommerceBundle(
                                item, allItems
                            )
                        firebaseEventsTracker.trackEcommerceTeaserImpression(ecommerceBundle)
                    }
                }
            }
        }
    }

    suspend fun onReadingHistoryTeaserClick(
        item: UIArticleTeaserModel,
        allReadingHistoryItems: List<DiscoFeedItem>
    ) {
        item?.let {
            val ecommerceBundle =
                ecommerceTrackingUtils.getReadingHistoryEcommerceBundle(
                    item, allReadingHistoryItems
                )
            firebaseEventsTracker.trackEcommerceTeaserClick(ecommerceBundle)
        }
    }

    suspend fun onSearchListArticleBecomeVisible(
        item: DiscoFeedItem,
        position: Int,
        allItems: List<FeedItem>,
    ) {
        // Same keying as the feed path: the derived key, or the position as a string.
        val itemKey = ecommerceTrackingUtils.getItemKey(item) ?: position.toString()
        if (!firedItems.contains(itemKey)) {
            firedItems.add(itemKey)

            scope.launch(dispatchers.io) {
                val ecommerceBundle = ecommerceTrackingUtils.getSearchTeaserClickEcommerceBundle(
                    item, allItems
                )
                firebaseEventsTracker.trackEcommerceTeaserImpression(ecommerceBundle)
            }
        }
    }

    /**
     * A null item sends nothing. A null list is passed as empty.
     */
    suspend fun onSearchResultTeaserClick(item: DiscoFeedItem?, allItems: List<FeedItem>?) {
        item?.let {
            val ecommerceBundle = ecommerceTrackingUtils.getSearchTeaserClickEcommerceBundle(
                item, allItems ?: listOf()
            )
            firebaseEventsTracker.trackEcommerceTeaserClick(ecommerceBundle)
        }
    }

    suspend fun onTeaserClick(
        feed: DiscoFeedItem,
        clickSourceLevel: ClickSourceLevel,
        allItems: List<DiscoFeedItem>,
        categoryItem: DomainCategoryItem? = null,
        unityArticle: UnityArticle? = null,
    ) {
        // Invalid teasers, such as advertisement-linked articles, return before any click is sent
        // or the set is cleared.
        if (!isValidItemForTracking(feed)) {
            return
        }

        // The click is sent asynchronously, with a page type taken from the category as in feed
        // impressions.
        scope.launch(dispatchers.io) {
            val ecommerceBundle = ecommerceTrackingUtils.getTeaserClickEcommerceBundle(
                feed, clickSourceLevel, categoryItem, allItems, unityArticle
            )

            firebaseEventsTracker.trackEcommerceTeaserClick(
                ecommerceBundle, getPageType(categoryItem)
            )
        }

        // Clearing runs right after the launch, not after the send, so impressions on the screen
        // the click leads to start from an empty set.
        firedItems.clear()
    }

    suspend fun trackStoryDetailsTeaserImpression(
        item: UIArticleTeaserModel, list: List<DiscoFeedItem>, unityArticle: UnityArticle?,
    ) {
        if (!firedItems.contains(item.id)) {
            // Records the teaser id, or an empty string when the id is null.
            firedItems.add(item.id ?: "")
            scope.launch(dispatchers.io) {
                val ecommerceBundle = ecommerceTrackingUtils.getTeaserClickEcommerceBundle(
                    item, ClickSourceLevel.STORY_DETAILS_LEVEL, null, list, unityArticle
                )
                firebaseEventsTracker.trackEcommerceTeaserImpression(
                    ecommerceBundle, getPageType(null)
                )
            }
        }
    }

    fun trackStoryDynamicTeaserImpression(
        parentTeaserId: String?,
        tenantTeaser: TenantTeaser,
        position: Int,
        isClick: Boolean
    ) {
        // A click always passes this check, while an impression is sent only the first time its
        // metadata id appears. Both record the id.
        if (!firedItems.contains(tenantTeaser.metadataID.toString()) || isClick) {
            firedItems.add(tenantTeaser.metadataID.toString())

            // Unlike the other paths, the bundle is built and sent synchronously on the caller's
            // thread, and the page type is always "content".
            val ecommerceBundle = ecommerceTrackingUtils.getEmbeddedDynamicTeaserBundle(
                parentTeaserId, tenantTeaser, position
            )

            if (isClick) {
                firebaseEventsTracker.trackEcommerceTeaserClick(
                    ecommerceBundle, getPageType(null)
                )
            } else {
                firebaseEventsTracker.trackEcommerceTeaserImpression(
                    ecommerceBundle, getPageType(null)
                )
            }

        }
    }

    /**
     * Only article teasers flagged as recommender are reported. Other items and non-recommender
     * articles produce only the debug log.
     */
    fun trackTDARecommenderImpression(
        feed: DiscoFeedItem,
        allItems: List<DiscoFeedItem>,
        categoryName: String?,
        prevArticle: UnityArticle? = null
    ) {
        if (feed is UIArticleTeaserModel) {
            Timber.d("track recommender impression ${feed.title} ${feed.isRecommender}")
            if (feed.isRecommender) {
                // The list is narrowed to recommender articles. The context is the previous
                // article's id when one is given, or else the category name: from the feed path it
                // is the category name, or null without a category.
                val tdaModel = tdaTrackingUtils.getTDATrackingData(
                    feed.id, allItems.filter { (it is UIArticleTeaserModel) && it.isRecommender },
                    prevArticle?.id ?: categoryName, clickedFeedItem = feed
                )
                unityBrivetroManager.trackArticleImpression(tdaModel)
            }
        }
    }
}
