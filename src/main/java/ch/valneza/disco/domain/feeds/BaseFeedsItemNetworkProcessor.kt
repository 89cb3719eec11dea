package ch.valneza.disco.domain.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

/*
* Base processor for classes that load network data
* and transform it to a list of DiscoFeedItem for further usage in the disco feed
* */

abstract class BaseFeedsItemNetworkProcessor<T> {

    /**
     * A listener notified with the [prefix] when the shown elements need to be reloaded.
     */
    var loadingListener: ((String) -> Unit)? = null

    /**
     * A lock object to synchronize access to shared resources.
     */
    val lock = Any()

    /**
     * A map of loaded item IDs to their corresponding element of type T.
     */
    val loadedEmbedsMap = mutableMapOf<String, T?>()

    /**
     * A map of ids to their corresponding section item.
     */
    val sectionItemsMap = mutableMapOf<String, UISectionItem>()

    /**
     * A list of disco feed elements.
     */
    var lastElements: List<DiscoFeedItem> = mutableListOf()

    private var observeReadStateJob: Job = SupervisorJob()

    private var observeBookmarksStateJob: Job = SupervisorJob()

    /**
     * A mutable map storing the bookmark status for different items.
     * - Key: The ID of the item.
     * - Value: A boolean indicating whether the item is bookmarked (true) or not (false).
     */
    var bookmarksMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Abstract property representing the prefix for identifying different types of section items in the UI.
     */
    abstract val prefix: String

    /**
     * Function to fill the bookmarks map with the bookmarks availability status for given IDs.
     *
     * @param idsToSubscribe A set of IDs for which the bookmark status should be added to the map.
     * @param bookmarkManager The bookmark manager used to retrieve the bookmarks data.
     */
    suspend fun fillBookmarksMap(idsToSubscribe: Set<String>, bookmarkManager: BookmarkManager) {
        val appBookmarks = bookmarkManager.getBookmarks(idsToSubscribe)
        idsToSubscribe.forEach {
            // Every requested id gets an entry, so ids without a bookmark are stored as false
            // rather than left absent.
            bookmarksMap[it] = appBookmarks.any { bookmark -> bookmark.articleId == it }
        }
    }

    /**
     * Loads the embedded stub elements from the provided list of [DiscoFeedItem] and updates them if necessary.
     *
     * @param mutableList The list of [DiscoFeedItem] to process and update.
     * @return `true` if any elements were updated, `false` otherwise.
     */
    fun loadEmbedsStubElements(mutableList: MutableList<DiscoFeedItem>): Boolean {
        var dataUpdated = false
        // Iterates over a copy because updateElement removes and inserts into mutableList, which
        // would break iteration over the live list.
        mutableList.toList().forEach { element ->
            if (element is DiscoStubElement) {
                synchronized(lock) {
                    if (element.elementId.startsWith(prefix)) {
                        if (!loadedEmbedsMap.containsKey(element.elementId)) {
                            // Not yet loaded: the stub stays in the list and only loadElement is
                            // triggered, so dataUpdated remains false for this element.
                            loadElement(element.elementId)
                        } else {
                            // The index is looked up fresh on each pass, since earlier
                            // replacements may have expanded one stub into several items and
                            // shifted later positions.
                            updateElement(
                                mutableList.indexOf(element), element.elementId, mutableList
                            )
                            dataUpdated = true
                        }
                    }
                }
            }
        }
        // True only if at least one stub with this prefix was already loaded and got replaced.
        return dataUpdated
    }

    abstract fun loadElement(id: String)

