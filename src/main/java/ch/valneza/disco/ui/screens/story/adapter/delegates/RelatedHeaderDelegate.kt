/*
 * Provides the delegate for header rows in a related-articles list. It matches only positions that
 * hold a RelatedArticlesHeaderItem, inflates the header binding against the parent without
 * attaching it, and writes the item's title into the caption. Binding quietly skips holders of
 * another type as well as null or non-header items.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemRelatedArtilcleHeaderTextBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHeaderItem

class RelatedHeaderDelegate(
    val activity: Activity
): AdapterDelegate<List<RelatedArticleBaseItem>>() {

    /**
     * The parent is passed to inflate only for its layout params; attachToRoot is false so the
     * list can attach the view itself.
     */
    class RelatedHeaderViewHolder(
        val context: Context,
        parent: ViewGroup
    ): BaseViewBindingRecyclerViewHolder<RelatedArticlesHeaderItem, ItemRelatedArtilcleHeaderTextBinding>(
        ItemRelatedArtilcleHeaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {

        override fun onBind(item: RelatedArticlesHeaderItem?) {
            item ?: return
            binding.iahtRelatedArticlesCaption.setText(item.title)
        }
    }

    override fun onBindViewHolder(
        items: List<RelatedArticleBaseItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are left untouched.
        if (holder !is RelatedHeaderViewHolder) {
            return
        }

        // The safe cast turns a non-header item into null, which onBind then ignores.
        holder.onBind(items[position] as? RelatedArticlesHeaderItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RelatedHeaderViewHolder(
            context = activity,
            parent = parent
        )
    }

    override fun isForViewType(items: List<RelatedArticleBaseItem>, position: Int): Boolean {
        return items[position] is RelatedArticlesHeaderItem
    }
}
