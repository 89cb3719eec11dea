/*
 * Feeds a list of related-article items to a RecyclerView by handing each item to one of three
 * delegates: a header, a separator between item containers, and an item container that holds the
 * click, scroll-depth, bookmark and article-activity collaborators. Construction registers all
 * three at once, and getVisibleItemsRange later reads the visible range back from the container
 * delegate, or returns null when that delegate is not found.
 */
package ch.valneza.disco.ui.screens.story.adapter

import android.app.Activity
import android.content.Context

import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.ui.adapterdelegates.ListDelegationAdapter
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.story.adapter.delegates.InterItemContainersSeparatorDelegate
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedHeaderDelegate
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedItemContainerDelegate
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

/**
 * The context must be a non-null Activity, since the init block casts it and would throw
 * otherwise.
 */
class RelatedArticlesAdapter(
    val context: Context?,
    private val feedClickListener: ((DiscoFeedItem) -> Unit),
    private val scrollDepthListener: (Float, Int, Int) -> Unit,
    private val bookmarksManager: RemoteBookmarksManager,
    private val bookmarksAccessManager: BookmarkAccessManager,
    private val articleActivityRepository: ArticleActivityRepository
) : ListDelegationAdapter<List<RelatedArticleBaseItem>>() {

    init {
        // Each addDelegate returns the manager, so the three registrations chain; the delegates
        // after the cast reuse the same context.
        delegatesManager.addDelegate(RelatedHeaderDelegate(context as Activity))
            .addDelegate(InterItemContainersSeparatorDelegate(context))
            .addDelegate(
                RelatedItemContainerDelegate(
                    context,
                    feedClickListener,
                    scrollDepthListener,
                    bookmarksManager,
                    bookmarksAccessManager,
                    articleActivityRepository
                )
            )
    }

    /**
     * View type 2 is the RelatedItemContainerDelegate registered third above; the safe cast
     * returns null instead of throwing
     * when the type does not match.
     */
    fun getVisibleItemsRange(): IntRange? =
        (delegatesManager.getDelegateForViewType(2) as? RelatedItemContainerDelegate)?.visibleItemsRange
}
