/*
 * Provides a list delegate that claims positions holding an InterItemContainersSeparator and
 * renders each as an empty full-width gap. onCreateViewHolder inflates the spacing layout into a
 * holder, and onBindViewHolder passes the item to that holder, which sets the row height from the
 * item's dp spacing converted to pixels.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemRelatedArticlesContainersSpacingBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.story.uimodel.InterItemContainersSeparator
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.unity.piano.misc.convertDpToPixels

class InterItemContainersSeparatorDelegate(val activity: Activity) : AdapterDelegate<List<RelatedArticleBaseItem>>() {

    override fun onBindViewHolder(
        items: List<RelatedArticleBaseItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {

        (holder as? InterItemContainersSeparatorViewHolder)?.onBind(items[position] as? InterItemContainersSeparator)

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = InterItemContainersSeparatorViewHolder(activity, parent)

    override fun isForViewType(items: List<RelatedArticleBaseItem>, position: Int) = items[position] is InterItemContainersSeparator

    class InterItemContainersSeparatorViewHolder(val context: Context, parent: ViewGroup)
        : BaseViewBindingRecyclerViewHolder<InterItemContainersSeparator, ItemRelatedArticlesContainersSpacingBinding>(ItemRelatedArticlesContainersSpacingBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
        override fun onBind(item: InterItemContainersSeparator?) {

            // New layout params are set on every bind, so a recycled holder takes the current
            // item's height instead of keeping the previous one; a null item or null spacing gives
            // 50 dp.
            binding.root.layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.convertDpToPixels((item?.spacingDp ?: DEFAULT_SPACING_DP)))
        }

        companion object {
            /**
             * Fallback height in dp, used whenever the bound item or its spacingDp is null.
             */
            const val DEFAULT_SPACING_DP = 50
        }
    }

}
