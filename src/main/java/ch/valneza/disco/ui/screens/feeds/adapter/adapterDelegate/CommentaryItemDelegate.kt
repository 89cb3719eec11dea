/*
 * Renders commentary teasers in the feed list. The delegate claims rows whose item is a
 * UIArticleTeaserModel of type Commentary, creates a CommentaryViewHolder and binds it. Binding
 * first hands the teaser to an ArticleItemViewHolderController, which is attached to the row view
 * in init. It then shows or hides and loads the author image. Last, it sizes the author card
 * container for either a big or a small layout.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemCommentaryBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class CommentaryItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickListener: ((UIArticleTeaserModel) -> Unit)? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * Only commentary teasers match; any other teaser type or feed item returns false, so another
     * delegate has to take the row.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return when (val item = items[position]) {
            is UIArticleTeaserModel -> item.articleType == ArticleType.Commentary
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return CommentaryViewHolder(activity, parent)
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A holder of any other type makes this cast throw a ClassCastException.
        val commentaryVH = holder as CommentaryViewHolder
        commentaryVH.bind(items[position], commentsClickCallback, bookmarkClickListener)
        // The listener is replaced on every bind, and when clicked it reads items[position] from
        // the list and position captured at this bind.
        commentaryVH.itemView.setOnClickListener { clickListener?.invoke(items[position]) }
    }

    class CommentaryViewHolder(
        val context: Context,
        parent: ViewGroup?
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemCommentaryBinding>(
        ItemCommentaryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) {
        /**
         * Each holder has one controller, attached to itemView once in init and then rebound with
         * every new item.
         */
        val articleViewHolderController: ArticleItemViewHolderController =
            ArticleItemViewHolderController()

        init {
            articleViewHolderController.setView(itemView)
        }

        private fun isImageHidden(item: UIArticleTeaserModel): Boolean = item.isImageHidden

        @SuppressLint("SetTextI18n")
        private fun setBottomText(item: UIArticleTeaserModel) {
            // Small cell types and hidden images use the compact author card
            val isSmallType = item.cellType == "small" || item.cellType == "panorama" || item.cellType == "simple" || isImageHidden(item)
            // The banner shows only for breaking news outside the panorama cell; a breaking
            // panorama teaser still hides it.
            with(binding.iaBreakingNewsContainer) {
                root.beGoneIf(!item.isBreakingNews || item.cellType == "panorama")
            }
            binding.iaAuthorCardContainer.beGoneIf(isImageHidden(item))
            // For example, cellType "simple" or a hidden image leads to
            // setParamsByOpinionState(false); any other cell type with a visible image gets the
            // big sizes.
            setParamsByOpinionState(!isSmallType)
        }

        /**
         * Width and height read the same resource, so the author card stays square. The top margin
         * of iaBottomView is reset, and its left, right and bottom margins are set to zero.
         */
        private fun setParamsByOpinionState(isBigState: Boolean) {
            with(binding) {
                val height = if (isBigState) R.dimen.big_commentary_image_size
                else R.dimen.small_commentary_image_size
                iaAuthorCardContainer.layoutParams.height =
                    context.resources.getDimensionPixelSize(height)

                val width = if (isBigState) R.dimen.big_commentary_image_size
                else R.dimen.small_commentary_image_size
                iaAuthorCardContainer.layoutParams.width =
                    context.resources.getDimensionPixelSize(width)

                val radius = if (isBigState) R.dimen.big_corner_radius_commentary_image
                else R.dimen.small_corner_radius_commentary_image
                iaAuthorCardContainer.radius = context.resources.getDimensionPixelSize(radius).toFloat()

                val margin = if (isBigState) R.dimen.big_commentary_author_margin_top
                else R.dimen.small_commentary_author_margin_top
                (root.findViewById<View>(R.id.iaBottomView).layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    context.resources.getDimensionPixelSize(margin), 0, 0
                )
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(
            item: DiscoFeedItem,
            commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
            bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
        ) {
            articleViewHolderController.bindView(
                item = item as UIArticleTeaserModel,
                commentsClickCallback = commentsClickCallback,
                bookmarkClickCallback = bookmarkClickCallback
            )
            // When the image is not hidden, the author's own image is used, and the article crop
            // image is the fallback when authorImage is null or empty.
            if (isImageHidden(item)) {
                binding.iaAuthorImageView.beGone()
            } else {
                binding.iaAuthorImageView.beVisible()
                if (!item.authorImage.isNullOrEmpty()) {
                    ImageUtils.loadAuthorImage(binding.iaAuthorImageView, item)
                } else {
                    ImageUtils.loadArticleCropImage(
                        binding.iaAuthorImageView,
                        item
                    )
                }
            }
            // Sizing runs on every bind, so a recycled holder that showed a big card is reset when
            // it gets a small item.
            setBottomText(item)
        }
    }
}