    /**
     * Observes and processes updates to the bookmarks state for articles.
     * The first emission is skipped.
     *
     * @param articleBookmarkFlow A [Flow] that emits lists of [BookmarkItem] objects representing the current bookmarks state.
     */
    fun observeBookmarkStateUpdates(articleBookmarkFlow: Flow<List<BookmarkItem>>) {
        // The first emission is treated as the current state and ignored, so only later changes
        // can trigger a reload.
        var skipUpdate = true
        // Cancelling the previous job before creating a new one keeps at most one collector per
        // flow; calling this again replaces the old subscription.
        observeBookmarksStateJob.cancel()
        observeBookmarksStateJob = SupervisorJob()

        // Collects on Dispatchers.IO, so loadingListener is invoked off the main thread.
        CoroutineScope(observeBookmarksStateJob + Dispatchers.IO).launch {
            articleBookmarkFlow.collect { bookmarks ->
                if (skipUpdate) {
                    skipUpdate = false
                } else {
                    val bookmarksIds = bookmarks.map { it.articleId }.toSet()
                    lastElements.forEach { item ->
                        if (item is UIArticleTeaserModel) {
                            // Keeps bookmarksMap in step with the latest emission even when no
                            // reload is triggered for this item.
                            item.id?.let { bookmarksMap[it] = bookmarksIds.contains(item.id) }
                            // A reload is requested only when the displayed bookmark flag
                            // disagrees with the new set; the listener may fire once per
                            // mismatching item.
                            if ((bookmarksIds.contains(item.id) && !item.isBookmarked) || (!bookmarksIds.contains(
                                    item.id
                                ) && item.isBookmarked)
                            ) {
                                loadingListener?.invoke(prefix)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes and processes updates to the read state for articles.
     * The first emission is skipped.
     *
     * @param articleStatesFlow A [Flow] that emits lists of [ArticleState] objects representing the current read state.
     */
    fun observeReadStateUpdates(articleStatesFlow: Flow<List<ArticleState>>) {
        // Skips the initial emission, matching the bookmark observer.
        var skipUpdate = true
        observeReadStateJob.cancel()
        observeReadStateJob = SupervisorJob()
        CoroutineScope(observeReadStateJob + Dispatchers.IO).launch {
            articleStatesFlow.collect { articles ->
                if (skipUpdate) {
                    skipUpdate = false
                } else {
                    val articlesId = articles.map { it.id }
                    lastElements.forEach { item ->
                        if (item is UIArticleTeaserModel) {
                            // Same mismatch rule as for bookmarks: an unread item now in the list,
                            // or a read item missing from it, requests a reload.
                            if ((!item.isRead && articlesId.contains(item.id)) || (item.isRead && !articlesId.contains(
                                    item.id
                                ))
                            ) {
                                loadingListener?.invoke(prefix)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Processes the provided list of [DiscoFeedItem] elements and updates [sectionItemsMap] with the section items
     * whose custom type identifier starts with the specified `prefix`.
     * The elements in the list are updated in a thread-safe manner using a synchronized block.
     *
     * @param list The list of DiscoFeedElements to be processed and potentially updated.
     */
    open fun processList(list: MutableList<DiscoFeedItem>) {
        list.toList().forEach { element ->
            if (element is UISectionItem) {
                // A null identifier fails the == true check, which makes the later !! safe here.
                if (element.sectionModel.customTypeIdentifier?.startsWith(prefix) == true) {
                    synchronized(lock) {
                        sectionItemsMap[element.sectionModel.customTypeIdentifier!!] = element
                        // Position is taken from the live list, not the copy, because earlier
                        // replacements in this loop can have shifted it.
                        val position = list.indexOf(element)
                        updateElement(
                            position, element.sectionModel.customTypeIdentifier!!, list
                        )
                    }
                }
            }
        }
    }

    /**
     * Processes the loaded elements from the provided list of [DiscoFeedItem].
     * If an element is a [DiscoStubElement], and its ID is found in the loaded items map,
     * it updates that element with new data, ensuring thread safety using the lock.
     *
     * @param list The list of DiscoFeedElements that may contain stub elements.
     */
    open fun processLoadedElements(list: MutableList<DiscoFeedItem>) {
        list.toList().forEach { element ->
            if (element is DiscoStubElement) {
                synchronized(lock) {
                    // Both checks are needed because the map may hold a null value for a key when
                    // T is nullable; such entries are treated as not loaded.
                    if (loadedEmbedsMap.containsKey(element.elementId) && loadedEmbedsMap[element.elementId] != null) {
                        updateElement(
                            list.indexOf(element), element.elementId, list
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates a DiscoFeedElement at the specified position with new data from the loaded items map.
     * If the loaded item is found, it replaces the element with the created items; otherwise, it puts a stub element there.
     *
     * @param index The position of the element to update in the list.
     * @param id The ID of the element to update.
     * @param list The list of DiscoFeedElements to modify.
     */
    fun updateElement(index: Int, id: String, list: MutableList<DiscoFeedItem>) {
        // An index of -1 from indexOf (element no longer in the list) leaves the list untouched.
        if (index < list.size && index >= 0) {
            // The entry at index is always removed first; it is then replaced either by the
            // created items or by a new stub with the same id, so the list never loses a slot for
            // this id.
            list.removeAt(index)
            val loadedItem = loadedEmbedsMap[id]
            if (loadedEmbedsMap.containsKey(id) && loadedItem != null) {
                Timber.d("updateElement $index $id")
                // One stored element can expand into several feed items, e.g. a stub at index 3
                // replaced by two items occupies indexes 3 and 4 afterwards.
                val newPillItems = createDiscoFeedElements(loadedItem, index)
                list.addAll(index, newPillItems)
            } else {
                list.add(index, DiscoStubElement(id))
            }
        }
    }

    /**
     * Creates a list of DiscoFeedElements from the provided element and position.
     *
     * @param element The element used to create the DiscoFeedElements.
     * @param index The position where the new elements will be inserted.
     * @return A list of DiscoFeedElements to replace the stub element.
     */
    abstract fun createDiscoFeedElements(element: T, index: Int): List<DiscoFeedItem>
}
