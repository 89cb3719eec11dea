/*
 * Binds the push settings list and picks each row type from the item's class: titles, subtitles,
 * and everything else as a switch row. Layout resource ids double as view type ids, so
 * getItemViewType and onCreateViewHolder must list the same three layouts.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.push.model.TitleItem
import ch.valneza.disco.ui.screens.push.model.diffCallback
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushSubscriptionItemViewHolder

/**
 * Receives the item whenever a switch row is toggled.
 */
class PushBottomSheetAdapter( private val switcherClickListener: (item: PushItem) -> Unit ) :
    ListAdapter<PushPromptItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is TitleItem) {
            return R.layout.item_push_title_settings
        }
        if (item is SubtitleItem) {
            return R.layout.item_push_subtitle_settings
        }

        // Any item that is neither a title nor a subtitle, for example a PushItem, becomes a
        // switch row.
        return R.layout.item_push_group_settings
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PushSubscriptionItemViewHolder) {
            // The as? cast passes null if the item at a switch row is not a PushItem.
            holder.onBind((getItem(position) as? PushItem))
            // The listener is reassigned on every bind because holders are recycled. The checked
            // flag is dropped, so only the model reaches the constructor's listener.
            holder.switcherClickListener = { model, checked ->
                switcherClickListener(model)
            }
        } else if (holder is PushTitleViewHolder) {
            holder.onBind((getItem(position) as? TitleItem))
        } else if (holder is PushSubtitleViewHolder) {
            holder.onBind((getItem(position) as? SubtitleItem))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type throws IllegalArgumentException instead of inflating a default row.
        return when (viewType) {
            R.layout.item_push_group_settings -> {
                PushSubscriptionItemViewHolder(parent)
            }

            R.layout.item_push_title_settings -> {
                PushTitleViewHolder(parent)
            }

            R.layout.item_push_subtitle_settings -> {
                PushSubtitleViewHolder(parent)
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
