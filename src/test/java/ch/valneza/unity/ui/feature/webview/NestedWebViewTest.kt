package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The in-app browser page sits under a collapsing app bar: a vertical drag on the page is offered
 * to the scrolling parent first, so the bar collapses before the page scrolls.
 */
@RunWith(RobolectricTestRunner::class)
class NestedWebViewTest {

    /** Stands where the CoordinatorLayout is: takes vertical nested scrolls and eats all of dy. */
    private class CollapsingParent(context: Context) : FrameLayout(context) {
        val preScrolls = mutableListOf<Int>()
        override fun onStartNestedScroll(child: View, target: View, axes: Int) =
            axes and View.SCROLL_AXIS_VERTICAL != 0

        override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {}

        override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
            preScrolls.add(dy)
            consumed[1] = dy
        }
    }

    private fun event(action: Int, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, 10f, y, 0)
    }

    @Test
    fun aDragIsOfferedToTheScrollingParentFirst() {
        val context = RuntimeEnvironment.getApplication()
        val parent = CollapsingParent(context)
        val webView = NestedWebView(context)
        parent.addView(webView)

        webView.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100f))
        webView.onTouchEvent(event(MotionEvent.ACTION_MOVE, 70f))
        webView.onTouchEvent(event(MotionEvent.ACTION_MOVE, 60f))
        webView.onTouchEvent(event(MotionEvent.ACTION_UP, 60f))

        assertEquals(listOf(30, 10), parent.preScrolls)
        assertEquals(false, webView.hasNestedScrollingParent())
    }
}
