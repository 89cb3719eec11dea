/*
 * Shows news ticker light entries in a RecyclerView, with category button entries drawn by a
 * separate holder. New lists arrive through updateItems and are diffed off the main thread by an
 * AsyncListDiffer, using the article adapter's diff callback. Item count, view type and binding
 * all read the differ's current list, so the displayed data changes only once a diff has been
 * applied. Both holder kinds receive the same click listener.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemNewstickerLightButtonBinding
import ch.valneza.disco.databinding.ItemNewstickerLightElementBinding
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightButtonItemViewHolder
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightItemViewHolder

class NewsTickerLightAdapter(
    val context: Context,
    private val newsTickerLightClickListener: ((DiscoFeedItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_NEWS_TICKER_LIGHT = 0
        private const val TYPE_NEWS_TICKER_LIGHT_BUTTON = 1
    }

    /**
     * Holds the adapter's only copy of the data. Items therefore have to go through updateItems
     * rather than being changed directly.
     */
    private val differ = AsyncListDiffer(this, ArticleAdapter.DIFF_CALLBACK)

    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position] is DiscoCategoryButtonModel) {
            TYPE_NEWS_TICKER_LIGHT_BUTTON
        } else {
            TYPE_NEWS_TICKER_LIGHT
        }
    }

    /**
     * A holder that does not extend the view-binding base holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is BaseViewBindingRecyclerViewHolder<*, *> -> {
                (holder as BaseViewBindingRecyclerViewHolder<DiscoFeedItem, *>).onBind(differ.currentList[position])
            }
        }
    }

    /**
     * Any view type other than the plain item type builds the button holder, including the button
     * type itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_NEWS_TICKER_LIGHT -> NewsTickerLightItemViewHolder(
            ItemNewstickerLightElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            newsTickerLightItemClickListener = newsTickerLightClickListener
        )
        else -> NewsTickerLightButtonItemViewHolder(
            ItemNewstickerLightButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            newsTickerLightButtonClickListener = newsTickerLightClickListener
        )
    }

    fun updateItems(list: List<DiscoFeedItem>) {
        differ.submitList(list)
    }
}
