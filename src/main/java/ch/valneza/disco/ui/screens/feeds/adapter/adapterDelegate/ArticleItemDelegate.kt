/*
 * Binds ordinary article teasers with the item_article layout, leaving creation and the shared
 * binding to BaseItemDelegate. Before the shared bind it sets the model's lead visibility.
 * Afterwards the holder's controller checks small opinion items.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class ArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) : BaseItemDelegate<ItemArticleBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int = R.layout.item_article

    override fun getBinding(parent: ViewGroup?) = ItemArticleBinding.inflate(inflater, parent, false)


    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        with(items[position]) {
            // For example, a teaser with cellType "large" returns false, while null, "small" and
            // "panorama" return true. Non-teaser items always return false.
            return this is UIArticleTeaserModel && (cellType == null || cellType == "small" || cellType == "panorama")
        }
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on isForViewType having accepted only teasers. Any other item type
        // throws here.
        with(items[position] as UIArticleTeaserModel) {
            //lead is shown only for opinion items in the infinite list
            isLeadVisible = isInfinity && isOpinion
            // isLeadVisible is set before this call, so the value is already in place when the
            // shared binding runs.
            super.onBindViewHolder(items, position, holder, payloads)
            (holder as BaseItemDelegate.FeedsViewHolder).controller.checkSmallOpinionItem(this)
        }
    }

}
