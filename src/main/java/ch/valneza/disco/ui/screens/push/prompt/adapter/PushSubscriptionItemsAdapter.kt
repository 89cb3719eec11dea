/*
 * Shows the push prompt as a mixed list of PushPromptItem subtypes, diffed by ListAdapter through
 * diffCallback. Each item class maps to a layout ID that also serves as its view type, and
 * onCreateViewHolder maps that ID back to a holder class. onBindViewHolder then casts the item at
 * the position to the holder's type and binds it. Subscription toggles pass from the row holder
 * through this adapter to switcherClickListener, and the row is then rebound.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.disco.ui.screens.push.model.IconItem
import ch.valneza.disco.ui.screens.push.model.PushDoneItem
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.disco.ui.screens.push.model.diffCallback

class PushSubscriptionItemsAdapter(
    private val applyClickListener: () -> Unit,
    private val cancelClickListener: () -> Unit,
) : ListAdapter<PushPromptItem, RecyclerView.ViewHolder>(diffCallback) {

    var switcherClickListener: ((item: PushItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Any item type not listed below, IconItem among them, falls through to the icon layout.
        return when (getItem(position)) {
            is PushItem -> R.layout.item_push_group_settings
            is TitleItem -> R.layout.item_push_prompt_title
            is SubtitleItem -> R.layout.item_push_prompt_subtitle
            is PushDoneItem -> R.layout.item_push_prompt_done
            is ActionButtonsItem -> R.layout.item_push_prompt_buttons
            else -> R.layout.item_push_prompt_icon
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // PushItem's layout has no branch of its own here, so it reaches else and gets the
        // subscription row holder.
        return when (viewType) {
            R.layout.item_push_prompt_icon -> PushIconViewHolder(parent)
            R.layout.item_push_prompt_title -> PushTitleViewHolder(parent)
            R.layout.item_push_prompt_subtitle -> PushSubtitleViewHolder(parent)
            R.layout.item_push_prompt_buttons -> PushButtonsViewHolder(parent, applyClickListener, cancelClickListener)
            R.layout.item_push_prompt_done -> PushDoneItemViewHolder(parent, applyClickListener)
            else -> PushSubscriptionItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PushIconViewHolder -> holder.onBind(item = getItem(position) as? IconItem)
            is PushTitleViewHolder -> holder.onBind(item = getItem(position) as? TitleItem)
            is PushSubtitleViewHolder -> holder.onBind(item = getItem(position) as? SubtitleItem)
            is PushSubscriptionItemViewHolder -> {
                // Unlike the other branches, this cast is not nullable, so a non-PushItem here
                // throws ClassCastException instead of binding null.
                holder.onBind(getItem(position) as PushItem)
                // Replaced on every bind. After the outer callback runs, notifyItemChanged rebinds
                // the row from the current list item, so the switch shows a new state only if that
                // item has changed.
                holder.switcherClickListener = { item, position ->
                    switcherClickListener?.invoke(item)
                    notifyItemChanged(position)
                }
            }
            is PushButtonsViewHolder -> holder.onBind(item = getItem(position) as? ActionButtonsItem)
            is PushDoneItemViewHolder -> holder.onBind(item = getItem(position) as? PushDoneItem)
        }
    }
}
