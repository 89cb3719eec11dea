/*
 * Turns a paged list of feed items into search result rows, choosing a commentary, opinion or
 * featured-article layout for each item. getItemViewType picks a view type from the item's
 * content. onCreateViewHolder turns that type into a holder from one of three delegates.
 * onBindViewHolder converts the ArticleTeaser into a UI model carrying the current search text,
 * then hands it to the holder or to a delegate. searchHeaderInfo is shared state that is read at
 * bind time, so it must be set before rows bind if the query is to reach the models.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BaseItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

class SearchAdapter(
    private val activity: Activity,
    private val provider: DiscoItemUIParametersProvider,
    private val callback: (feedItem: DiscoFeedItem) -> Unit,
    private val commentsClickCallback: ((uiModel: UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((uiModel: UIArticleTeaserModel) -> Unit)? = null,
    private val onViewAttachedListener: ((item: DiscoFeedItem?, position: Int) -> Unit)? = null
) : PagedListAdapter<FeedItem, RecyclerView.ViewHolder>(ArticleAdapter.NO_ACTION_CALLBACK_FEED_ITEM) {

    /**
     * Only its queryText is read here. When it is null, models are built with an empty search
     * text.
     */
    var searchHeaderInfo: SearchHeaderInfo? = null

    /**
     * Returns null for any position whose item is not an ArticleTeaser, including null
     * placeholders the paged list may return, so callers skip binding those rows. Otherwise the
     * fixed flags set below override whatever the transformation produced.
     */
    private fun bindItemViewHolder(position: Int): UIArticleTeaserModel? {
        val item = getItem(position)

        return if (item is ArticleTeaser) {
            val articleModel = item.transformArticleTeaserToSingleUIModel(
                provider = provider,
                searchText = searchHeaderInfo?.queryText ?: ""
            )

            return articleModel.run {
                isFocus = false
                articleType = null
                isBreakingNews = false
                isInfinity = true

                articleModel
            }
        } else null
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Order matters here: a teaser styled as Commentary gets 1070 even when its opinion
        // setting is also true. Every type returned here must match a case in onCreateViewHolder,
        // which sends any other value to the featured delegate.
        return when {
            // commentary view type
            item is ArticleTeaser && item.content?.styles?.name == "Commentary" -> {
                1070
            }
            // opinion view type
            item is ArticleTeaser && (item.content?.settings?.opinion?.toBoolean() == true) -> {
                1100
            }
            else -> {
                featuredArticleItemDelegate.getLayoutId()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseItemDelegate.FeedsViewHolder -> {
                val item = bindItemViewHolder(position)
                if (item != null) {
                    // Opinion rows are bound through articleItemDelegate, which takes a list and
                    // an index, so the single model is wrapped as a one-element list at index 0.
                    if (getItemViewType(position) == 1100) {
                        articleItemDelegate.onBindViewHolder(listOf(item), 0, holder, mutableListOf())
                    } else {
                        (holder as? BaseItemDelegate.FeedsViewHolder)?.bind(
                            item, callback, commentsClickCallback,
                            bookmarkClickCallback = { item ->
                                bookmarkClickCallback?.invoke(item)
                            }
                        )
                    }
                }
            }
            is CommentaryItemDelegate.CommentaryViewHolder -> {
                val item = bindItemViewHolder(position)
                if (item != null) {
                    commentaryDelegate.onBindViewHolder(listOf(item), 0, holder, listOf())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1070 -> commentaryDelegate.onCreateViewHolder(parent)
            1100 -> articleItemDelegate.onCreateViewHolder(parent)
            else -> featuredArticleItemDelegate.onCreateViewHolder(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders that are not FeedsViewHolder report a null item. The position can be
        // RecyclerView.NO_POSITION if the holder no longer maps to an adapter position.
        onViewAttachedListener?.invoke(
            (holder as? BaseItemDelegate.FeedsViewHolder)?.item,
            holder.bindingAdapterPosition
        )
    }

    /**
     * Each delegate is created once per adapter and reused for every row of its type. All of them
     * receive the click callbacks that were passed to the adapter.
     */
    private val featuredArticleItemDelegate = FeaturedArticleItemDelegate(activity, callback)
    private val commentaryDelegate =
        CommentaryItemDelegate(activity, callback, commentsClickCallback, bookmarkClickCallback)
    private val articleItemDelegate =
        ArticleItemDelegate(activity, callback, commentsClickCallback, bookmarkClickCallback)
}
