package ch.valneza.disco.misc.ui.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * Lets one parent view enlarge the touch areas of several children: a parent takes one
 * TouchDelegate only, so this one offers each touch to every added delegate, in order, until one
 * takes it.
 */
class TouchDelegateComposite(view: View) : TouchDelegate(Rect(), view) {

    private val delegates = mutableListOf<TouchDelegate>()

    fun addDelegate(delegate: TouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        val x = event.x
        val y = event.y
        for (delegate in delegates.toList()) {
            // each delegate may move the event into its view's coordinates
            event.setLocation(x, y)
            handled = delegate.onTouchEvent(event) || handled
            if (handled) break
        }
        return handled
    }
}
