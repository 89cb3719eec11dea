/*
 * Renders DiscoTagItem entries of the feed list as a header row. isForViewType claims tag items,
 * onCreateViewHolder builds a TagViewHolder on the item_tag_header layout, and onBindViewHolder
 * hands the item to TagViewHolder.bind. The holder looks up its image, title, description and
 * separator views once, when it is built. On each bind it stores the item on itemView, requests
 * the image and fills both texts, and each view's visibility depends on whether its data is
 * present.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.widgets.ArticleFocusImageView
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class TagItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {

    private val layoutId: Int
        get() = R.layout.item_tag_header

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean = items[position] is DiscoTagItem

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The cast below assumes the holder came from this delegate's onCreateViewHolder, and any
        // other holder type throws ClassCastException. Payloads are not consulted, so every bind
        // is a full rebind.
        val item = items[position]
        (holder as TagViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return TagViewHolder(activity, parent, layoutId)
    }

    class TagViewHolder(
        val context: Context,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int,
    ) : BaseRecyclerViewHolder<DiscoFeedItem>(context, layoutId, parent) {

        // -----------------------------------------------
        // Fields (findViewById)
        // -----------------------------------------------

        private var ithTagImageView: ArticleFocusImageView = itemView.findViewById(R.id.ithTagImageView)
        /**
         * These lookups run once per holder in its constructor, and the references are reused on
         * every later bind as the holder is recycled.
         */
        private var ithTagTitleTextView: TextView = itemView.findViewById(R.id.ithTagTitleTextView)
        private var ithTagDescriptionTextView: TextView = itemView.findViewById(R.id.ithTagDescriptionTextView)
        private var ithSeparatorView = itemView.findViewById<View>(R.id.ithSeparatorView)

        // ---------------------------------------------------------------------------------------------
        // Methods
        // ---------------------------------------------------------------------------------------------

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            // Items of any other type are ignored, and the holder keeps whatever it showed before.
            if (item is DiscoTagItem) {
                // Keep the bound item on the view
                itemView.setTag(R.id.viewType, item)

                // Image
                ithTagImageView.beVisibleIf(!item.imageUrl.isNullOrEmpty())
                ImageUtils.loadArticleCrop(ithTagImageView, item.imageUrl, item.imageColor, item.focusPoint)

                // Texts
                ithTagTitleTextView.beVisibleIf(!item.linkedElement.title.isNullOrEmpty())
                ithTagDescriptionTextView.beVisibleIf(!item.linkedElement.description.isNullOrEmpty())
                // The separator gets true only when both texts are present: a title "News" with a
                // null description passes false, and so does an empty title with any description.
                ithSeparatorView.beVisibleIf(!item.linkedElement.description.isNullOrEmpty() && !item.linkedElement.title.isNullOrEmpty())

                // The texts are assigned even when their views are hidden, so a recycled holder
                // never keeps text from an earlier item.
                ithTagTitleTextView.text = item.linkedElement.title
                ithTagDescriptionTextView.text = item.linkedElement.description

            }
        }
    }

}
