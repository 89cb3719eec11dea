/*
 * Displays Visual-type article teasers that are not in focus, using an ItemVisualBinding layout.
 * Each VisualViewHolder creates an ArticleItemViewHolderController and attaches it to its root
 * view when the holder is built. Binding then runs in a fixed order. The controller binds the
 * article with its comment and bookmark callbacks, and the crop image is loaded into the binding's
 * image view. Next, views inside the bottom controller are recolored for this layout, and last the
 * row click listener is set. The delegate itself holds the three callbacks and passes them on at
 * each bind.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemVisualBinding
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemBottomViewController
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController

class VisualItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * Claims a position only when all three checks pass: the item is a UIArticleTeaserModel, its
     * type is ArticleType.Visual, and isFocus is false. A Visual teaser with isFocus true returns
     * false here.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        return item is UIArticleTeaserModel && item.articleType == ArticleType.Visual && !item.isFocus
    }

    /**
     * The delegate's callbacks are passed on every bind instead of being stored in the holder, and
     * payloads are not consulted.
     */
    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>,
    ) {
        (holder as VisualViewHolder).bind(items[position], clickListener = clickListener, commentsClickCallback = commentsClickCallback, bookmarkClickCallback = bookmarkClickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return VisualViewHolder(activity, parent)
    }

    /**
     * The binding is inflated with attachToRoot false, which leaves attaching the row to the
     * RecyclerView.
     */
    class VisualViewHolder(
        val context: Context,
        parent: ViewGroup?,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemVisualBinding>(
        ItemVisualBinding.inflate(LayoutInflater.from(context), parent, false)) {

        // ---------------------------------------------------------------------------------------------
        // Controller
        // ---------------------------------------------------------------------------------------------

        private val articleViewHolderController = ArticleItemViewHolderController()

        /**
         * This runs once per holder, so the controller is attached to itemView before any bind
         * call reaches bindView.
         */
        init {
            articleViewHolderController.setView(itemView)
        }

        // ---------------------------------------------------------------------------------------------
        // Methods
        // ---------------------------------------------------------------------------------------------

        @SuppressLint("SimpleDateFormat")
        fun bind(
            item: DiscoFeedItem,
            clickListener: ((DiscoFeedItem) -> Unit)? = null,
            commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
            bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        ) {
            // The cast throws ClassCastException for any item that is not a UIArticleTeaserModel,
            // and isForViewType keeps other items away from this holder.
            articleViewHolderController.bindView(
                item = item as UIArticleTeaserModel,
                commentsClickCallback = commentsClickCallback,
                bookmarkClickCallback = bookmarkClickCallback,
            )
            ImageUtils.loadArticleCropImage(binding.iaArticleImageView, item as UIArticleTeaserModel)
            // The recoloring below runs after bindView on every bind, so its colors are the last
            // ones applied to these views each time.
            val articleItemBottomViewController: ArticleItemBottomViewController = articleViewHolderController.articleItemBottomViewController
            // Each lookup may return null, and every use is guarded, so a bottom layout that lacks
            // one of these views just skips that view.
            val timeTextView = articleItemBottomViewController.findViewById<TextView>(R.id.iaTimeTextView)
            if (timeTextView != null) timeTextView.setTextColorCompat(R.color.greyd4)
            val opinionTextView = articleItemBottomViewController.findViewById<TextView>(R.id.iaOpinionTextView)
            if (opinionTextView != null) opinionTextView.setTextColorCompat(R.color.white)
            val brandImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaBrandImageView)
            if (brandImageView != null) brandImageView.setTintColorCompat(R.color.white)
            val commentImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaCommentImageView)
            // Called without arguments, so the extension's default tint applies.
            if (commentImageView != null) commentImageView.setTintColorCompat()
            val bookmarkImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaBookmarkImageView)
            if (bookmarkImageView != null) bookmarkImageView.setTintColorCompat()
            val commentValueTextView = articleItemBottomViewController.findViewById<TextView>(R.id.iaCommentValueTextView)
            if (commentValueTextView != null) commentValueTextView.setTextColorCompat(R.color.greyd4)
            val updatedImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaUpdatedImageView)
            if (updatedImageView != null) updatedImageView.setTintColorCompat()
            val readImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaReadImageView)
            if (readImageView != null) readImageView.setTintColorCompat()
            val videoInContentImageView = articleItemBottomViewController.findViewById<ImageView>(R.id.iaVideoInContentImageView)
            if (videoInContentImageView != null) videoInContentImageView.setTintColorCompat()
            val readTextView = articleItemBottomViewController.findViewById<TextView>(R.id.iaReadTextView)
            if (readTextView != null) {
                readTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyd4))
            }
            val videoInContentTextView = articleItemBottomViewController.findViewById<TextView>(R.id.iaVideoInContentTextView)
            if (videoInContentTextView != null) {
                videoInContentTextView.setTextColor(ContextCompat.getColor(videoInContentTextView.context, R.color.greyd4))
            }
            // Each bind replaces the previous listener with a new one that captures the current
            // item, so a recycled row reports the article it now shows. With a null clickListener
            // a tap does nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }

}
