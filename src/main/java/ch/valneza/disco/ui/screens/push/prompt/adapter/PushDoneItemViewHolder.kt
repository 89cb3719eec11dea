/*
 * Binds the done row of the push prompt: a tap on its text view calls the listener passed in at
 * construction. The adapter passes its apply listener here, so done and apply run the same
 * callback.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemPushPromptDoneBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.push.model.PushDoneItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class PushDoneItemViewHolder(parent: ViewGroup, val doneClickListener: () -> Unit)
    : BaseViewBindingRecyclerViewHolder<PushDoneItem, ItemPushPromptDoneBinding>(ItemPushPromptDoneBinding.inflate(parent.context.inflater(), parent, false)) {

    override fun onBind(item: PushDoneItem?) {
        item ?: return

        // Tags the view with its item so the divider decorator can classify this row.
        itemView.setTag(R.id.viewType, item)

        binding.ippdDoneTextView.setOnClickListener { onDoneClick(this, it) }
    }

    companion object {
        /** The done click: the adapter's listener is called. */
        @JvmStatic
        fun onDoneClick(viewHolder: PushDoneItemViewHolder, view: View) {
            viewHolder.doneClickListener.invoke()
        }
    }
}
