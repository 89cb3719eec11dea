/*
 * Selects and inflates the feed cell for a large focus article teaser. The delegate matches items
 * that are UIArticleTeaserModel with both isBigItem() and isFocus true, and leaves layout and
 * binding creation to BaseItemDelegate along with the click, comments and bookmark callbacks.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleFeaturedFocusBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class FocusFeaturedArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemArticleFeaturedFocusBinding>(
    activity,
    clickListener,
    commentsClickCallback,
    bookmarkClickCallback
) {
    override fun getLayoutId(): Int {
        return R.layout.item_article_featured_focus
    }

    override fun getBinding(parent: ViewGroup?): ItemArticleFeaturedFocusBinding {
        return ItemArticleFeaturedFocusBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item: DiscoFeedItem? = items[position]
        // Items of any other type, including null entries, fall to false, so some other delegate
        // has to claim them.
        return if (item is UIArticleTeaserModel) {
            item.isBigItem() && item.isFocus
        } else {
            false
        }
    }
}
