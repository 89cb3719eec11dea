/*
 * Pages bookmark items into a RecyclerView and picks one of three row kinds per item: a date
 * header, a commentary row or an article row. Header rows use BookmarksHeaderViewHolder, and the
 * other two wrap a view made by the commentary or article delegate in a
 * BookmarksWrapperViewHolder. Each bind stores the item in map under its article detail id. The
 * delegates' click and delete callbacks look the item up there before calling the listeners, so a
 * callback only finds items that have already been bound.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemBookmarkHeaderBinding
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DiscoBookmarkItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.DISCO_DIFF_CALLBACK_BOOKMARK_ITEM
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider
import kotlinx.coroutines.CoroutineScope

/**
 * context must be an Activity, because both delegates cast it when the adapter is built, and any
 * other Context throws ClassCastException.
 */
class BookmarkPagedAdapter constructor(
    private var context: Context,
    private val onClickListener: (DiscoBookmarkItem?) -> Unit,
    private val onDeleteListener: (DiscoBookmarkItem?) -> Unit,
    private val timeUtil: TimeFormatUtil,
    private val onViewAttachedListener: ((Int) -> Unit)? = null,
    private val bookmarksAdditionalStatusProvider: BookmarksAdditionalStatusProvider,
    private val coroutineScope: CoroutineScope
) : PagedListAdapter<DiscoBookmarkItem, RecyclerView.ViewHolder>(DISCO_DIFF_CALLBACK_BOOKMARK_ITEM) {
    companion object {
        private const val TYPE_HEADER = 0b01

        private const val TYPE_ITEM = 0b10

        private const val TYPE_COMMENTARY = 0b11
    }

    private var articleItemDelegate: ArticleItemDelegate =
        ArticleItemDelegate(activity = context as Activity,
            clickListener = this@BookmarkPagedAdapter.getClickListener(),
            bookmarkClickCallback = this@BookmarkPagedAdapter.getDeleteListener())

    private var commentaryItemDelegate: CommentaryItemDelegate =
        CommentaryItemDelegate(context as Activity,
            this@BookmarkPagedAdapter.getClickListener(),
            bookmarkClickListener = this@BookmarkPagedAdapter.getDeleteListener())

    /**
     * Written only by onBindViewHolder and keyed by articleDetail id. A later bind with the same
     * id overwrites the entry, and nothing here ever removes entries.
     */
    private var map: MutableMap<String, DiscoBookmarkItem> = mutableMapOf()

    private val articlesMap: MutableMap<String, DiscoBookmarkItem> = mutableMapOf()


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {

            // The header marker is checked first, so a header row is never typed as commentary. A
            // null item, such as a paging placeholder, falls through to TYPE_ITEM.
            item?.bookmarkItem?.articleId == "HEADER_DATE_ITEM" -> {
                TYPE_HEADER
            }
            item?.articleDetail?.articleType == ArticleType.Commentary -> {
                TYPE_COMMENTARY
            }
            else -> {
                TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Recording the item here is what lets the click and delete callbacks map a delegate's
        // teaser back to its bookmark. An item with no detail id is not recorded.
        item?.articleDetail?.id?.let { map[it] = item }
        // Header holders bind through the base class. Every other holder is cast to
        // BookmarksWrapperViewHolder, which throws if it is anything else.
        if (holder is BookmarksHeaderViewHolder) (holder as? BookmarksBaseViewHolder<*>)?.bind(item)
        else (holder as BookmarksWrapperViewHolder).bind(item, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> BookmarksHeaderViewHolder(
                ItemBookmarkHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), timeUtil
            )

            // Both wrapper kinds receive both delegates, and only the created view differs between
            // them.
            TYPE_COMMENTARY -> BookmarksWrapperViewHolder(
                commentaryItemDelegate.onCreateViewHolder(parent),
                articleItemDelegate,
                commentaryItemDelegate,
                bookmarksAdditionalStatusProvider)

            else -> BookmarksWrapperViewHolder(
                articleItemDelegate.onCreateViewHolder(parent),
                articleItemDelegate,
                commentaryItemDelegate,
                bookmarksAdditionalStatusProvider
            )
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder has no
        // current adapter position.
        onViewAttachedListener?.invoke(holder.bindingAdapterPosition)
    }

    /**
     * The item is cast to UIArticleTeaserModel and its id is looked up in map. An id that was
     * never bound yields null, and that null is passed on to onClickListener.
     */
    private fun getClickListener(): ((DiscoFeedItem) -> Unit) =
        { item -> onClickListener(map[(item as UIArticleTeaserModel).id]) }

    private fun getDeleteListener(): ((UIArticleTeaserModel) -> Unit) =
        { item -> onDeleteListener(map[item.id]) }


}
