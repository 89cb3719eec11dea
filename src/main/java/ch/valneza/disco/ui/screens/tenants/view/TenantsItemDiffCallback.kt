package ch.valneza.disco.ui.screens.tenants.view

import androidx.recyclerview.widget.DiffUtil
import ch.valneza.unitysdk.data.model.CheckboxItem

/**
 * Diff of two tenant lists for a one-off DiffUtil.calculateDiff: a tenant is the same row by its
 * id, and unchanged when its name and checked state are equal too.
 */
class TenantsItemDiffCallback(
    private val oldList: List<CheckboxItem>,
    private val newList: List<CheckboxItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
