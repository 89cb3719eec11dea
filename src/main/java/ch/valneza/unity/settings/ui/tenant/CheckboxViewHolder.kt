/*
 * Binds one CheckboxItem to a row with a title and a checkbox, and forwards taps on either to the
 * callback given at creation.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.settings.databinding.CheckboxItemBinding
import ch.valneza.unitysdk.data.model.CheckboxItem

open class CheckboxViewHolder(
    private val binding: CheckboxItemBinding,
    private val callback: ((CheckboxItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            callback: ((CheckboxItem) -> Unit)?
        ): CheckboxViewHolder = CheckboxViewHolder(
            CheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback
        )
    }

    /**
     * Listeners are set again on every bind, so a recycled holder reports its newly bound item. A
     * null item shows an empty title and an unchecked box, and its taps are ignored; a null
     * callback turns every tap into a no-op.
     */
    fun onBind(item: CheckboxItem?) {
        binding.apply {
            title.text = item?.name
            checkBox.isChecked = item?.current == true

            // Both the row and the checkbox report the bound item
            val listener = View.OnClickListener {
                if (item != null) {
                    callback?.invoke(item)
                }
            }
            itemView.setOnClickListener(listener)
            checkBox.setOnClickListener(listener)
        }
    }
}
