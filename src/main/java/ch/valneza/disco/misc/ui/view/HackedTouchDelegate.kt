package ch.valneza.disco.misc.ui.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * A TouchDelegate that hands a touch to its view only while the view is visible and enabled, so a
 * hidden view's enlarged area does not swallow touches; the bounds stay readable for a composite.
 */
class HackedTouchDelegate(val bounds: Rect, private val delegateView: View) :
    TouchDelegate(bounds, delegateView) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (delegateView.visibility != View.VISIBLE || !delegateView.isEnabled) return false
        return super.onTouchEvent(event)
    }
}
