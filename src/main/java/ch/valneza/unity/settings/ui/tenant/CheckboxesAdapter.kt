/*
 * Feeds a replaceable list of CheckboxItem rows to a RecyclerView, creating every row as a
 * CheckboxViewHolder that shares the one click callback.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.model.CheckboxItem

class CheckboxesAdapter(private val callback: ((CheckboxItem) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so nothing is shown before the owner assigns items and calls
     * notifyDataSetChanged.
     */
    var items: List<CheckboxItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxViewHolder -> holder.onBind(items[position])
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CheckboxViewHolder.create(parent, callback)
}
