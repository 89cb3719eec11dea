/*
 * Binds a button row of the light news ticker: the item is cast to DiscoCategoryButtonModel, and a
 * tap anywhere on the row passes that model to the optional listener.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder

import ch.valneza.disco.databinding.ItemNewstickerLightButtonBinding
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class NewsTickerLightButtonItemViewHolder(
    binding: ItemNewstickerLightButtonBinding,
    private val newsTickerLightButtonClickListener: ((DiscoFeedItem) -> Unit)? = null
) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightButtonBinding>(binding) {

    override fun onBind(item: DiscoFeedItem?) {
        super.onBind(item)
        // A null or non-button item makes this cast throw.
        val model = item as DiscoCategoryButtonModel
        itemView.setOnClickListener {
            newsTickerLightButtonClickListener?.invoke(model)
        }
    }
}
