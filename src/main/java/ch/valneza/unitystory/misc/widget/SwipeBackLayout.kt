/*
 * A NestedScrollView that changes touch interception only when its UnityTargetConfig reports
 * isDiscoOr12App. In that case it refuses to intercept moves that are mostly horizontal and longer
 * than the touch slop. It also remembers the last scroll offset above zero so
 * restoreLastScrollPosition can return to it. Every scroll change is forwarded to scrollListener.
 * onDestroy drops the listener and the config.
 */
package ch.valneza.unitystory.misc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App

class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    interface OnSwipeListener {
        fun onSwipeBack()
    }

    interface OnScrollListener {
        fun onScroll(scrollX: Int, scrollY: Int)
    }

    var scrollListener: OnScrollListener? = null

    /**
     * System touch slop scaled for screen density: the distance a finger must travel before a move
     * counts as a drag.
     */
    private var touchSlop: Int
    /**
     * Coordinates recorded at ACTION_DOWN; each ACTION_MOVE measures its distance from them.
     */
    private var prevX = 0f
    private var prevY = 0f
    /**
     * Updated only while scrollY is above zero, so scrolling back to the top keeps the earlier
     * offset.
     */
    private var lastScrollYPos = 0

    var unityTargetConfig: UnityTargetConfig? = null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun setOnSwipeListener(listener: OnSwipeListener) {}

    fun onDestroy() {
        scrollListener = null
        unityTargetConfig = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A null config counts as false, so the default NestedScrollView interception applies.
        val isDiscoOr12App = unityTargetConfig?.run(UnityTargetConfig::isDiscoOr12App) == true
        if (!isDiscoOr12App) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                prevX = MotionEvent.obtain(ev).x
                prevY = MotionEvent.obtain(ev).y
            }
            MotionEvent.ACTION_MOVE -> {
                val evX = ev.x
                val evY = ev.y
                // Example with a slop of 24: down at (100,100), move to (130,110). xDiff 30
                // exceeds 24 and yDiff 10, so the event is not intercepted.
                val xDiff = Math.abs(evX - prevX)
                val yDiff = Math.abs(evY - prevY)
                // Horizontal swipes are left to the parent
                if (xDiff > touchSlop && xDiff > yDiff) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (scrollY > 0) {
            lastScrollYPos = scrollY
        }
        scrollListener?.onScroll(l, t)
    }

    fun restoreLastScrollPosition() {
        if (lastScrollYPos > 0) {
            scrollTo(0, lastScrollYPos)
        }
    }
}
