/*
 * Generic RecyclerView holder that keeps the last bound item of type T. It is built either around
 * a ready view or by inflating a layout resource against the parent without attaching it, leaving
 * RecyclerView to add the view.
 */
package ch.valneza.unity.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder<T> : RecyclerView.ViewHolder {

    /**
     * List item.
     */
    var item: T? = null

    constructor(itemView: View) : super(itemView)

    constructor(context: Context?, layoutResId: Int, parent: ViewGroup?) : this(
        inflateItemView(
            context,
            layoutResId,
            parent
        )
    )

    /**
     * Binds the given [item] to the view that the holder is associated with.
     *
     * @param item Item to bind.
     */
    open fun onBind(item: T?) {
        // The item is only updated here, so an override that skips super leaves it holding the
        // previous value. A null item is stored as given.
        this.item = item
    }

    companion object {
        private fun inflateItemView(context: Context?, layoutResId: Int, parent: ViewGroup?): View {
            val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
            // Roots inflated without params fall back to full width and content height.
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            return view
        }
    }
}
