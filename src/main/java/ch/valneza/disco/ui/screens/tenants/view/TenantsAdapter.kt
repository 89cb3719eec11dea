/*
 * Shows tenant CheckboxItems in a RecyclerView, inflating item_tenant rows that share one click
 * callback. updateData compares the new list with the held one, swaps the contents, then sends the
 * changes to the adapter.
 */
package ch.valneza.disco.ui.screens.tenants.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.unitysdk.data.model.CheckboxItem

class TenantsAdapter(
    val clickListener: (CheckboxItem) -> Unit
) :
    RecyclerView.Adapter<TenantsViewHolder>() {

    private val users = mutableListOf<CheckboxItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        inflater.inflate(R.layout.item_tenant, parent, false).also {
            return TenantsViewHolder(it, clickListener)
        }
    }

    override fun onBindViewHolder(holder: TenantsViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount() = users.size

    fun updateData(items: List<CheckboxItem>?) {
        // A null list leaves the current rows as they are.
        if (items == null) {
            return
        }
        // The diff is computed while users still holds the old items. It must run before the clear
        // below, or it would compare against an empty list.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(TenantsItemDiffCallback(users, items))

        users.clear()
        users.addAll(items)

        diffResult.dispatchUpdatesTo(this)
    }
}
