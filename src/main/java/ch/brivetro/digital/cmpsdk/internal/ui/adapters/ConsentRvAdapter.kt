/*
 * Adapter that shows each ConsentVhModel in a ConsentViewHolder, whatever the view type. Both
 * callbacks are copied onto the holder at every bind, so a callback set later reaches only holders
 * bound after that.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.viewholders.ConsentViewHolder

internal open class ConsentRvAdapter(private val items: List<ConsentVhModel>) : RecyclerView.Adapter<ViewHolder>() {

    var consentChangedCallback: ((ConsentVhModel) -> Unit)? = null

    var onInfoClickedCallback: ((ConsentVhModel) -> Unit)? = null

    // Maps an adapter position to an index in items; subclasses may shift it
    open fun getAdjustedPositionIfNeeded(position: Int): Int = position

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? ConsentViewHolder)?.run {
            this.consentChangedCallback = this@ConsentRvAdapter.consentChangedCallback
            this.onInfoClickedCallback = this@ConsentRvAdapter.onInfoClickedCallback

            // Uses the holder's adapterPosition rather than the position argument, mapped through
            // the overridable hook; the mapped index must lie within items or the lookup throws.
            val adjustedPosition = getAdjustedPositionIfNeeded(adapterPosition)
            bindView(items[adjustedPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ConsentViewHolder(parent)
    }
}
