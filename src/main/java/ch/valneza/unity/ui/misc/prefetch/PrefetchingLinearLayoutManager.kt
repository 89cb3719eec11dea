/*
 * A linear layout manager, open for subclassing, that adds configured prefetch positions on top of
 * the standard adjacent prefetch. Item prefetching is forced on when it is built. Each pass runs
 * the base collection first, then the PrefetchingLayoutImpl, which only adds positions when dy >
 * 0.
 */
package ch.valneza.unity.ui.misc.prefetch

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PrefetchingLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout), PrefetchingLayoutManager {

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
        // Wraps the list and threshold in a one-entry map; the call replaces earlier positions
        // rather than adding to them.
        updatePrefetchPositions(mapOf(positions to threshold))
    }

    override fun updatePrefetchPositions(map: Map<List<Int>, Int>) {
        prefetchingLayoutImpl.updatePrefetchPositions(map)
    }
}
