/*
 * Shows bookmarked articles using the shared article row. It claims UIArticleTeaserModel items
 * whose cellType matches its marker and inflates ItemArticleBinding. It then adjusts the row for
 * bookmarks. At creation it makes the image square at the bookmark size and enlarges the title.
 * After each bind it hides the time container.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.R.id as ViewIds
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.base.misc.extensions.beGone

class BookmarkItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // Matches the cellType literal exactly as written, so any other spelling is left to other
        // delegates.
        return item is UIArticleTeaserModel && item.cellType == "bookmakr"
    }

    override fun getLayoutId(): Int = R.layout.item_article

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun getBinding(parent: ViewGroup?) = ItemArticleBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The time container is hidden after the shared bind, so the row ends up without it
        // whatever that bind set.
        super.onBindViewHolder(items, position, holder, payloads)
        holder.itemView.findViewById<View>(ViewIds.iaTimeContainerView).beGone()

    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent)
        // These changes run once at holder creation rather than on each bind, because recycled
        // holders keep them. Width and height both take the same pixel size, which gives a square
        // image.
        holder.itemView.findViewById<ImageView>(ViewIds.iaArticleImageView).apply {
            val newSize = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.bookmark_image_size)
            this.layoutParams.height = newSize
            this.layoutParams.width = newSize
        }
        holder.itemView.findViewById<TextView>(ViewIds.iaTitleTextView).apply {
            // TextView.textSize is in scaled pixels, so 18 follows the user's font scale.
            this.textSize = 18f
        }
        return holder
    }
}
