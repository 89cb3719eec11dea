package ch.valneza.disco.misc.ui.view

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The article rows enlarge the touch areas of several small icons in one parent: a touch in an
 * icon's enlarged area reaches that icon, a hidden icon's area takes no touches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TouchDelegateCompositeTest {

    private val context = RuntimeEnvironment.getApplication()

    private class CountingView(context: android.content.Context) : View(context) {
        var touches = 0
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) touches++
            return true
        }
    }

    private fun down(x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun touchGoesToTheIconWhoseEnlargedAreaHoldsIt() {
        val parent = FrameLayout(context)
        val comment = CountingView(context)
        val bookmark = CountingView(context)
        val composite = TouchDelegateComposite(parent)
        composite.addDelegate(HackedTouchDelegate(Rect(0, 0, 100, 100), comment))
        composite.addDelegate(HackedTouchDelegate(Rect(200, 0, 300, 100), bookmark))
        parent.touchDelegate = composite

        assertTrue(composite.onTouchEvent(down(250f, 50f)))
        assertEquals(0, comment.touches)
        assertEquals(1, bookmark.touches)

        assertTrue(composite.onTouchEvent(down(10f, 90f)))
        assertEquals(1, comment.touches)

        assertFalse(composite.onTouchEvent(down(150f, 50f)))
    }

    @Test
    fun hiddenOrDisabledIconTakesNoTouch() {
        val parent = FrameLayout(context)
        val icon = CountingView(context)
        val composite = TouchDelegateComposite(parent)
        composite.addDelegate(HackedTouchDelegate(Rect(0, 0, 100, 100), icon))

        icon.visibility = View.GONE
        assertFalse(composite.onTouchEvent(down(50f, 50f)))
        icon.visibility = View.VISIBLE
        icon.isEnabled = false
        assertFalse(composite.onTouchEvent(down(50f, 50f)))
        assertEquals(0, icon.touches)
    }
}
