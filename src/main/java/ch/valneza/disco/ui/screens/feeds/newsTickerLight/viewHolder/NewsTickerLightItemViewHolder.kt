/*
 * Binds an article teaser row of the light news ticker. The root view is handed to an
 * ArticleItemViewHolderController once, at construction. Each bind gives that controller the
 * teaser model, routes row taps to the optional listener and finishes with setItemView, which
 * fills keyword, title, time and read state by view id.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder

import android.view.View
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerLightElementBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.convertSpToPixels

class NewsTickerLightItemViewHolder(
    binding: ItemNewstickerLightElementBinding,
    private val newsTickerLightItemClickListener: ((DiscoFeedItem) -> Unit)? = null
) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightElementBinding>(binding)
{
    private val articleViewHolderController = ArticleItemViewHolderController()


    init {
        articleViewHolderController.setView(itemView)
    }


    override fun onBind(item: DiscoFeedItem?) {
        // Throws if the adapter passes null or a non-teaser item.
        val model = item as UIArticleTeaserModel
        articleViewHolderController.bindView(model)
        // Both branches set the visibility, so a recycled holder never keeps the last-entry
        // background from an earlier bind.
        if(model.isLastNewsTickerLight) binding.inleBackgroundView.visibility = View.VISIBLE else binding.inleBackgroundView.visibility = View.GONE

        itemView.setOnClickListener {
            newsTickerLightItemClickListener?.invoke(model)
        }
        setItemView(model, itemView)
    }

    companion object {
        /**
         * Looks views up by id, so it can fill any container holding these ids; only the title
         * view is null-checked.
         */
        fun setItemView(item: UIArticleTeaserModel, container: View) {
            val keywordTextView =
                container.findViewById<TextView>(R.id.iaKeywordTextView)
            val titleTextView =
                container.findViewById<TextView>(R.id.iaTitleTextView)
            val liveTimeTextView =
                container.findViewById<TextView>(R.id.inleTimeTextView)
            val readIcon =
                container.findViewById<View>(R.id.iaReadStateContainer)
            //premium (abo icon + keyword color)
            if (item.isPremium) {
                val keywordColor = R.color.keyword_color
                val keywordAboColor = R.color.keyword_abo_color
                val currentItemAboDescriptionText = "Abo"
                container.contentDescription = currentItemAboDescriptionText

                // Premium keywords get a styled span in both colors with a 4 sp margin converted
                // to pixels; free items keep their keyword text unchanged here.
                keywordTextView.setSpanForAboPlusText(
                    item.keyword,
                    textColor = keywordColor,
                    aboColor = keywordAboColor,
                    topBottomMargins = keywordTextView.context.convertSpToPixels(4)
                )

            }
            else {
                val currentItemFreeDescriptionText = "Free"
                container.contentDescription = currentItemFreeDescriptionText
            }

            titleTextView?.text = item.title

            liveTimeTextView.text = item.time

            // A read item swaps its time for the read icon, but while the live indicator is
            // visible the time stays shown and the icon is hidden.
            if (item.isRead && !item.isLiveVisible) {
                liveTimeTextView.beGone()
                readIcon.beVisible()
            } else {
                liveTimeTextView.beVisible()
                readIcon.beGone()
            }
        }
    }
}
