/*
 * Builds the list of feed items shown below a story and publishes it through stateFlow, emitting a
 * new flattened list each time one section's items arrive. Items are kept in one bucket per
 * section, so each emission holds everything loaded so far in section order, whatever order the
 * loads finish in. After every emission, a listener job starts on the emitted list and re-emits it
 * with isRead and isBookmarked refreshed whenever read state or bookmarks change. Each new
 * emission cancels the previous listener, so only the latest list is kept up to date.
 */
package ch.valneza.disco.domain.story.bottomFeeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.extensions.launchSilent
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import timber.log.Timber

class StoryBottomArticlesProvider @Inject constructor(
    private val appDispatchers: AppDispatchers,
    private val bookmarkManager: BookmarkManager,
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val articleActivityRepository: ArticleActivityRepository,
    private val storyBottomDefaultElementsProvider: StoryBottomDefaultElementsProvider,
    private val storyBottomSectionConfigProvider: StoryBottomSectionArticlesBaseOnConfigProvider
) {
    /**
     * Set by buildElements; the builder methods read it with !! and so need it set first.
     */
    var currentStory: UnityArticle? = null
    /**
     * Backed by a MutableSharedFlow with no replay, so a collector only sees lists emitted after
     * it subscribes; emits made with no collector are dropped.
     */
    val stateFlow: Flow<List<DiscoFeedItem>> = MutableSharedFlow()

    /**
     * Job of the current read-state and bookmark listener; replaced on every emission.
     */
    var job: Job = SupervisorJob()

    /**
     * adds listeners to track following app state:
     *  - if articles from the feed was read
     *  - if there are any changes in bookmarks
     */
    private suspend fun addBookmarksAndReadStateListeners(
        setIds: Set<String>,
        lastValue: List<DiscoFeedItem>
    ) {
        // The old listener works on an outdated list, so it is cancelled before a new one starts.
        job.cancel()
        job = SupervisorJob()
        // Adding the new job replaces the caller's Job in the context, so this collection is not a
        // child of the caller's scope and runs until the next call cancels it.
        val scope = CoroutineScope(coroutineContext + appDispatchers.io + job)
        scope.launch {
            val readArticleFlow = articleActivityRepository.getArticleState(setIds, coroutineContext)
            val bookmarksFlow = bookmarkManager.getBookmarksFlow()

            // combine fires once both flows have emitted and again on each later change of either
            // flow, always rebuilding from lastValue.
            readArticleFlow.combine(bookmarksFlow) { readArticles, bookmarks ->
                val hashReadArticles = readArticles.associateBy { it.id }
                val hashBookmarks = bookmarks.associateBy { it.articleId }
                // Only UIArticleTeaserModel items get new flags; any other feed item passes
                // through unchanged.
                val articlesWithChangedState = lastValue.map { item ->
                    when (item) {
                        is UIArticleTeaserModel -> {
                            val isBookmarked = hashBookmarks.containsKey(item.id)
                            item.copy(
                                isRead = hashReadArticles.containsKey(item.id),
                                isBookmarked = isBookmarked
                            )
                        }

                        else -> item
                    }
                }
                (stateFlow as MutableSharedFlow<List<DiscoFeedItem>?>).emit(articlesWithChangedState.toList())
            }.collect()
        }
    }

    /**
     * Loads four fixed positions in parallel: 0 recommender or T11 items, 1 editors' peek, 2
     * category, 3 related.
     */
    private suspend fun buildDefaultList(isLoggedIn: Boolean) {
        val items: MutableList<MutableList<DiscoFeedItem>> = mutableListOf(
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )
        coroutineScope {
            launch(appDispatchers.io) {
                // Recommender items are only requested for logged-in users; anonymous users go
                // straight to the T11 fallback.
                var recommenderItems =
                    if (isLoggedIn) storyBottomDefaultElementsProvider.getRecommenderItems(
                        currentStory!!
                    ) else null
                if (recommenderItems == null) {
                    // The trailing ?: 8 belongs to the else branch: logged in with no config gives
                    // 4, anonymous with no config gives 8.
                    val itemsNumber =
                        if (isLoggedIn) remoteConfigValues.numberOfRecommendedT11?.registered ?: 4 else remoteConfigValues.numberOfRecommendedT11?.anonymous
                            ?: 8
                    recommenderItems = storyBottomDefaultElementsProvider.getT11Elements(
                        currentStory!!, itemsNumber
                    )
                }
                // Each position fills its own bucket, so emission order follows completion but
                // list order stays 0 to 3.
                emitElementForPosition(recommenderItems, items, 0)
            }
            launch(appDispatchers.io) {
                val editorsPeekElements =
                    storyBottomDefaultElementsProvider.getEditorsPeek(currentStory!!)
                emitElementForPosition(editorsPeekElements, items, 1)
            }
            launch(appDispatchers.io) {
                val elementsForPosition =
                    storyBottomDefaultElementsProvider.getCategoryElements(currentStory!!)
                emitElementForPosition(elementsForPosition, items, 2)
            }
            launch(appDispatchers.io) {
                val elementsForPosition =
                    storyBottomDefaultElementsProvider.getRelatedElements(currentStory!!)
                emitElementForPosition(elementsForPosition, items, 3)
            }
        }
    }

    /**
     * Same four-position layout as buildDefaultList, but position 0 is the editors' peek and
     * position 1 shows bookmarks.
     */
    private suspend fun buildListForLoggedInSubscribedUser() {
        val items: MutableList<MutableList<DiscoFeedItem>> = mutableListOf(
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )
        coroutineScope {
            launch(appDispatchers.io) {
                val editorsPeekElements =
                    storyBottomDefaultElementsProvider.getEditorsPeek(currentStory!!)
                emitElementForPosition(editorsPeekElements, items, 0)
            }
            launch(appDispatchers.io) {
                var editorsPeekElements: List<DiscoFeedItem>? =
                    storyBottomDefaultElementsProvider.getBookmarkElements(currentStory!!)
                // An empty bookmark list is treated like a missing one and replaced by recommender
                // items.
                if (editorsPeekElements.isNullOrEmpty()) {
                    editorsPeekElements =
                        storyBottomDefaultElementsProvider.getRecommenderItems(currentStory!!)
                }
                emitElementForPosition(editorsPeekElements, items, 1)
            }
            launch(appDispatchers.io) {
                val elementsForPosition =
                    storyBottomDefaultElementsProvider.getCategoryElements(currentStory!!)
                emitElementForPosition(elementsForPosition, items, 2)
            }
            launch(appDispatchers.io) {
                val elementsForPosition =
                    storyBottomDefaultElementsProvider.getRelatedElements(currentStory!!)
                emitElementForPosition(elementsForPosition, items, 3)
            }
        }
    }

    private suspend fun buildListForLoggedInUser() {
        buildDefaultList(true)
    }

    /**
     * A null result emits nothing and leaves the bucket empty; a non-null one, even empty,
     * triggers a fresh emission of all buckets.
     */
    private suspend fun emitElementForPosition(
        elements: List<DiscoFeedItem>?, items: MutableList<MutableList<DiscoFeedItem>>,
        position: Int
    ) {
        elements?.let {
            items[position].addAll(it)
            emitElements(items)
        }
    }

    private suspend fun emitElements(items: MutableList<MutableList<DiscoFeedItem>>) {
        // Flattening in bucket order means a section loaded late still appears in its configured
        // place.
        val flatten = items.flatten()
        Timber.d("[TA-5316] emit items ${flatten.size}")
        (stateFlow as MutableSharedFlow<List<DiscoFeedItem>?>).emit(flatten)
        // Teasers without an id are skipped; the listener then only tracks read state for the
        // remaining ids.
        val ids = flatten.filterIsInstance<UIArticleTeaserModel>().map { it.id }.filterNotNull().toSet()
        addBookmarksAndReadStateListeners(ids, flatten)
    }

    /**
     * Entry point: stores the story, then loads every configured section and emits after each one.
     */
    suspend fun buildElements(currentStory: UnityArticle) {
        this.currentStory = currentStory
        val sections =
            storyBottomSectionConfigProvider.getStoryBottomSections() ?: return
        val items: MutableList<MutableList<DiscoFeedItem>> = mutableListOf()
        // One empty bucket per section, so bucket index matches section index.
        sections.forEach { items.add(mutableListOf()) }

        sections.forEachIndexed { index, storyBottomSection ->
            coroutineScope {
                launchSilent {
                    var data = storyBottomSectionConfigProvider.getDataForSection(storyBottomSection, currentStory)
                    // The fallback section is tried when the main section returns null or an empty
                    // list.
                    if (data.isNullOrEmpty() && storyBottomSection.fallbackSection != null) {
                        data = storyBottomSectionConfigProvider.getDataForSection(
                            storyBottomSection.fallbackSection!!,
                            currentStory
                        )
                    }
                    Timber.d("insert elements for positions $index ${storyBottomSection.title} ${storyBottomSection.type} ${storyBottomSection.identifier} ")
                    // The data is placed at the section's own index, so a fallback's items take
                    // the place of the section they replace.
                    emitElementForPosition(data, items, index)
                }
            }
        }
    }
}
