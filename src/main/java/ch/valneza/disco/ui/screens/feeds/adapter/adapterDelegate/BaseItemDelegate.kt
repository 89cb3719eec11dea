/*
 * Shares the create and bind logic for article-style feed rows. Subclasses supply the view binding
 * and layout and decide which items they accept. onCreateViewHolder wraps the subclass binding in
 * a FeedsViewHolder. onBindViewHolder passes that holder the item and the three optional callbacks
 * held by the delegate. The holder hands the item to an ArticleItemViewHolderController and wires
 * the row click.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController

abstract class BaseItemDelegate<VB : ViewBinding>(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * The inflater is taken from the activity so subclasses can inflate their bindings inside
     * getBinding.
     */
    val inflater: LayoutInflater = activity.layoutInflater

    public override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as FeedsViewHolder).bind(items[position], clickListener, commentsClickCallback, bookmarkClickCallback)
    }

    public override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = FeedsViewHolder(activity, getBinding(parent))

    // Override in order to change layout for the delegate
    abstract fun getBinding(parent: ViewGroup?): VB

    // Override in order to change layout for the delegate
    abstract fun getLayoutId(): Int

    // Also implement isForViewType() from AdapterDelegate()

    class FeedsViewHolder(val context: Context, binding: ViewBinding) :
        BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ViewBinding>(binding) {

        /**
         * One controller per holder, attached to the holder's itemView once and reused on every
         * rebind.
         */
        val controller = ArticleItemViewHolderController().apply { setView(this@FeedsViewHolder.itemView) }

        @SuppressLint("SimpleDateFormat")
        fun bind(
            item: DiscoFeedItem,
            clickListener: ((DiscoFeedItem) -> Unit)? = null,
            commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
            bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        ) {

            this.item = item
            // Requires the item to be a UIArticleTeaserModel, or the cast throws. Subclass
            // isForViewType checks must admit only such items.
            controller.bindView(item as UIArticleTeaserModel, commentsClickCallback, bookmarkClickCallback)
            // The listener is replaced on each bind, so a recycled row reports its current item.
            // With a null clickListener, the tap does nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
