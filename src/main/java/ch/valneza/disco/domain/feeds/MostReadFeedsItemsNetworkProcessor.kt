/*
 * Fetches a "most popular" object from a URL held in remote config and turns it into feed items:
 * up to three collapsible sections (most read, most commented, most shared), each with a header
 * and article teasers. loadElement runs the request on the IO dispatcher, fills the bookmark map,
 * stores the result under lock, notifies the listener on Main, then subscribes to read-state and
 * bookmark updates. createDiscoFeedElements builds the items from openState and bookmarksMap.
 * handleClickOnState flips a section's open flag and asks for a rebuild. processLoadedElements
 * removes the previously built items, except the first, before they are refreshed.
 */
package ch.valneza.disco.domain.feeds

import android.net.Uri
import ch.valneza.disco.R
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MostReadFeedsItemsNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val unityFBConfigValuesProvider: FirebaseConfigValuesProvider,
    private val dataConfig: UnityDataConfig,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val stringsProvider: StringProvider,
    private val articleActivityRepository: ArticleActivityRepository,
    internal val bookmarkManager: BookmarkManager,
    private val oIDCLoginController: OIDCLoginController,
) : BaseFeedsItemNetworkProcessor<MostPopularMapObject>() {

    /**
     * Used as the teasers' cellType, as the sectionItemsMap key and as the listener argument after
     * a toggle.
     */
    override val prefix = "most-popular"

    /**
     * Keys must match the type strings in createDiscoFeedElements. Only most read starts expanded.
     */
    private val openState = mutableMapOf<String, Boolean>(
        "most_read" to true,
        "most_commented" to false,
        "most_shared" to false
    )

    fun handleClickOnState(item: DiscoMostPopularHeader) {
        // An unknown type reads as closed, so the first click on it opens it.
        val prevState = openState[item.mostPopularType] ?: false
        openState[item.mostPopularType] = !prevState
        // Passes the prefix rather than an element id, which signals that the whole block should
        // be rebuilt.
        loadingListener?.invoke(prefix)
    }

    override fun loadElement(id: String) {
        // A null entry marks the id as loading before the coroutine starts. Each failure path
        // below removes it, so no null entry is left behind.
        loadedEmbedsMap[id] = null
        CoroutineScope(Dispatchers.IO).launch {
            val mostPopularUrl = unityFBConfigValuesProvider.mostPopularUrl
            // With no configured URL, or while the emergency user token is in use, nothing is
            // requested.
            if (mostPopularUrl == null || oIDCLoginController.isEmergencyUserToken()) {
                synchronized(lock) {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            }
            Timber.d("MRF load for id $id")

            val userId = oIDCLoginController.oidcUserData?.brivetroId
            // Example result: the configured URL plus userid, tenantid and nrecs=3.
            val requestUrl = Uri.parse(mostPopularUrl).buildUpon()
                .appendQueryParameter("userid", userId)
                .appendQueryParameter("tenantid", dataConfig.tenantId.toString())
                .appendQueryParameter("nrecs", ITEMS_LIMIT.toString()).toString()
            Timber.d("MRF load for $requestUrl")
            val element = discoApiRepository.requestMostPopularObject(requestUrl)
            // A null response drops the placeholder, and the let block below is then skipped.
            element ?: synchronized(lock) {
                loadedEmbedsMap.remove(id)
            }

            element?.let {
                coroutineScope {
                    withContext(Dispatchers.IO) {
                        val idsToSubscribe = mutableSetOf<String>()
                        // Bookmarks are filled before the element is published, so isBookmarked is
                        // already correct when the teasers are built.
                        fillListForObject(it, idsToSubscribe)
                        fillBookmarksMap(idsToSubscribe, bookmarkManager)
                    }
                    withContext(Dispatchers.Main) {
                        // The map is written on Main under the same lock that the failure paths
                        // use.
                        synchronized(lock) {
                            loadedEmbedsMap[id] = element
                        }
                        loadingListener?.invoke(id)
                        observeReadStateUpdates(element)
                    }
                }
            }
        }
    }

    override fun processLoadedElements(list: MutableList<DiscoFeedItem>) {
        // Checked before the super call.
        val hasMostPopularHeader = list.any { it is DiscoMostPopularHeader }
        super.processLoadedElements(list)
        if (hasMostPopularHeader && lastElements.isNotEmpty()) {
            // Index of the first previously built item, found before the rest are removed. For
            // example, from [section, header, t1, t2, t3, header] the five items after the section
            // go, and updateElement receives the section's index.
            val index = list.indexOf(lastElements[0])
            if (list.size > 1) {
                list.removeAll(
                    lastElements.subList(
                        1, lastElements.size
                    )
                )
            }
            updateElement(index, prefix, list)
        }
    }

    override fun createDiscoFeedElements(
        element: MostPopularMapObject,
        index: Int
    ): List<DiscoFeedItem> {
        val list = ArrayList<DiscoFeedItem>()
        // A null section item, or index 0, means no section title item is emitted.
        val sectionItem = sectionItemsMap[prefix] as UISectionItem?
        val mostPopularConfig = unityFBConfigValuesProvider.mostPopularConfig

        if (index != 0 && sectionItem != null) {
            list.add(sectionItem)
        }

        // With no config, all three sections are enabled.
        if (mostPopularConfig == null || mostPopularConfig.isMostReadEnabled) {
            val mostReadElements = element.mostRead?.content?.elements?.take(ITEMS_LIMIT)
            setElementByType(
                elements = mostReadElements,
                type = "most_read",
                title = stringsProvider.getString(R.string.MostRead),
                mutableList = list
            )
        }

        if (mostPopularConfig == null || mostPopularConfig.isMostCommentedEnabled) {
            val mostCommentedElements = element.mostCommented?.content?.elements?.take(ITEMS_LIMIT)
            setElementByType(
                elements = mostCommentedElements,
                type = "most_commented",
                title = stringsProvider.getString(R.string.MostCommented),
                mutableList = list
            )
        }

        if (mostPopularConfig == null || mostPopularConfig.isMostSharedEnabled) {
            val mostSharedElements = element.mostShared?.content?.elements?.take(ITEMS_LIMIT)
            setElementByType(
                elements = mostSharedElements,
                type = "most_shared",
                title = stringsProvider.getString(R.string.MostShared),
                mutableList = list
            )
        }

        // Kept so processLoadedElements can find and strip this block on the next pass.
        lastElements = list

        return list
    }

    private fun setElementByType(
        elements: List<ArticleItem>?,
        type: String,
        title: String,
        mutableList: MutableList<DiscoFeedItem>
    ) {
        // Each teaser gets a 1-based position, readAt from the activity repository and its
        // bookmark flag. An id with no bookmarksMap entry counts as not bookmarked.
        val articleTeasers = elements?.mapIndexed { idx, item ->
            val teaser = item.toArticleTeaser()
            val articleState = articleActivityRepository.getArticleState(item.id)
            teaser.readAt = articleState?.readAt
            teaser.transformArticleTeaserToSingleUIModel(parametersProvider).apply {
                this.position = idx + 1
                this.cellType = prefix
                this.isImageHidden = true
                this.articleType = null
                this.comments = ""
                this.isFocus = false
                isBookmarked = bookmarksMap[item.id] == true
            }
        } ?: emptyList()

        // A null or empty section emits nothing, not even its header.
        if (articleTeasers.isNotEmpty()) {
            mutableList.add(
                DiscoMostPopularHeader(
                    title = title, isOpened = openState[type] ?: false, mostPopularType = type
                )
            )
        }

        // A closed section shows only its header. For example, with most read open and three
        // items, the output is the header plus three teasers, and the third is flagged
        // isLastMostPopular.
        if (openState[type] == true) {
            if (articleTeasers.isNotEmpty()) {
                articleTeasers[articleTeasers.size - 1].isLastMostPopular = true
            }
            mutableList.addAll(articleTeasers)
        }
    }

    /**
     * Subscribes only when at least one id exists. Read-state updates are scoped to these ids,
     * while the bookmark flow covers all bookmarks.
     */
    private fun observeReadStateUpdates(element: MostPopularMapObject) {
        val idsToSubscribe = mutableSetOf<String>()
        fillListForObject(element, idsToSubscribe)
        if (idsToSubscribe.isNotEmpty()) {
            val readState = articleActivityRepository.getArticleState(idsToSubscribe)
            observeReadStateUpdates(readState)
            observeBookmarkStateUpdates(bookmarkManager.getBookmarksFlow())
        }
    }

    /**
     * Uses the same ITEMS_LIMIT cap as the displayed teasers, so the collected ids match what is
     * shown. The set removes an article that appears in several sections.
     */
    protected fun fillListForObject(element: MostPopularMapObject, idsToSubscribe: MutableSet<String>) {
        element.mostCommented?.content?.elements?.let { elements ->
            idsToSubscribe.addAll(elements.take(ITEMS_LIMIT).map { it.id })
        }
        element.mostRead?.content?.elements?.let { elements ->
            idsToSubscribe.addAll(elements.take(ITEMS_LIMIT).map { it.id })
        }
        element.mostShared?.content?.elements?.let { elements ->
            idsToSubscribe.addAll(elements.take(ITEMS_LIMIT).map { it.id })
        }
    }

    companion object {
        /**
         * Caps both the request (nrecs) and the number of teasers in each section.
         */
        private const val ITEMS_LIMIT = 3
    }

}
