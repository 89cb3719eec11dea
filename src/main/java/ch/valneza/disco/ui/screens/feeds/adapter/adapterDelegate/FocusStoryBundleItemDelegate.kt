/*
 * Matches story bundle teasers for the focus-style feed cell and supplies its layout and inflated
 * binding to BaseItemDelegate, which here receives only the item click listener and no comments or
 * bookmark callbacks.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemStoryBundleFocusBinding
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class FocusStoryBundleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null
) : BaseItemDelegate<ItemStoryBundleFocusBinding>(
    activity,
    clickListener
) {
    override fun getLayoutId(): Int {
        return R.layout.item_story_bundle_focus
    }

    override fun getBinding(parent: ViewGroup?): ItemStoryBundleFocusBinding {
        return ItemStoryBundleFocusBinding.inflate(inflater, parent, false)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item: DiscoFeedItem? = items[position]
        return if (item is UIArticleTeaserModel) {
            // A story bundle qualifies if it is flagged as focus or has any non-null imageColor,
            // so a non-focus bundle with a color still takes this cell.
            item.articleType == ArticleType.StoryBundle && (item.isFocus || item.imageColor != null)
        } else {
            false
        }
    }
}
