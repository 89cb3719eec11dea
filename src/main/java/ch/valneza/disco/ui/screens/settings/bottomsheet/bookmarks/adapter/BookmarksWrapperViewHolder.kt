/*
 * Shows a feed article or commentary view holder inside the bookmark list by passing articleDetail
 * to the matching delegate as a one-element list at position 0. It registers one weakly referenced
 * listener with the status provider in init and keeps the last bound item. When the provider
 * reports a read state that differs from articleDetail.isRead, the listener updates the flag and
 * has the child's controller refresh its bottom elements.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BaseItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProviderInterface

import java.lang.ref.WeakReference

class BookmarksWrapperViewHolder(
    private val childViewHolder: RecyclerView.ViewHolder,
    private val articleItemDelegate: ArticleItemDelegate,
    private val commentaryItemDelegate: CommentaryItemDelegate,
    private val bookmarksAdditionalStatusProvider: BookmarksAdditionalStatusProvider
) : RecyclerView.ViewHolder(childViewHolder.itemView) {

    private var item: DiscoBookmarkItem? = null

    private val listener = object : BookmarksAdditionalStatusProviderInterface {
        override fun interestingArticleId(): String? {
            return item?.bookmarkItem?.articleId
        }

        override fun onArticleReadStateChange(isArticleRead: Boolean) {
            if (item == null) return

            item?.articleDetail?.let {
                // Only a real change does any view work, so repeated notifications with the same
                // state are ignored.
                if (isArticleRead != item?.articleDetail?.isRead
                ) {
                    item?.articleDetail?.isRead = isArticleRead

                    val viewHolder = childViewHolder
                    // Any child that is not a commentary holder is cast to FeedsViewHolder, so the
                    // child must be one of these two types.
                    if (viewHolder is CommentaryItemDelegate.CommentaryViewHolder) {
                        viewHolder.articleViewHolderController.setBottomElementsVisibility(it)
                    } else {
                        (viewHolder as BaseItemDelegate.FeedsViewHolder).controller.setBottomElementsVisibility(
                            it
                        )
                    }
                }
            }
        }
    }

    init {
        bookmarksAdditionalStatusProvider.addUpdatesListener(WeakReference(listener))
    }

    /**
     * Passing false skips both the isRead refresh and the provider registration, but the item is
     * still stored and rebound.
     */
    fun bind(item: DiscoBookmarkItem?, isShouldAddListener: Boolean = true) {
        val bookmarkItem = item?.bookmarkItem ?: return
        if (isShouldAddListener) {
            item.articleDetail.isRead =
                bookmarksAdditionalStatusProvider.isArticleRead(bookmarkItem.articleId)

            bookmarksAdditionalStatusProvider.addStatusListener(bookmarkItem.articleId)
        }
        this.item = item

        // An empty payload list makes this a full bind of articleDetail.
        if (childViewHolder is CommentaryItemDelegate.CommentaryViewHolder) {
            commentaryItemDelegate.onBindViewHolder(
                listOf(item.articleDetail),
                0,
                childViewHolder,
                emptyList()
            )
        } else {
            articleItemDelegate.onBindViewHolder(
                listOf(item.articleDetail),
                0,
                childViewHolder,
                emptyList()
            )
        }
    }
}
