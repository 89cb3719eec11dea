package ch.brivetro.digital.cmpsdk.internal.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.viewholders.HeaderViewHolder

/**
 * The purposes of the first consent screen below a header that links to the partners list.
 */
internal class PurposesRvAdapter(items: List<ConsentVhModel>) : ConsentRvAdapter(items) {

    private var openPartnersCallback: (() -> Unit)? = null

    fun setOpenPartnersCallback(callback: () -> Unit) {
        openPartnersCallback = callback
    }

    override fun getAdjustedPositionIfNeeded(position: Int): Int = position - 1

    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_HEADER) HeaderViewHolder(parent) else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.openPartnersCallback = openPartnersCallback
            holder.bindView()
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
