/*
 * Draws article teasers marked as most-popular rows, each with a rank number. The delegate claims
 * the matching items and inflates ItemMostPopularBinding through getBinding. On each bind it hands
 * the item to the holder and sets a row click that goes to the optional listener. The holder keeps
 * one ArticleItemViewHolderController attached to its view. It leaves the shared teaser content
 * and the comments and bookmark callbacks to that controller, then writes the rank.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMostPopularBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController

class MostPopularItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemMostPopularBinding>(
    activity,
    clickListener,
    commentsClickCallback,
    bookmarkClickCallback,
) {
    override fun getLayoutId(): Int = R.layout.item_most_popular

    /**
     * Only a UIArticleTeaserModel whose cellType equals "most-popular" exactly matches. The
     * comparison is case-sensitive, so "Most-Popular" would not match.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
        items[position] is UIArticleTeaserModel && (items[position] as UIArticleTeaserModel).cellType == "most-popular"

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val itemHolder = holder as MostPopularItemViewHolder

        itemHolder.bind(items[position])

        // With a null clickListener a tap on the row does nothing.
        itemHolder.itemView.setOnClickListener {
            clickListener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The comments and bookmark callbacks go to the holder's controller, while the row click
        // is set later in onBindViewHolder.
        return MostPopularItemViewHolder(activity, getBinding(parent), commentsClickCallback, bookmarkClickCallback)
    }

    override fun getBinding(parent: ViewGroup?): ItemMostPopularBinding {
        // Inflation uses attachToRoot false, which leaves adding the view to the RecyclerView.
        return ItemMostPopularBinding.inflate(
            LayoutInflater.from(activity),
            parent,
            false
        )
    }

    class MostPopularItemViewHolder(
        val context: Context,
        binding: ItemMostPopularBinding,
        val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemMostPopularBinding>(binding) {

        /**
         * The controller is created once per holder and attached to itemView, so every later bind
         * reuses it.
         */
        private val articleViewHolderController = ArticleItemViewHolderController().also {
            it.setView(itemView)
        }

        @SuppressLint("SimpleDateFormat")
        public fun bind(item: DiscoFeedItem) {
            itemView.setTag(R.id.viewType, item)

            // This cast throws ClassCastException for any item that is not a UIArticleTeaserModel.
            // isForViewType keeps other types away from this holder.
            item as UIArticleTeaserModel
            articleViewHolderController.bindView(item, commentsClickCallback, bookmarkClickCallback)

            // The rank comes from the item's own position field, not from the adapter position.
            // For example, a position of 3 shows "3".
            binding.iaNumberTextView.text = item.position.toString()
        }
    }
}
