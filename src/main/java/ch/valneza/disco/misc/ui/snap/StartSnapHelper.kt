/*
 * Snaps a RecyclerView so an item's leading edge lines up with the list's start padding, rather
 * than the centre used by LinearSnapHelper. findSnapView picks the item to align, and
 * calculateDistanceToFinalSnap turns its offset into a scroll distance per axis. Both reuse
 * orientation helpers cached on first request. Layout managers other than LinearLayoutManager fall
 * back to centre snapping.
 */
package ch.valneza.disco.misc.ui.snap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartSnapHelper : LinearSnapHelper() {

    private var mHorizontalHelper: OrientationHelper? = null
    private var mVerticalHelper: OrientationHelper? = null

    /**
     * Offset of the view's decorated start from the start padding. A child starting at 40px with
     * 16px padding gives 24, so the list scrolls 24px on; a null helper gives 0.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper?): Int {
        return if (helper != null)
        helper.getDecoratedStart(targetView) - helper.startAfterPadding
    else
        0
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager,
                                              targetView: View): IntArray {
        // Index 0 holds the horizontal distance and index 1 the vertical one. An axis the layout
        // manager can't scroll stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if(layoutManager is LinearLayoutManager){
            if(layoutManager.canScrollHorizontally()) {
                getStartView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                getStartView(layoutManager, getVerticalHelper(layoutManager))
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }
    /**
     * Returns null, meaning no snap, when nothing is visible or the last item is fully shown, so
     * the end of the list is not pulled back.
     */
    private fun getStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper?
    ): View? {
        return if (layoutManager is LinearLayoutManager) {
            val firstChildPosition = layoutManager.findFirstVisibleItemPosition()
            val isLastItem = layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1

            if (firstChildPosition == RecyclerView.NO_POSITION || isLastItem) {
                return null
            } else {
                val child = layoutManager.findViewByPosition(firstChildPosition)

                if (helper != null) {
                    // Keeps the first visible item while at least half of it is on screen. With no
                    // padding, a 300px item ending at 200 passes (200 >= 150) and scrolls back
                    // 100px. One ending at 100 yields the next position instead.
                    if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                        && helper.getDecoratedEnd(child) > 0
                    ) {
                        return child
                    } else {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1) {
                            return layoutManager.findViewByPosition(firstChildPosition + 1)
                        }
                    }
                    return null
                }
            }
            return super.findSnapView(layoutManager)
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * Created on the first call and reused afterwards, whatever layoutManager is passed later.
     */
    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper
    }
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }
}
