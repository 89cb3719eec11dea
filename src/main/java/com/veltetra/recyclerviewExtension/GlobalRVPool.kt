package com.veltetra.recyclerviewExtension

import androidx.recyclerview.widget.RecyclerView

/**
 * A recycled view pool that, once its own recycled holders of a type are used up, hands out the
 * holders that GlobalRVPoolController created ahead of time.
 */
class GlobalRVPool : RecyclerView.RecycledViewPool() {

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        return super.getRecycledView(viewType)
            ?: GlobalRVPoolController.getViewHolderForType(viewType, true)
    }
}
