/*
 * Writes a view type straight into a ViewHolder's private mItemViewType field by reflection, so
 * getItemViewType then returns it.
 */
package com.veltetra.recyclerviewExtension.utils

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.lang.reflect.Field

object VhUtils {
    fun setItemViewTypeVh(viewHolder: ViewHolder, viewType: Int) {
        try {
            // The view type is held in a private field of ViewHolder
            val fieldItemType: Field = ViewHolder::class.java.getDeclaredField("mItemViewType")
            // Required because the field is private; otherwise setInt throws
            // IllegalAccessException.
            fieldItemType.isAccessible = true
            fieldItemType.setInt(viewHolder, viewType)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

}
