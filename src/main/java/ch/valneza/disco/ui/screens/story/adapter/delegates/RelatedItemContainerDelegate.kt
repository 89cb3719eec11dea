/*
 * Shows a horizontally scrolling row of related articles as one cell of a story list. The delegate
 * takes positions whose item is a RelatedArticlesHorizontalContainerItem and builds a view holder
 * with the click, scroll-depth and bookmark dependencies. It keeps the most recently created
 * holder so callers can read which inner positions are on screen. On each bind the holder installs
 * a new inner adapter and horizontal layout manager, replaces its scroll listener and passes the
 * item's related articles to the inner adapter, and scroll depth is reported each time the row
 * comes to rest.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemRelatedArticlesContainerBinding
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.extensions.scrollDepth
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.story.adapter.CustomDividerItemDecorator
import ch.valneza.disco.ui.screens.story.adapter.RelatedArticlesHorizontalAdapter
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

class RelatedItemContainerDelegate(
    val activity: Activity,
    private val feedClickListener: (DiscoFeedItem) -> Unit,
    private val scrollDepthListener: (scrollDepth: Float, firstVisible: Int, lastVisible: Int) -> Unit,
    private val bookmarksManager: RemoteBookmarksManager,
    private val bookmarksAccessManager: BookmarkAccessManager,
    private val articleActivityRepository: ArticleActivityRepository,
) : AdapterDelegate<List<RelatedArticleBaseItem>>() {
    /**
     * Both casts depend on isForViewType having accepted this position, so holder and item are
     * always the container types here.
     */
    override fun onBindViewHolder(
        items: List<RelatedArticleBaseItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as RelatedArticleContainerViewHolder).onBind(items[position] as RelatedArticlesHorizontalContainerItem)
    }

    /**
     * Only the last holder created is kept, and earlier holders are dropped from this reference;
     * it stays null until the first onCreateViewHolder.
     */
    private var vh : RelatedArticleContainerViewHolder? = null

    /**
     * Null either before any holder exists or when that holder's row has no visible positions.
     */
    val visibleItemsRange: IntRange? get() = vh?.visibleItemsRange

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RelatedArticleContainerViewHolder(
            parent,
            feedClickListener,
            scrollDepthListener,
            bookmarksManager,
            bookmarksAccessManager,
            articleActivityRepository
        ).also {
            vh = it
        }
    }

    override fun isForViewType(items: List<RelatedArticleBaseItem>, position: Int): Boolean {
        return items[position] is RelatedArticlesHorizontalContainerItem
    }

    class RelatedArticleContainerViewHolder(
        parent: ViewGroup,
        val feedClickListener: (DiscoFeedItem) -> Unit,
        val scrollDepthListener: (scrollDepth: Float, firstVisible: Int, lastVisible: Int) -> Unit,
        private val bookmarksManager: RemoteBookmarksManager,
        private val bookmarksAccessManager: BookmarkAccessManager,
        private val articleActivityRepository: ArticleActivityRepository,
    ) :
        BaseViewBindingRecyclerViewHolder<RelatedArticlesHorizontalContainerItem, ItemRelatedArticlesContainerBinding>(
            ItemRelatedArticlesContainerBinding.inflate(
                parent.context.inflater(),
                parent,
                false
            )
        ), VisibleItemsRangeProvider {

        /**
         * The divider is added once per holder rather than per bind, because item decorations stay
         * on the RecyclerView across adapter swaps and would otherwise pile up.
         */
        init {
            binding.iracRecyclerView.addItemDecoration(
                CustomDividerItemDecorator(
                    ContextCompat.getDrawable(itemView.context, R.drawable.divider_horizontal),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.bottom_view_margin_bottom)
                )
            )
        }

        override val visibleItemsRange: IntRange? get() {
            // Expects onBind to have run first, since onBind installs the LinearLayoutManager this
            // cast relies on.
            val lm: LinearLayoutManager = binding.iracRecyclerView.layoutManager as LinearLayoutManager
            val firstItem = lm.findFirstVisibleItemPosition()
            val lastItem = lm.findLastVisibleItemPosition()
            // For example, if positions 1 through 3 are on screen this returns 1..3. If the row is
            // empty, both lookups give NO_POSITION and the result is null.
            return if(firstItem != RecyclerView.NO_POSITION && lastItem != RecyclerView.NO_POSITION) IntRange(firstItem, lastItem) else null
        }

        private var scrollListener: RecyclerView.OnScrollListener? = null

        override fun onBind(item: RelatedArticlesHorizontalContainerItem?) {
            val recyclerView = binding.iracRecyclerView
            val adapter = RelatedArticlesHorizontalAdapter(itemView.context, feedClickListener, bookmarksManager, bookmarksAccessManager, articleActivityRepository)
            // A new layout manager is built on every bind, and the scroll listener below captures
            // this instance to read positions.
            val lm: LinearLayoutManager =
                object : LinearLayoutManager(itemView.context, HORIZONTAL, false) {
                    // Lays out two item widths beyond the visible area on each side
                    override fun calculateExtraLayoutSpace(
                        state: RecyclerView.State,
                        extraLayoutSpace: IntArray
                    ) {
                        // If the item width resource resolves to W pixels, 2W extra pixels are
                        // laid out before the start (index 0) and after the end (index 1). This
                        // lets neighbouring cards exist before they scroll into view.
                        val offscreenSpaceWidth = 2 * recyclerView.context.resources.getDimensionPixelSize(R.dimen.related_article_item_width)
                        extraLayoutSpace[0] = offscreenSpaceWidth
                        extraLayoutSpace[1] = offscreenSpaceWidth
                    }
                }.apply { recyclerView.layoutManager = this }
            recyclerView.adapter = adapter
            // onBind runs again whenever the holder is rebound, so the listener added by an
            // earlier bind is removed first and a single idle event calls scrollDepthListener once.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Fires only on the transition to idle, not on every scroll frame. It
                        // sends the row's scrollDepth with the first and last visible positions,
                        // and these positions can be NO_POSITION when the row is empty.
                        scrollDepthListener(recyclerView.scrollDepth, lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
                    }
                }
            }.also { recyclerView.addOnScrollListener(it) }
            // The adapter is attached before its items are set, and super.onBind runs last, after
            // the row is fully wired.
            adapter.setItems(item?.relatedArticles)
            super.onBind(item)
        }
    }

    /**
     * Lets callers read a holder's visible range without depending on the concrete holder class.
     */
    interface VisibleItemsRangeProvider {
        val visibleItemsRange: IntRange?
    }
}
