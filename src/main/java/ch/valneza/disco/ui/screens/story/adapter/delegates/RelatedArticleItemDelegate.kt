/*
 * Supplies a list-adapter delegate that accepts every position and shows each item as an article
 * teaser in a view holder whose layout comes from a caller-supplied view binding. The delegate
 * creates holders, binds them on demand, and ties a repeating refresh to window attachment:
 * attaching starts a two-second polling loop on a main-thread handler, and detaching cancels it.
 * Each holder keeps its current teaser, hands layout work to an item controller, and stretches its
 * own height to match the parent. It also updates the bookmark and read indicators from the
 * bookmarks manager and the article activity repository.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.R
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

/**
 * Related and Recommended feed item delegate
 */
open class RelatedArticleItemDelegate<VB: ViewBinding>(
    val activity: Activity,
    val clickListener: (DiscoFeedItem) -> Unit,
    private val bookmarksManager: RemoteBookmarksManager,
    private val bookmarksAccessManager: BookmarkAccessManager,
    private val articleActivityRepository: ArticleActivityRepository,
    private val viewBindingCreator: (parent: ViewGroup) -> VB
):
    AdapterDelegate<List<DiscoFeedItem>>() {

    class RelatedFeedsViewHolder<VB: ViewBinding>(
        val context: Context,
        val parent: ViewGroup,
        private val clickListener: (DiscoFeedItem) -> Unit,
        val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        private val bookmarksManager: RemoteBookmarksManager,
        private val bookmarksAccessManager: BookmarkAccessManager,
        private val articleActivityRepository: ArticleActivityRepository,
        binding: VB
    ): BaseViewBindingRecyclerViewHolder<DiscoFeedItem, VB>(binding){

        /**
         * Set by bind and read by every later check; while it is null, the status check does
         * nothing.
         */
        var currentItem: UIArticleTeaserModel? = null
        private val controller = ArticleItemViewHolderController()
        /**
         * Bound to the main looper so the polling loop can touch views; removing all its callbacks
         * is what stops the loop.
         */
        var handler: Handler = Handler(Looper.getMainLooper())
        /**
         * Kept in a field so the very same listener instance can be removed and added again on
         * each bind.
         */
        private val parentLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateItemHeightBaseOnParent()
        }

        init {
            itemView.setTag(R.id.BindOccured, false)
            // Attached once at construction because bindView and every findViewById lookup go
            // through this controller.
            controller.setView(itemView)
        }

        /**
         * Skips items without an id. The bookmark result arrives through a callback and only
         * redraws the icon when it differs from the cached flag. The read flag is then recomputed
         * from the repository, and the read indicators are redrawn on every call.
         */
        private fun checkReadStateAndBookmarkStatus() {
            currentItem?.let { articleItem ->
                articleItem.id?.let { id ->
                    bookmarksManager.isBookmarked(id) { isBookmarked ->
                        if (currentItem!!.isBookmarked != isBookmarked) {
                            currentItem!!.isBookmarked = isBookmarked
                            setBookmarksUI(currentItem!!)
                        }
                    }
                    currentItem?.let { articleItem ->
                        val articleState = articleActivityRepository.getArticleState(id)
                        // A stored state with a readAt value counts as read; a missing state or a
                        // null readAt counts as unread.
                        articleItem.isRead = articleState?.readAt != null
                    }
                    setReadState(currentItem!!)
                }
            }
        }

        /**
         * The icon is looked up through the bottom view controller for this item; if the lookup
         * returns null, the call changes nothing.
         */
        private fun setBookmarksUI(item: UIArticleTeaserModel) {
            val iconView = controller.articleItemBottomViewController.findViewById(item, R.id.iaBookmarkImageView) as ImageView?

            if (item.isBookmarked) {
                iconView?.setImageResource(R.drawable.ic_bookmark_teaser_full)
            } else {
                iconView?.setImageResource(R.drawable.ic_bookmark_teaser)
            }

        }

        private fun setReadState(item: UIArticleTeaserModel) {
            val readCheckStateContainer =
                controller.articleItemBottomViewController.findViewById(item, R.id.iaReadStateContainer) as ViewGroup?
            val timeContainerReadStateVisible =
                controller.articleItemBottomViewController.findViewById(item, R.id.iaTimeContainerView) as ViewGroup?
            val timeContainerReadStateGone =
                controller.articleItemBottomViewController.findViewById(item, R.id.iaTimeContainerFrameLayout) as ViewGroup?

            readCheckStateContainer?.beInvisibleIf(!item.isRead)
            // For an unread item the read-check container is made invisible and both time
            // containers visible; a read item reverses all three.
            timeContainerReadStateVisible?.beVisibleIf(!item.isRead)
            timeContainerReadStateGone?.beVisibleIf(!item.isRead)

        }

        /**
         * Copies the parent's height onto the item, so a parent 800 px tall gives an item 800 px
         * tall. It runs after bind and again on every parent layout change.
         */
        private fun updateItemHeightBaseOnParent() {
            val itemViewLayoutParams = itemView.layoutParams
            itemViewLayoutParams.height = parent.height
            itemView.layoutParams = itemViewLayoutParams
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            // Assumes every item reaching this holder is a UIArticleTeaserModel; any other type
            // makes the cast throw.
            val relatedArticle = (item as UIArticleTeaserModel).also {
                this.currentItem = it
            }

            controller.bindView(
                relatedArticle,
                commentsClickCallback,
                { article ->
                    bookmarksAccessManager.tryToBookmarkArticle {
                        // Runs only if the access manager lets the bookmark through; the local
                        // flag flips and the icon redraws before the new state is sent.
                        article.isBookmarked = !article.isBookmarked
                        setBookmarksUI(article)
                        val linkedElement = article.linkedElement
                        bookmarksManager.setBookmark(linkedElement, article.isBookmarked)
                    }
                }
            )

            itemView.setOnClickListener {
                clickListener(item)
            }
            // Deferred with post so the parent's height is read on a later main-thread turn
            // instead of during binding.
            itemView.post {
                updateItemHeightBaseOnParent()
                // Each holder keeps a single layout-change listener on the shared parent; it is
                // removed before being added again, so rebinding does not add more.
                parent.removeOnLayoutChangeListener(parentLayoutChangeListener)
                parent.addOnLayoutChangeListener(parentLayoutChangeListener)
            }
            // Refreshes the indicators right away instead of waiting for the next polling tick.
            checkReadStateAndBookmarkStatus()
            // A null or false isRecommender flag gives the label "related".
            itemView.contentDescription = if (currentItem?.isRecommender == true) "recommended" else "related"
        }

        fun cancelUpdates() {
            // Drops every pending post, including the next scheduled status check.
            handler.removeCallbacksAndMessages(null)
        }

        // Re-checks read state and bookmark status every two seconds until cancelled
        fun startReadStateBookmarksUpdate() {
            // Clearing first means repeated calls, such as on reattach, keep a single loop running
            // instead of stacking several.
            handler.removeCallbacksAndMessages(null)
            checkReadStateAndBookmarkStatus()
            handler.postDelayed({ startReadStateBookmarksUpdate() }, 2000)
        }
    }

    /**
     * Matches every position whatever the item type; bind relies on the cast to a teaser.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as RelatedFeedsViewHolder<*>).bind(
            item = items[position]
        )
    }

    /**
     * Uses the activity as context, leaves both optional callbacks null and builds the binding
     * against the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RelatedFeedsViewHolder(
            activity,
            parent,
            clickListener,
            commentsClickCallback = null,
            bookmarkClickCallback = null,
            bookmarksManager = bookmarksManager,
            bookmarksAccessManager = bookmarksAccessManager,
            articleActivityRepository = articleActivityRepository,
            viewBindingCreator(parent)
        )
    }

    /**
     * Each attach starts the polling loop for this holder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as RelatedFeedsViewHolder<*>).startReadStateBookmarksUpdate()

    }

    /**
     * Stops polling once the holder leaves the window, so off-screen holders do not keep checking.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as RelatedFeedsViewHolder<*>).cancelUpdates()
    }
}
