/*
 * Recycler view holder base that wraps a view binding's root and keeps the last item passed to
 * onBind.
 */
package ch.valneza.disco.ui.screens.base

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base class for all {@link RecyclerView.ViewHolder}s that use view binding.
 */
abstract class BaseViewBindingRecyclerViewHolder<T, VB : ViewBinding> constructor(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    private var _binding: ViewBinding? = null

    var item: T? = null

    /**
     * A root inflated without a parent may have no layout params; in that case it fills the width
     * and wraps its height, and params that are already set are left as they are.
     */
    init {
        if (binding.root.layoutParams == null) {
            binding.root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    open fun onBind(item: T?) {
        this.item = item
    }
}
