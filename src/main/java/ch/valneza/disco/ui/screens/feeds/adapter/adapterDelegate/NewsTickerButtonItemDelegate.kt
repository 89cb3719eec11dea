/*
 * Shows the news ticker button row in the feed. It claims positions holding a
 * NewstickerButtonItem, inflates the button layout through view binding, and binds the item.
 * Binding also tags the item view with the item. A click on the button frame passes the item to
 * the optional click listener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerButtonBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class NewsTickerButtonItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null
) : BaseItemDelegate<ItemNewstickerButtonBinding>(activity, clickListener) {
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is NewstickerButtonItem
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as NewsTickerButtonViewHolder).apply {
            // Only a NewstickerButtonItem is bound; any other item at this position leaves the
            // holder unbound.
            when (val item = items[position]) {
                is NewstickerButtonItem -> {
                    onBind(item)
                }
                else -> {}
            }
            // The listener is reattached on every bind. It looks up items[position] at click time,
            // and with no listener the click does nothing.
            itemView.findViewById<View>(R.id.inbButtonFrameLayout).setOnClickListener {
                clickListener?.invoke(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return NewsTickerButtonViewHolder(activity, getBinding(parent))
    }

    override fun getLayoutId() = R.layout.item_newsticker_button

    /**
     * Inflates without attaching to the parent, because RecyclerView adds item views itself.
     */
    override fun getBinding(parent: ViewGroup?): ItemNewstickerButtonBinding {
        return ItemNewstickerButtonBinding.inflate(inflater, parent, false)
    }

    class NewsTickerButtonViewHolder(
        val context: Context,
        binding: ItemNewstickerButtonBinding
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerButtonBinding>(binding) {
        /**
         * After the base bind, tags itemView with the item only when it is a NewstickerButtonItem,
         * under the same viewType key the feed delegates use.
         */
        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)
            when(item) {
                is NewstickerButtonItem -> {
                    itemView.setTag(R.id.viewType, item)
                }
                else -> {}
            }
        }
    }
}
