/*
 * Renders a feed entry that holds a horizontal ticker of teaser items: the delegate claims
 * DiscoNewsTickerLightModel positions, inflates the row binding and hands each model to a nested
 * view holder. That holder owns an inner horizontal RecyclerView with its own adapter and snap
 * helper, and keeps the deepest scroll depth reached while the list is idle. When an inner item is
 * clicked, the click listener runs first, then the stored depth is reported together with the
 * clicked item. Binding also renders one teaser into a separate fake-view container before the
 * adapter receives the list.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerLightBinding
import ch.valneza.disco.misc.extensions.getScrollDepth
import ch.valneza.disco.misc.ui.snap.StartSnapHelper
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.adapter.NewsTickerLightAdapter
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightItemViewHolder

/**
 * [NewsTickerLightItemDelegate] - Is an inner horizontal [RecyclerView] consists of [DiscoFeedItem]s
 *
 * @see [NewsTickerLightItemViewHolder]
 **/
class NewsTickerLightItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val horizontalScrollDepthTrackListener: ((Float, DiscoFeedItem) -> Unit)? = null,
) : BaseItemDelegate<ItemNewstickerLightBinding>(activity, clickListener) {

    /**
     * Selects this delegate only for positions whose item is a DiscoNewsTickerLightModel; any
     * other feed item type goes to another delegate.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) = items[position] is DiscoNewsTickerLightModel

    /**
     * The activity passed to the constructor serves as the context for the inner adapter and
     * layout manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = NewsTickerLightViewHolder(
        context = activity,
        binding = getBinding(parent),
        clickListener = clickListener,
        scrollDepthTrackListener = horizontalScrollDepthTrackListener
    )

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast throws if a holder from a different delegate arrives here, so this delegate
        // must only receive holders it created.
        holder as NewsTickerLightViewHolder
        if (items[position] is DiscoNewsTickerLightModel) {
            holder.onBind(items[position] as DiscoNewsTickerLightModel)
        }
    }

    override fun getLayoutId() = R.layout.item_newsticker_light

    override fun getBinding(parent: ViewGroup?) = ItemNewstickerLightBinding.inflate(inflater, parent, false)

    /**
     * [NewsTickerLightViewHolder] is responsible for inner horizontal [RecyclerView]
     *
     * @param context Represents activity context for inflater
     * @param binding ViewBinding of the current RecyclerView
     * @param clickListener Block of a given [DiscoFeedItem]
     * @param scrollDepthTrackListener Block of a given scrollDepth [Float] and [DiscoFeedItem]
     **/
    class NewsTickerLightViewHolder(
        val context: Context,
        binding: ItemNewstickerLightBinding,
        clickListener: ((DiscoFeedItem) -> Unit)? = null,
        val scrollDepthTrackListener: ((Float, DiscoFeedItem) -> Unit)? = null
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightBinding>(binding) {

        // Starts at zero and changes in only two places: it rises when the list settles idle
        // deeper than before, and trackScrollDepth resets it to the current depth.
        private var maxScrollDepth: Float = 0f

        // Inner item clicks run the outer click listener first and then report scroll depth, so
        // the listener sees the click before the depth is reset.
        private var newsTickerLightAdapter: NewsTickerLightAdapter =
            NewsTickerLightAdapter(
                context,
            ) { feed ->
                clickListener?.invoke(feed)
                trackScrollDepth(feed)
            }

        init {
            // Init RecyclerView
            with(binding.inlRecyclerView) {
                adapter = newsTickerLightAdapter
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Fixed size tells RecyclerView that adapter content changes do not resize the
                // inner list itself.
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Depth is sampled only once scrolling stops. Positions passed during a
                        // fling or drag are never recorded.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollDepth = recyclerView.getScrollDepth()
                            // Keeps a running maximum. If the list settles at 0.4 and then at 0.2,
                            // the stored value stays 0.4.
                            if (scrollDepth > maxScrollDepth) {
                                maxScrollDepth = scrollDepth
                            }
                        }
                    }
                })
            }
            StartSnapHelper().attachToRecyclerView(binding.inlRecyclerView)
        }

        /** Returns an item which has the longest text */
        private fun getItemWithLongestText(list: List<DiscoFeedItem>): UIArticleTeaserModel? =
            list.filterIsInstance<UIArticleTeaserModel>().sortedByDescending {
                it.title?.length ?: 0 + (it.keyword?.length ?: 0)
            }.firstOrNull()

        // Reports the maximum depth reached since the previous click, not the current position.
        internal fun trackScrollDepth(feed: DiscoFeedItem) {
            scrollDepthTrackListener?.invoke(maxScrollDepth, feed)
            // After reporting, the baseline becomes the current depth, so the next click reports
            // only depth reached from here on.
            maxScrollDepth = binding.inlRecyclerView.getScrollDepth()
        }

        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)
            // Stores the bound item under the viewType tag so code holding only the row view can
            // recover its model.
            itemView.setTag(R.id.viewType, item)
            if (item is DiscoNewsTickerLightModel) {
                val discoFeedItems = item.discoFeedItems
                // When the model has no item list, both the fake view and the adapter keep
                // whatever they showed from an earlier bind.
                if (discoFeedItems != null) {
                    // Use an item with the longest text as the fake view item
                    getItemWithLongestText(discoFeedItems)?.let {
                        NewsTickerLightItemViewHolder.setItemView(
                            it,
                            binding.inlFakeViewContainer
                        )
                    }
                    // The adapter gets the full list, including items that are not
                    // UIArticleTeaserModel, which the fake-view selection skips.
                    newsTickerLightAdapter.updateItems(discoFeedItems)
                }
            }
        }
    }
}
