/*
 * Serves a horizontal list of related feed items through two delegates, one for commentary items
 * and one for regular related articles. Both delegates share the same click listener and the same
 * bookmark and article-activity collaborators. The regular delegate also gets a factory that
 * inflates its row binding from the parent's context.
 */
package ch.valneza.disco.ui.screens.story.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import ch.valneza.disco.databinding.ItemRelatedArtilcleBinding
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.ui.adapterdelegates.ListDelegationAdapter
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedArticleItemCommentaryDelegate
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedArticleItemDelegate
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

/**
 * The context must be a non-null Activity, as the init block casts it and throws otherwise;
 * clickListener receives the tapped feed item.
 */
class RelatedArticlesHorizontalAdapter(
    val context: Context?,
    private val clickListener: ((DiscoFeedItem) -> Unit),
    private val bookmarksManager: RemoteBookmarksManager,
    private val bookmarksAccessManager: BookmarkAccessManager,
    private val articleActivityRepository: ArticleActivityRepository
) : ListDelegationAdapter<List<DiscoFeedItem>>() {

    init {
        // The factory passes the parent so the row gets that container's layout params, and passes
        // attachToParent false because RecyclerView adds the view itself.
        delegatesManager
            .addDelegate(
                RelatedArticleItemCommentaryDelegate(
                    context as Activity,
                    clickListener,
                    bookmarksManager,
                    bookmarksAccessManager,
                    articleActivityRepository
                )
            )
            .addDelegate(
                RelatedArticleItemDelegate(
                    context as Activity,
                    clickListener,
                    bookmarksManager,
                    bookmarksAccessManager,
                    articleActivityRepository
                ) { parent: ViewGroup ->
                    return@RelatedArticleItemDelegate ItemRelatedArtilcleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                }
            )
    }
}
