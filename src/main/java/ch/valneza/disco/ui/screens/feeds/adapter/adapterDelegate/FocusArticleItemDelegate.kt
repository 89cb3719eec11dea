/*
 * Chooses the focus article layout for feed items that are UIArticleTeaserModel instances marked
 * as focus and whose cell type is small or panorama. It supplies only the layout id, the binding
 * inflation and this match rule. The callbacks pass through to BaseItemDelegate, which does the
 * binding.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleFocusBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class FocusArticleItemDelegate(
    activity: Activity,
    clickListener: ((discoFeedItem: DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemArticleFocusBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int = R.layout.item_article_focus

    override fun getBinding(parent: ViewGroup?) = ItemArticleFocusBinding.inflate(inflater, parent, false)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        // The cellType comparison uses exact, case-sensitive strings. A null cellType or any other
        // value fails the check, whatever isFocus says.
        return items[position].let { item ->
            item is UIArticleTeaserModel && (item.cellType == "small" || item.cellType == "panorama") && item.isFocus
        }
    }
}
