/*
 * A grid layout manager that adds configured prefetch positions on top of the standard
 * adjacent-item prefetch. Item prefetching is forced on at construction. On each prefetch pass the
 * base positions are collected first, then the PrefetchingLayoutImpl adds its positions using only
 * the vertical scroll dy.
 */
package ch.valneza.unity.ui.misc.prefetch

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrefetchingGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context,spanCount), PrefetchingLayoutManager{

    private val prefetchingLayoutImpl = PrefetchingLayoutImpl()

    init {
        isItemPrefetchEnabled = true
    }

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State?,
        layoutPrefetchRegistry: LayoutPrefetchRegistry?
    ) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        prefetchingLayoutImpl.collectAdjacentPrefetchPositions(this, dy, layoutPrefetchRegistry)
    }

    override fun updatePrefetchPositions(positions: List<Int>, threshold: Int) {
        // One list with one threshold becomes a one-entry map, which replaces any earlier
        // configuration.
        updatePrefetchPositions(mapOf(positions to threshold))
    }

    override fun updatePrefetchPositions(map: Map<List<Int>, Int>) {
        prefetchingLayoutImpl.updatePrefetchPositions(map)
    }
}
