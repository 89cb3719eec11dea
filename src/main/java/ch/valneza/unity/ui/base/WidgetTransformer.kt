package ch.valneza.unity.ui.base

import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Expands section widget items into concrete article lists for display.
 */
interface WidgetTransformer {

    /**
     * Returns tailored list of items for the client.
     *
     * @param item Item to process.
     */
    @WorkerThread
    suspend fun getElements(item: ArticleItem, shouldFetch: Boolean? = DEFAULT_FETCH): List<ArticleItem>?

    /**
     * Whether the provided item can be processed by the widget transformer.
     *
     * @param item Item to check.
     */
    fun isSectionWidgetItem(item: ArticleItem): Boolean

    /**
     * Maps items so they can be accepted by the fragments.
     *
     * @param item Item to map.
     */
    fun mapToTeaser(item: ArticleItem): FeedItem?

    companion object {
        // Fetching is on unless the caller opts out.
        const val DEFAULT_FETCH = true
    }
}
