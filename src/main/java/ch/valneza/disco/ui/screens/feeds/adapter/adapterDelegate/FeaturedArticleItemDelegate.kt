/*
 * Chooses the featured article layout for feed items that are UIArticleTeaserModel instances
 * reporting isBigItem(). It supplies only the layout id, the binding inflation and this match
 * rule. The click, comments and bookmark callbacks pass straight to BaseItemDelegate, which does
 * the binding.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleFeaturedBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class FeaturedArticleItemDelegate(
    activity: Activity,
    clickListener: ((discoFeedItem: DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemArticleFeaturedBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {
    override fun getLayoutId(): Int = R.layout.item_article_featured

    override fun getBinding(parent: ViewGroup?) = ItemArticleFeaturedBinding.inflate(inflater, parent,  false)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        // Any other item type fails the check immediately, before isBigItem is evaluated.
        return items[position].let { item ->
            item is UIArticleTeaserModel &&
                    item.isBigItem()
        }
    }
}
