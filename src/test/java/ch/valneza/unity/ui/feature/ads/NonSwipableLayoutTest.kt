package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A touch that starts on an ad keeps the swiping parent (pager, refresh list) from taking the
 * gesture, unless the ad view allows swiping.
 */
@RunWith(RobolectricTestRunner::class)
class NonSwipableLayoutTest {

    private class Parent(context: Context) : FrameLayout(context) {
        val disallowCalls = mutableListOf<Boolean>()
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            disallowCalls.add(disallowIntercept)
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    private fun down(): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0)
    }

    @Test
    fun aTouchOnTheAdIsKeptFromTheParentUnlessSwipingIsEnabled() {
        val context = RuntimeEnvironment.getApplication()
        val parent = Parent(context)
        val layout = NonSwipableLayout(context)
        parent.addView(layout)

        layout.onInterceptTouchEvent(down())
        assertEquals(listOf(true), parent.disallowCalls)

        layout.isSwipeEnabled = true
        layout.onInterceptTouchEvent(down())
        assertEquals(listOf(true), parent.disallowCalls)
    }
}
