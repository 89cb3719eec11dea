/*
 * Loads recommended articles for one feed section and turns them into feed items, but only for
 * logged-in users when remote config does not disable the recommender. loadElement cancels any
 * earlier fetch and fetches on a background scope. On success, proceedResult fills bookmark state
 * on IO, then on Main stores the result under the shared lock, notifies the loading listener and
 * starts read and bookmark observation. createDiscoFeedElements later maps a stored object into
 * teasers, optionally preceded by the section header.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.misc.utils.RecommenderUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.data.RecommenderMapObject
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommenderFeedsItemNetworkProcessor
@Inject
 constructor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val articleActivityRepository: ArticleActivityRepository,
    private val stringProvider: StringProvider,
    private val recommenderItemsProvider: RecommenderItemsProvider,
    private val bookmarkManager: BookmarkManager,
    private val recommenderUtils: RecommenderUtils

) : BaseFeedsItemNetworkProcessor<RecommenderMapObject>() {
    override val prefix = "recommender"

    // Set by createDiscoFeedElements and cleared when processList is gated off.
    private var hasRecommenderArticles = false
    // Holds the running fetch; each loadElement call replaces it.
    private var job: Job = SupervisorJob()

    fun hasRecommenderArticles() = hasRecommenderArticles

    private fun observeReadStateUpdates(mapObject: RecommenderMapObject) {
        // Collects distinct non-null teaser ids, so teasers with ids a, null and a give {a}.
        val articlesIds: Set<String> = mapObject.articles()
            ?.map { itItem -> itItem.teaser?.id }
            ?.filterNotNull()
            ?.toSet() ?: emptySet()

        // Bookmark observation shares this condition, so neither read nor bookmark observation
        // starts when there are no ids.
        if (articlesIds.isNotEmpty()) {
            observeReadStateUpdates(
                articleActivityRepository.getArticleState(
                    articlesIds
                )
            )
            observeBookmarkStateUpdates(bookmarkManager.getBookmarksFlow())
        }
    }

    override fun processList(list: MutableList<DiscoFeedItem>) {

        // The disabled check compares with true, so a missing config or a null enabled flag keeps
        // the recommender on; only an explicit false turns it off.
        if (!paywallUserStatusController.isUserLoggedIn || remoteConfigValues.recommenderConfig?.enabled?.not() == true) {
            hasRecommenderArticles = false
            return
        }
        super.processList(list)
    }

    fun refresh() {
        loadedEmbedsMap.remove(prefix)
    }

    private suspend fun proceedResult(mapObject: RecommenderMapObject, id: String) {
        coroutineScope {


            // The bookmark lookup runs on IO and completes before the result is published on Main.
            withContext(Dispatchers.IO) {
                val articlesIds: Set<String> = mapObject.articles()
                    ?.map { itItem -> itItem.teaser?.id }
                    ?.filterNotNull()
                    ?.toSet() ?: emptySet()
                fillBookmarksMap(articlesIds, bookmarkManager)
            }

            withContext(Dispatchers.Main) {

                // Written under the lock because the background coroutine in loadElement also
                // removes entries from this map.
                synchronized(lock) {
                    loadedEmbedsMap[id] = mapObject
                }
                loadingListener?.invoke(prefix)
                observeReadStateUpdates(mapObject)
            }

        }

    }

    override fun createDiscoFeedElements(element: RecommenderMapObject, index: Int): List<DiscoFeedItem> {
        val discoFeedItems: MutableList<DiscoFeedItem> = mutableListOf()
        val currentSection = sectionItemsMap[prefix] as UISectionItem?

        val recommendedArticles = recommenderUtils.mapToTeasers(element.articles())
            .map {
                // Only article teasers get the section title, and a null trackingRecommenderInfo
                // stays null.
                if (it is UIArticleTeaserModel) {
                    it.trackingRecommenderInfo =
                        it.trackingRecommenderInfo?.copy(sectionName = currentSection?.sectionModel?.title)
                }
                it
            }

        // The header needs articles, a non-first position and a known section; at index 0 only the
        // articles are returned.
        if (recommendedArticles.isNotEmpty() && index != 0 && currentSection != null) {
            currentSection.sectionSubtitle = stringProvider.getString(R.string.recommender_subtitle)
            discoFeedItems.add(currentSection)
        }
        discoFeedItems.addAll(recommendedArticles)
        hasRecommenderArticles = recommendedArticles.isNotEmpty()

        lastElements = discoFeedItems

        return discoFeedItems
    }

    override fun loadElement(id: String) {
        // Cancelling the previous fetch stops an older, slower request from overwriting a newer
        // result.
        if (job.isActive) {
            job.cancel()
        }
        job = SupervisorJob()
        // A null entry marks the id as loading until a result arrives or the entry is removed.
        loadedEmbedsMap[id] = null
        val scope = CoroutineScope(job + Dispatchers.Default)
        scope.launch {
            val result = recommenderItemsProvider.reloadRecommended()
            // A null result removes the loading marker, and no listener is notified.
            if (result == null) {
                synchronized(lock) {
                    loadedEmbedsMap.remove(id)
                }
            }
            result?.let {
                proceedResult(result, id)
            }
        }
    }

    fun onDestroy() = job.cancel()


}
