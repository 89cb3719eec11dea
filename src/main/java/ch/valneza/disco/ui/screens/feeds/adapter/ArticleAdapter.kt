/*
 * Renders a feed of DiscoFeedItem rows by registering one delegate per numbered view type with a
 * TypedAdapterDelegatesManager and handing DIFF_CALLBACK to the base class, which routes each
 * create and bind call to the delegate for that item. Before every bind, the scroll controller is
 * told the bound position. New holders are first sought in GlobalRVPoolController's shared pool
 * and are only made by the delegates when the pool has none. The payload bind records
 * holder→position in mutableMap, and onViewRecycled reads that map only for logging.
 */
package ch.valneza.disco.ui.screens.feeds.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.feeds.DiscoPreLoadingControllersProvider
import ch.valneza.disco.misc.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import ch.valneza.disco.misc.ui.adapterdelegates.TypedAdapterDelegatesManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.AdsDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleWithEmbedDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.AuthorItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BookmarkItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.DateItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.EmbedDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusFeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusStoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.LatestArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.MoreArticlesDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.MostPopularHeaderItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.MostPopularItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NativeAdsDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsTickerButtonItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsTickerLightItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsletterDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.SectionAboveLineItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.SectionItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.StoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.StubDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.TagItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.VisualItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.WebViewDelegate
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import timber.log.Timber

/**
 * Most listeners are optional and default to null. clickListener, commentClickListener and
 * bookmarkClickCallback are shared by many delegates, so any of those delegates may invoke the
 * same callback.
 */
