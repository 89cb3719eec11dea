/*
 * Shows a read-more row for DiscoReadMoreItem entries. Each entry is inflated from item_read_more
 * into an AuthorViewHolder and bound with the bookmark callback. Tapping the row's text either
 * invokes that callback for the bookmarks category or dispatches a jump-to-category deep link
 * through the app navigator.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.appNavigator

class MoreArticlesDelegate(
    val activity: Activity,
    private val openBookmarkScreenCallback: ((DiscoFeedItem) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {

    @LayoutRes
    private fun getLayoutId(): Int {
        return R.layout.item_read_more
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return (items[position] is DiscoReadMoreItem)
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The holder is taken to be the AuthorViewHolder built by onCreateViewHolder, and the cast
        // throws otherwise.
        val authorViewHolder = holder as AuthorViewHolder
        authorViewHolder.bind(items[position], openBookmarkScreenCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return AuthorViewHolder(activity, parent, getLayoutId())
    }

    class AuthorViewHolder(
        val context: Context,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseRecyclerViewHolder<DiscoFeedItem>(context, layoutId, parent) {

        private var irmMoreArticlesTextView: TextView =
            itemView.findViewById(R.id.irmMoreArticlesTextView)

        fun bind(
            item: DiscoFeedItem,
            clickListener: ((DiscoFeedItem) -> Unit)? = null
        ) {
            // Binding anything other than a DiscoReadMoreItem leaves the row untouched, including
            // any click listener set by an earlier bind of a recycled holder.
            if (item is DiscoReadMoreItem) {
                itemView.setTag(R.id.viewType, item)
                irmMoreArticlesTextView.setOnClickListener {
                    val parsedItem = item as DiscoReadMoreItem
                    // A categoryId of "bookmarks" goes to the callback, and any other non-null id
                    // is put into the deep link as its id query parameter. A null id makes the tap
                    // do nothing.
                    if (parsedItem.categoryId == "bookmarks") {
                        clickListener?.invoke(item)
                    } else if (parsedItem.categoryId != null) {
                        context.appNavigator().dispatchDeepLink("bzm://cmd/jumpToCategory?id=${parsedItem.categoryId}") {

                        }
                    }
                }
            }
        }
    }
}
