/*
 * Paged list adapter that appends one status row after the paged items whenever the network state
 * is set and is not LOADED. setNetworkState checks whether that row existed before and after the
 * change and sends the matching insert, remove or change notification. Subclasses bind the
 * ordinary rows, since onBindViewHolder here only binds NetworkStateItemViewHolder.
 */
package ch.valneza.disco.ui.screens.base

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.main.components.search.adapter.NetworkStateItemViewHolder
import ch.valneza.unity.sdk.model.data.NetworkState

/**
 * Adapter base implementation with the NetworkState handling logic.
 */
abstract class BasePagedListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, VH>(diffCallback) {
    /**
     * Null and LOADED both mean no status row is shown.
     */
    internal var networkState: NetworkState? = null

    override fun getItemCount(): Int {
        // The paged items plus at most one status row; for example, 20 items while loading gives
        // 21.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    open fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is NetworkStateItemViewHolder) {
            holder.bindTo(networkState)
        }
    }

    open fun removeLoadingState() {
        setNetworkState(NetworkState.LOADED)
    }

    open fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // The row's presence is read before and after the assignment, because the notification
        // depends on the change between the two.
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() leaves out the status row, so it is that row's index; with
                // 20 items the row sits at 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // The row stays but its state changed, such as from loading to error, so the last
            // position is redrawn.
            notifyItemChanged(itemCount - 1)
        }
    }
}
