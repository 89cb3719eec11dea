/*
 * Renders newsticker teasers as compact rows. isForViewType claims teaser items whose cellType is
 * "newsticker", onCreateViewHolder builds a LatestArticleItemViewHolder around a fresh binding,
 * and onBindViewHolder binds the item and attaches the row click. The holder leaves the shared
 * teaser layout to ArticleItemViewHolderController, then overrides its bottom row by hiding the
 * comment and bookmark views and greying the metadata, and finally styles the keyword by premium
 * state. The controller must have the item view before bind runs, and the holder's init block sets
 * it.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemLatestArticleBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController

/**
 * Keeps its own copies of the three callbacks because it overrides both holder creation and
 * binding: the comments and bookmark callbacks go to the holder, and clickListener is used for the
 * row.
 */
class LatestArticleItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemLatestArticleBinding>(
    activity,
    clickListener,
    commentsClickCallback,
    bookmarkClickCallback
) {

    override fun getLayoutId(): Int {
        return R.layout.item_latest_article
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast assumes the holder came from this delegate's onCreateViewHolder, and any other
        // holder type throws ClassCastException.
        val latestArticleItemViewHolder = holder as LatestArticleItemViewHolder
        latestArticleItemViewHolder.bind(items[position] as DiscoFeedItem)

        // The lambda captures the list and position from this bind and looks the item up only when
        // tapped. Each rebind replaces the listener.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(items[position] as DiscoFeedItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return LatestArticleItemViewHolder(
            activity,
            getBinding(parent), commentsClickCallback, bookmarkClickCallback
        )
    }

    override fun getBinding(parent: ViewGroup?): ItemLatestArticleBinding {
        // Inflates with the activity's inflater and attachToParent false, because RecyclerView
        // attaches the row itself.
        return ItemLatestArticleBinding.inflate(LayoutInflater.from(activity), parent, false)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // A null or non-teaser item, or a teaser with any other cellType, yields false.
        return (item is UIArticleTeaserModel) && item.cellType == "newsticker"
    }

    class LatestArticleItemViewHolder(
        val context: Context,
        binding: ItemLatestArticleBinding,
        val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    ) :
        BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemLatestArticleBinding>(binding) {
        private val articleViewHolderController = ArticleItemViewHolderController()

        init {
            // Hands the row view to the controller once per holder, so every later bindView works
            // on this same view.
            articleViewHolderController.setView(itemView)
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            itemView.setTag(R.id.viewType, item)
            // The cast throws if a non-teaser item is bound, and isForViewType lets only teasers
            // reach this point.
            articleViewHolderController.bindView(
                item as UIArticleTeaserModel,
                commentsClickCallback,
                bookmarkClickCallback
            )

            // The controller binds first and these overrides run after it, so the hiding and
            // greying here win over whatever bindView set. Each lookup is null-safe, so views
            // missing from the layout are skipped.
            val bottomViewController =
                articleViewHolderController.articleItemBottomViewController
            bottomViewController.findViewById<View>(item, R.id.iaCommentaryView)?.visibility = View.GONE
            bottomViewController.findViewById<View>(
                item,
                R.id.iaBookmarkImageView
            )?.visibility = View.GONE
            (bottomViewController.findViewById(
                item,
                R.id.iaTimeTextView
            ) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.greyed
                )
            )
            (bottomViewController.findViewById(
                item,
                R.id.iaReadImageView
            ) as ImageView?)?.setTintColorCompat(
                R.color.greyed
            )
            ((bottomViewController.findViewById(
                item,
                R.id.iaReadTextView
            ) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.greyed
                )
            ))
            ((bottomViewController.findViewById(
                item,
                R.id.iaVideoInContentImageView
            ) as ImageView?)?.setTintColorCompat(
                R.color.greyed
            ))
            ((bottomViewController.findViewById(
                item,
                R.id.iaVideoInContentTextView
            ) as TextView?)?.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.greyed
                    )
                )
            })
            ((bottomViewController.findViewById(
                item,
                R.id.iaOpinionTextView
            ) as TextView?)?.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.greyed
                )
            ))
            ((bottomViewController.findViewById(
                item,
                R.id.iaBrandImageView
            ) as ImageView?)?.setTintColorCompat(
                R.color.greyed
            ))

            // Premium teasers get the keyword span from setSpanForAboPlusText with three color
            // resources, while free ones only get the yellowff text color. The content description
            // marks the row as Abo or Free.
            if (item.isPremium) {
                binding.root.contentDescription = "Abo"
                binding.iaKeywordTextView.setSpanForAboPlusText(
                    item.keyword,
                    R.color.greyBlue20Fixed,
                    R.color.yellowff,
                    R.color.yellowff,
                )
            } else {
                binding.root.contentDescription = "Free"
                binding.iaKeywordTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.iaKeywordTextView.context,
                        R.color.yellowff
                    )
                )
            }
        }
    }
}
