/*
 * Binds one CheckboxItem to an item_tenant row. It sets the name as the title, makes the title
 * bold when the item is current, and passes the item to the listener when the row is clicked.
 */
package ch.valneza.disco.ui.screens.tenants.view

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.unitysdk.data.model.CheckboxItem

class TenantsViewHolder(
    parent: View,
    val clickListener: (CheckboxItem) -> Unit
) :
    RecyclerView.ViewHolder(parent) {

    fun bind(tenantItem: CheckboxItem) {
        with(itemView) {

            with(itemView.findViewById<TextView>(R.id.itTitleTextView)) {
                if (tenantItem.current) {
                    setTypeface(this.typeface, Typeface.BOLD)
                } else {
                    // Recycled rows may still be bold from a current item, so the typeface is
                    // reset here.
                    this.typeface = Typeface.SANS_SERIF
                }
            }
            itemView.findViewById<TextView>(R.id.itTitleTextView).text = tenantItem.name

            setOnClickListener {
                clickListener(tenantItem)
            }
        }
    }

}
