/*
 * Binds the action-button row of the push prompt: an underlined cancel button, an apply button
 * with haptic feedback, and a progress bar that takes the apply button's place. Both callbacks are
 * fixed at construction. Each bind rewrites margin, texts, visibility, enabled state and listeners
 * from the item, so a recycled view keeps nothing from its last item.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.graphics.Paint
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptButtonsBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.ActionButtonsItem
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class PushButtonsViewHolder(
    parent: ViewGroup,
    private val applyClickListener: () -> Unit,
    private val cancelClickListener: () -> Unit,
) : BaseViewBindingRecyclerViewHolder<ActionButtonsItem, ItemPushPromptButtonsBinding>(ItemPushPromptButtonsBinding.inflate(parent.context.inflater(), parent, false)) {

    override fun onBind(item: ActionButtonsItem?) {
        item ?: return

        // Stores the item so the divider decorator can tell which item this view shows.
        itemView.setTag(R.id.viewType, item)

        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The else case must set 0, because a recycled view may still carry the 23 dp margin
            // of an earlier item.
            this.topMargin = if (item.enableTopMargin) {
                binding.root.context.convertDpToPixels(TOP_MARGIN_DP)
            } else {
                0
            }
        }

        with(binding.ippbCancelButton) {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            text = itemView.context.getString(item.cancelButtonTextRes)
            beVisibleIf(item.cancelButtonVisible)
            // Only cancel follows item.isEnabled; the apply button's enabled state is not set
            // anywhere in this holder.
            isEnabled = item.isEnabled
            setOnClickListener {
                cancelClickListener.invoke()
            }
        }

        with(binding.ippbApplyButton) {
            text = itemView.context.getString(item.applyButtonTextRes)
            setOnClickListener {
                performHapticFeedback(true)
                applyClickListener.invoke()
            }
        }

        with(binding.ippbProgressBar) {
            beVisibleIf(item.isProgressVisible)
        }

        with(binding.ippbApplyButton) {
            beInvisibleIf(item.isProgressVisible)
        }
    }

    companion object {
        private const val TOP_MARGIN_DP = 23
    }
}
