/*
 * Shows date section headers in the feed. The delegate claims DateItem rows, inflates
 * ItemDateBinding through the inherited inflater, and the view holder writes the item's dateValue
 * into the section text view. The click listener goes to BaseItemDelegate and is also kept here,
 * where it is attached on every bind.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemDateBinding
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class DateItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
) : BaseItemDelegate<ItemDateBinding>(activity, clickListener = clickListener) {

    override fun getLayoutId(): Int = R.layout.item_date

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return when (items[position]) {
            is DateItem -> true
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return DateViewHolder(activity, getBinding(parent))
    }

    override fun getBinding(parent: ViewGroup?): ItemDateBinding =
        ItemDateBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val dateViewHolder = holder as DateViewHolder
        // An entry that is not a DateItem skips onBind, but the click listener is still set and
        // reports whatever item sits at that position.
        if (items[position] is DateItem) {
            dateViewHolder.onBind(items[position] as DateItem)
        }
        dateViewHolder.itemView.setOnClickListener { clickListener?.invoke(items[position]) }
    }

    class DateViewHolder(
        val context: Context,
        binding: ItemDateBinding
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemDateBinding>(binding) {

        override fun onBind(item: DiscoFeedItem?) {
            // The base holder gets every item before the DateItem check. Tagging the view with the
            // item under R.id.viewType lets code that holds only the view read the item back.
            super.onBind(item)
            if (item is DateItem) {
                itemView.setTag(R.id.viewType, item)
                binding.idSectionTextView.text = item.dateValue
            }
        }
    }
}