class ArticleAdapter(
    activity: Activity,
    unityAdListener: UnityAdListener,
    adsStateManager: AdStateManager,
    private val discoFeedsListScrollController: DiscoFeedsListScrollController,
    discoPreLoadingControllersProvider: DiscoPreLoadingControllersProvider,
    clickListener: (DiscoFeedItem) -> Unit,
    webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
    newsletterListener: ((message: String, actionButton: String, buttonText: String) -> Unit)? = null,
    commentClickListener: ((DiscoFeedItem) -> Unit)? = null,
    bookmarkClickCallback: ((DiscoFeedItem) -> Unit)? = null,
    newestScrollDepthTrackListener: ((depth: Float, item: DiscoFeedItem) -> Unit)? = null,
    private val onViewAttachedListener: ((Int) -> Unit)? = null,
    collapseSectionClick: ((DiscoFeedItem) -> Unit)? = null,
) : AsyncListDifferDelegationAdapter<DiscoFeedItem>(DIFF_CALLBACK, TypedAdapterDelegatesManager()) {
    /**
     * Only the three-argument onBindViewHolder writes to this map, so a holder bound only through
     * the two-argument variant logs null when it is recycled.
     */
    val mutableMap = mutableMapOf<RecyclerView.ViewHolder, Int>()

    init {
        // Kept in locals because NativeAdsDelegate receives these same two instances as well as
        // the adapter registering them.
        val articleItemDelegate = ArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback)
        val featuredArticleItemDelegate = FeaturedArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback)
        // Each number is the view-type key for its delegate and must be unique, since
        // onCreateViewHolder also uses it to look up the shared pool. Registration order does not
        // follow numeric order (1180 and 1190 come before 1100). NativeAdsDelegate and AdsDelegate
        // are added without a number, so their type comes from the manager's single-argument
        // addDelegate.
        delegatesManager
            .addDelegate(1000, FocusStoryBundleItemDelegate(activity, clickListener))
            .addDelegate(1010, StoryBundleItemDelegate(activity, clickListener))
            .addDelegate(1020, FocusArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1030, FocusFeaturedArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1040, DateItemDelegate(activity, clickListener))
            .addDelegate(1050, NewsTickerButtonItemDelegate(activity, clickListener))
            .addDelegate(1060, LatestArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1070, CommentaryItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1080, VisualItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1090, featuredArticleItemDelegate)
            .addDelegate(1180, MostPopularHeaderItemDelegate(activity, clickListener))
            .addDelegate(1190, MostPopularItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1100, articleItemDelegate)
            .addDelegate(1232, BookmarkItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(1110, SectionItemDelegate(activity, clickListener, collapseSectionClick, R.layout.item_section))
            .addDelegate(1210, SectionAboveLineItemDelegate(activity, clickListener, collapseSectionClick, R.layout.item_section_above_line))
            .addDelegate(1150, EmbedDelegate(activity, discoPreLoadingControllersProvider.discoEmbedsPreloadingController, clickListener))
            .addDelegate(1160, StubDelegate(activity))
            .addDelegate(1140, WebViewDelegate(activity, webViewEventsListener))
            .addDelegate(1170, NewsletterDelegate(activity, newsletterListener))
            .addDelegate(1220, ArticleWithEmbedDelegate(activity, clickListener, webViewEventsListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(
                NativeAdsDelegate(
                    unityAdListener,
                    adsStateManager,
                    discoFeedsListScrollController,
                    articleItemDelegate,
                    featuredArticleItemDelegate
                )
            )
            .addDelegate(AdsDelegate(discoPreLoadingControllersProvider.discoAdsPreloadingController, discoFeedsListScrollController))
            .addDelegate(1200, NewsTickerLightItemDelegate(activity, clickListener, newestScrollDepthTrackListener))
            .addDelegate(1230, TagItemDelegate(activity, clickListener))
            .addDelegate(1231, AuthorItemDelegate(activity, clickListener))
            .addDelegate(1233, MoreArticlesDelegate(activity, clickListener))
    }




    /**
     * Reports the position to the scroll controller before the delegate binds, so the controller
     * sees every position as it is bound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        discoFeedsListScrollController.onBindViewPosition(position)
        super.onBindViewHolder(holder, position)
    }

    /**
     * The payloads are not passed to super, which uses the two-argument bind. Every partial update
     * therefore runs a full rebind of the row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        discoFeedsListScrollController.onBindViewPosition(position)
        // Overwrites any earlier entry for this holder, so the map keeps only the position from
        // the holder's latest payload bind.
        mutableMap[holder] = position
        super.onBindViewHolder(holder, position)
    }

    /**
     * A pooled holder is returned unchanged, so it must have been created for this same viewType
     * by a compatible delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reuse a holder from the shared pool when one is available
        return GlobalRVPoolController.getViewHolderForType(viewType, true)
            ?: super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Returning true tells RecyclerView to recycle a holder even when transient state, such as a
     * running animation, would otherwise keep it out of the pool.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = true


    companion object {
        /**
         * Both identity and content checks are left to DiscoFeedItem's own methods, so what counts
         * as a moved or changed row is defined by the model class.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiscoFeedItem>() {
            override fun areItemsTheSame(oldItem: DiscoFeedItem, newItem: DiscoFeedItem): Boolean =
                oldItem.areItemsTheSame(newItem)


            override fun areContentsTheSame(oldItem: DiscoFeedItem, newItem: DiscoFeedItem): Boolean =
                oldItem.areContentTheSame(newItem)

        }
        /**
         * Identity is by reference (===), so an equal item rebuilt as a new object counts as a
         * different item. A diff then reports a removal plus an insertion rather than a change.
         */
        val DIFF_CALLBACK_FEED_ITEM = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem === newItem


            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem.areContentTheSame(newItem)

        }
        /**
         * Both checks always return false, so a diff using this callback treats every new item as
         * unrelated to every old one and replaces all rows.
         */
        val NO_ACTION_CALLBACK_FEED_ITEM = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = false

            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = false

        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
        // and the listener receives that value as it is.
        onViewAttachedListener?.invoke(holder.bindingAdapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Logs the position last stored by the payload bind, or null if this holder was never
        // bound that way.
        Timber.d("categoryUX improvements unbind Base ${mutableMap[holder]}")
        super.onViewRecycled(holder)
    }

    /**
     * A null list leaves the current items in place. An empty list is assigned and clears the
     * feed.
     */
    fun updateData(items: List<DiscoFeedItem>?) {
        items?.let { this.items = it }
    }
}
