/*
 * Draws the "most popular" header row of a feed list. The delegate claims positions that hold a
 * DiscoMostPopularHeader, creates the nested holder, and passes it the header on each bind. The
 * holder shows the title and chooses an up or down arrow from isOpened. Taps go to the optional
 * click listener, which the delegate passes on to the holder.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemHeaderMostPopularBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class MostPopularHeaderItemDelegate(
    val activity: Activity,
    val clickListener: ((DiscoFeedItem) -> Unit)? = null
) :
    AdapterDelegate<List<DiscoFeedItem>>() {
    /**
     * Only positions whose item is a DiscoMostPopularHeader come to this delegate, and position
     * must be a valid index into items.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
        items[position] is DiscoMostPopularHeader

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on onCreateViewHolder, which only ever builds this holder type. The
        // check on the next line skips binding any other item instead of throwing.
        val headerHolder = holder as MostPopularHeaderItemViewHolder
        if (items[position] is DiscoMostPopularHeader) headerHolder.onBind(items[position] as DiscoMostPopularHeader)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The same nullable listener is passed down, so with a null listener a tap gives only
        // haptic feedback.
        return MostPopularHeaderItemViewHolder(activity, parent, clickListener)
    }

    class MostPopularHeaderItemViewHolder(
        val context: Context,
        parent: ViewGroup?,
        val clickListener: ((DiscoFeedItem) -> Unit)? = null
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemHeaderMostPopularBinding>(
        ItemHeaderMostPopularBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) {
        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)
            if (item is DiscoMostPopularHeader) {
                // The listener is replaced on every bind, so a recycled holder reports the header
                // it was last bound to.
                itemView.setOnClickListener {
                    clickListener?.invoke(item)
                    it.performHapticFeedback(true)
                }
                itemView.setTag(R.id.viewType, item)

                binding.ihmpTitleTextView.text = item.title

                // When isOpened is true the row shows ic_arrow_up, otherwise ic_arrow_down. The
                // arrow is set on every bind, so a recycled row never keeps the arrow of the
                // previous header.
                if (item.isOpened)
                    binding.ihmpArrowImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_arrow_up)
                    )
                else
                    binding.ihmpArrowImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_arrow_down)
                    )
            }
        }
    }
}
