/*
 * Tracks adapter positions to prefetch ahead of scrolling and the look-ahead range of each.
 * updatePrefetchPositions replaces the whole configuration. collectAdjacentPrefetchPositions runs
 * in a layout manager's prefetch pass and registers positions that lie within range past the last
 * laid-out child. It then drops them, so each listed position is registered at most once per
 * configuration.
 */
package ch.valneza.unity.ui.misc.prefetch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PrefetchingLayoutImpl {

    private var currentAdapterPosition: Int = 0
    private var prefetchPositions = CopyOnWriteArrayList<Int>()
    /**
     * Distance passed to the registry, rising by one per registered position and reset only on
     * reconfiguration.
     */
    private var distance: Int = 0
    private var prefetchRangeMap = ConcurrentHashMap<Int, Int>()
    private var isPrefetchActive: Boolean = true


    private fun getPrefetchRangeForPosition(pos: Int): Int = with(prefetchRangeMap) {
        this[pos] ?: 0
    }

    fun collectAdjacentPrefetchPositions(
        lm: RecyclerView.LayoutManager,
        dy: Int,
        layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry?
    ) {
        if (!isPrefetchActive || lm.childCount == 0) return

        if (dy > 0) {
            val view: View? = lm.getChildAt(lm.childCount - 1)
            val position: Int = if (view != null) lm.getPosition(view) else 0
            val indexToRemove = mutableSetOf<Int>()

            // A pass whose last child sits at the same position as the previous pass adds nothing.
            if (currentAdapterPosition == position || prefetchPositions.isEmpty()) return

            currentAdapterPosition = position

            prefetchPositions.forEach { nextPrefetchPosition: Int ->

                val nextPrefetchRange =
                    getPrefetchRangeForPosition(nextPrefetchPosition)

                // only positions after the last laid out child and within its range are prefetched
                if (nextPrefetchPosition in (position + 1)..(position + nextPrefetchRange)) {
                    // Example: last child at 10, listed position 13 with range 5: 13 lies in
                    // 11..15, so it is registered and removed.
                    indexToRemove += nextPrefetchPosition
                    layoutPrefetchRegistry?.addPosition(
                        nextPrefetchPosition,
                        distance++
                    )

                }

            }
            prefetchPositions.removeAll(indexToRemove)
        }

    }


    fun updatePrefetchPositions(map: Map<List<Int>, Int>) {
        prefetchPositions.clear()
        prefetchRangeMap.clear()
        distance = 0

        map.forEach {
            // A position listed under several keys is added more than once, and its range is
            // whichever value is written last.
            prefetchPositions.addAll(it.key)
            it.key.forEach { elF ->
                prefetchRangeMap[elF] = it.value
            }
        }

        // if all positions have a range of 0, the prefetch logic is turned off
        isPrefetchActive = prefetchRangeMap.values.any { it != 0 }

    }
}
